/*
 * Shows a list of collected doctor items in a pull-to-refresh, load-more list, with unit,
 * department and popularity pickers in a top view. Each picker stores its choice in a field, and
 * every later getData call sends all of those fields to the presenter. The showType argument sets
 * the mode: 1 adds a per-row swipe menu for friend and collection actions, and 2 hides the top
 * view and ignores row and avatar taps. The presenter reports back through showDoctors,
 * handleOperationResult, updateFilterList and showFilterOptions. newInstance builds the argument
 * bundle that initView reads.
 */
package app.collection

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.elrivia.video.R
import com.elrivia.video.activity.CallInviteActivity
import com.elrivia.video.activity.ChatActivity
import com.elrivia.video.activity.MainActivity
import com.elrivia.video.activity.PersonalProfileActivity
import com.elrivia.video.adapter.CollectionAdapter
import com.elrivia.video.bean.DoctorItemBean
import com.elrivia.video.bean.FilterBean
import com.elrivia.video.bean.im.CallInviteImBean
import com.elrivia.video.presenter.CollectionPresenter
import com.tencent.TIMConversationType
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import app.mvp.view.BaseView
import app.databinding.CollectionBinding
import app.doctor.dialog.AddFriendDialog
import app.doctor.dialog.ConfirmDialog
import app.mvp.base.BaseMvpFragment2
import app.skin.SkinResources.getColor
import app.util.density.dip
import app.util.screenWidth
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CollectionFragment : BaseMvpFragment2<CollectionPresenter>(), BaseView {

    private lateinit var binding: CollectionBinding
    private lateinit var adapter: CollectionAdapter
    /**
     * Filter state shared by the refresh, load-more and picker callbacks; null means that filter
     * is not applied.
     */
    private var unitId: Int? = null
    private var departmentId: Int? = null
    private var popularityMax: String? = null
    private var popularityMin: String? = null
    private var sortType: Int? = null
    /**
     * Set only from the fragment arguments in initView; the phone icon handler needs it to be
     * non-null before it returns a result.
     */
    var callInviteBean: CallInviteImBean? = null
        private set
    private var showType: Int = 1

    /**
     * binding is lateinit, so this must run before initView and every listener that touches views.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = CollectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The adapter is created before initListeners, because the listeners attach to it. The
     * swipe-menu creator and its listener are also set before the adapter is attached to the list.
     */
    override fun initView(rootView: View) {
        // Falls back to 1 when the key is missing. The !! throws only if the fragment has no
        // arguments at all, which cannot happen through newInstance.
        showType = arguments?.getInt("showType", 1)!!
        if (arguments?.getSerializable("callInviteBean") != null) {
            callInviteBean = arguments?.getSerializable("callInviteBean") as CallInviteImBean?
        }
        val clr = getColor(requireContext(), R.color.color_f8f8f8)
        // The divider takes a light grey color, a width of the screen minus 40 dp and a thickness
        // of 1 dp.
        val width = context?.screenWidth()!! - dip(40)
        val viewHeight = dip(1)
        val spacingDecoration = DefaultItemDecoration(clr, width, viewHeight)
        if (showType == 2) {
            binding.collectionTopView.visibility = View.GONE
        } else {
            binding.collectionTopView.visibility = View.VISIBLE
        }
        binding.collectionTopView.showType = showType
        binding.collectionTopView.source = 2
        binding.collectionTopView.callInviteImBean = callInviteBean
        adapter = CollectionAdapter(showType, mutableListOf())
        binding.collectionRecyclerView.addItemDecoration(spacingDecoration)
        // Inflated against the list's parent so it gets layout params without being attached; the
        // adapter shows it while its data is empty.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, binding.collectionRecyclerView.parent as ViewGroup, false)
        adapter.setEmptyView(emptyView)
        binding.collectionRecyclerView.layoutManager = LinearLayoutManager(context)
        initListeners()
        binding.collectionRecyclerView.adapter = adapter
    }

    private fun initListeners() {
        // The clicked bean in the adapter's own list is modified in place: its id is copied into
        // medical_workers_id, and source and a one-to-one conversation type are set before the
        // chat screen opens.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (showType == 2) {
                return@setOnItemClickListener
            }
            val doctor = adapter.getItem(position) as DoctorItemBean
            activity?.apply {
                doctor.medical_workers_id = doctor.id?.toInt()
                doctor.source = 2
                doctor.conversionType = TIMConversationType.C2C
                ChatActivity.start(this, doctor)
            }
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as DoctorItemBean
            // Avatar taps open the profile, except in showType 2. Phone taps hand the chosen item
            // back to the host activity.
            when (view.id) {
                R.id.iv_head -> {
                    if (showType == 2) {
                        return@setOnItemChildClickListener
                    }
                    PersonalProfileActivity.startWithBean(activity!!, item.id?.toInt(), item)
                }
                // With an invite bean, the item goes into the result extras under
                // "result_doctor_bean" with result code 10001, and the host activity finishes.
                // Without one, only an alert is shown.
                R.id.iv_phone -> {
                    if (callInviteBean == null) {
                        showAlert("数据错误");
                    } else {
                        activity?.run {
                            val intent = Intent()
                            val bundle = Bundle()
                            bundle.putSerializable("result_doctor_bean", item)
                            intent.putExtras(bundle)
                            setResult(10001, intent)
                            finish()
                        }
                    }
                }
            }
        }
        // Refresh passes true and load-more passes false; both send the current filter fields
        // unchanged.
        binding.collectionRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter?.getData(true, popularityMin, popularityMax, departmentId, sortType, unitId)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter?.getData(false, popularityMin, popularityMax, departmentId, sortType, unitId)
            }
        })
        // The swipe menu exists only in showType 1.
        if (showType == 1) {
            // Runs once per row when its menu is built. The friend action is always added first
            // (menu position 0) and remove-from-collection second (position 1), and
            // SwipeMenuListener depends on this order.
            val mSwipeMenuCreator = SwipeMenuCreator { _, rightMenu, position ->
                val width = resources.getDimensionPixelSize(R.dimen.swipe_menu_width)
                val height = ViewGroup.LayoutParams.MATCH_PARENT
                // Guards getItem while the list is empty.
                if (adapter.data.size <= 0) {
                    return@SwipeMenuCreator
                }
                val item = adapter.getItem(position) as DoctorItemBean
                // is_friend is recomputed from type every time the menu is built, overwriting the
                // stored value. For example, type 2 gives true and the delete-friend item; type 1
                // or null gives false and the add-friend item.
                item.is_friend = item.type != null && item.type == 2
                if (item.is_friend != null) {
                    if (!item.is_friend!!) {
                        val addItem = SwipeMenuItem(context)
                        addItem.setImage(R.drawable.selector_blue)
                        addItem.setText("添加好友")
                        addItem.setTextColor(Color.WHITE)
                        addItem.setWidth(width)
                        addItem.setHeight(height)
                        rightMenu?.addMenuItem(addItem)
                    } else {
                        val delItem = SwipeMenuItem(context)
                        delItem.setImage(R.drawable.selector_red)
                        delItem.setText("删除好友")
                        delItem.setTextColor(Color.WHITE)
                        delItem.setWidth(width)
                        delItem.setHeight(height)
                        rightMenu.addMenuItem(delItem)
                    }
                } else {
                    val addItem = SwipeMenuItem(context)
                    addItem.setImage(R.drawable.selector_blue)
                    addItem.setText("添加好友")
                    addItem.setTextColor(Color.WHITE)
                    addItem.setWidth(width)
                    addItem.setHeight(height)
                    rightMenu?.addMenuItem(addItem)
                }

                val canceItem = SwipeMenuItem(context)
                canceItem.setImage(R.drawable.selector_yellow)
                canceItem.setText("移出收藏")
                canceItem.setTextColor(Color.WHITE)
                canceItem.setWidth(width)
                canceItem.setHeight(height)
                rightMenu?.addMenuItem(canceItem)
            }
            binding.collectionRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
            binding.collectionRecyclerView.setOnItemMenuClickListener(SwipeMenuListener())
        }
        // The option list depends on the host: MainActivity supplies unitFilters, and any other
        // host is cast to CallInviteActivity for deptFilters. A different host type makes the cast
        // fail.
        binding.collectionTopView.binding.mainTopLeftTv.apply {
            debounceClick(this) {
                val unitOptList = if (activity is MainActivity) {
                    (activity as MainActivity).unitFilters
                } else {
                    (activity as CallInviteActivity).deptFilters
                }
                val pvOptions = OptionsPickerBuilder(activity) { options1: Int, options2: Int, option3: Int, v: View? ->
                    unitOptList?.apply {
                        binding.collectionTopView.binding.mainTopLeftTv.text = get(options1).name
                        // Id -1 marks the catch-all entry (see showFilterOptions), which maps to
                        // null, meaning no unit filter.
                        unitId = if (get(options1).id != -1) {
                            get(options1).id
                        } else {
                            null
                        }
                        // A chosen unit reloads filter options for that unit, and no unit reloads
                        // all filter options. The list is then refreshed with the department
                        // choice left as it was.
                        if (unitId != null) {
                            presenter?.loadFilterByHospital(unitId)
                        } else {
                            presenter?.loadFilters()
                        }
                        presenter?.getData(true, popularityMin, popularityMax, departmentId, sortType, unitId)

                    }
                }.setSubmitText("确定").setCancelText("取消").setTitleText("单位").build<FilterBean>()
                pvOptions.setPicker(unitOptList)
                pvOptions.show()
            }
        }
        binding.collectionTopView.binding.mainTopCenterTv.apply {
            debounceClick(this) {
                val departOptionList = if (activity is MainActivity) {
                    (activity as MainActivity).expertFilters
                } else {
                    (activity as CallInviteActivity).titleFilters
                }
                val pvOptions = OptionsPickerBuilder(activity) { options1: Int, options2: Int, option3: Int, v: View? ->
                    departOptionList?.apply {
                        binding.collectionTopView.binding.mainTopCenterTv.text = get(options1).name
                        // As with the unit picker, id -1 clears the department filter to null
                        // before the list is refreshed.
                        departmentId = if (get(options1).id != -1) {
                            get(options1).id
                        } else {
                            null
                        }
                        presenter?.getData(true, popularityMin, popularityMax, departmentId, sortType, unitId)
                    }
                }.setSubmitText("确定").setCancelText("取消").setTitleText("部门").build<FilterBean>()
                pvOptions.setPicker(departOptionList)
                pvOptions.show()
            }
        }
        binding.collectionTopView.binding.mainTopRightTv.apply {
            debounceClick(this) {
                // The option list comes from MainActivity.distanceFilters or from
                // CallInviteActivity.memberCountFilters, depending on the host.
                val popularityOptList = if (activity is MainActivity) {
                    (activity as MainActivity).distanceFilters
                } else {
                    (activity as CallInviteActivity).memberCountFilters
                }
                val pvOptions = OptionsPickerBuilder(activity) { options1: Int, options2: Int, option3: Int, v: View? ->
                    binding.collectionTopView.binding.mainTopRightTv.text = popularityOptList!![options1].name
                    // 按人气选项设置区间，-1 表示不限
                    if (popularityOptList[options1].id != -1) {
                        // Maps the chosen id to a string range. For example, id 3 gives min "20"
                        // and max "30", and id 7 gives min "500" with no upper bound. Ids outside
                        // 1 to 7 keep the previous range.
                        when (popularityOptList[options1].id) {
                            1 -> {
                                popularityMin = "1"
                                popularityMax = "10"
                            }
                            2 -> {
                                popularityMin = "10"
                                popularityMax = "20"
                            }
                            3 -> {
                                popularityMin = "20"
                                popularityMax = "30"
                            }
                            4 -> {
                                popularityMin = "50"
                                popularityMax = "100"
                            }
                            5 -> {
                                popularityMin = "100"
                                popularityMax = "200"
                            }
                            6 -> {
                                popularityMin = "200"
                                popularityMax = "500"
                            }
                            7 -> {
                                popularityMin = "500"
                                popularityMax = null
                            }
                        }
                    } else {
                        popularityMin = null
                        popularityMax = null
                    }
                    presenter?.getData(true, popularityMin, popularityMax, departmentId, sortType, unitId)
                }.setSubmitText("确定").setCancelText("取消").setTitleText("人气").build<FilterBean>()
                pvOptions.setPicker(popularityOptList)
                pvOptions.show()
            }
        }
    }

    /**
     * The first load sends only the refresh flag, with no filter values.
     */
    override fun loadData() {
        presenter?.getData(true)
    }

    /**
     * Called with the presenter's result. Both refresh and load-more indicators are stopped, since
     * either may have triggered the request.
     */
    fun showDoctors(isRefresh: Boolean, list: MutableList<DoctorItemBean>) {
        binding.collectionRefreshLayout.finishRefresh()
        binding.collectionRefreshLayout.finishLoadMore()
        // Every delivered item is tagged with source 2, matching the source set on the top view.
        list.forEach {
            it.source = 2
        }
        // A refresh replaces the whole list. A load-more appends, and a page of fewer than 10
        // marks the end. For example, 7 items are appended and the footer switches to no more
        // data.
        if (isRefresh) {
            adapter.setNewInstance(list)
        } else {
            // 不足一页时没有更多数据
            if (list.size < 10) {
                binding.collectionRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            adapter.addData(list)
        }
    }

    /**
     * type "1" comes from the remove-from-collection action, and the row is dropped and the list
     * redrawn. Any other type, such as "2" from delete friend, keeps the row, sets is_friend to
     * false and redraws only that row with the bean as payload.
     */
    fun handleOperationResult(adapterPosition: Int, type: String) {
        if (type == "1") {
            showAlert("取消收藏成功~")
            adapter.data.removeAt(adapterPosition)
            adapter.notifyDataSetChanged()
        } else {
            val bean = adapter.getItem(adapterPosition) as DoctorItemBean
            showAlert("删除好友成功~")
            bean.is_friend = false
            adapter.notifyItemChanged(adapterPosition, bean)
        }
    }

    /**
     * Handles taps on swipe-menu items. position is the adapter row, and menuBridge.position is
     * the index of the tapped item within that row's menu.
     */
    inner class SwipeMenuListener() : OnItemMenuClickListener {
        override fun onItemClick(menuBridge: SwipeMenuBridge, position: Int) {
            // The menu is closed before any dialog opens.
            menuBridge.closeMenu()
            val direction = menuBridge.position

            val item = adapter.getItem(position) as DoctorItemBean
            if (direction == 0) {
                // is_friend was set when this row's menu was built, so the !! relies on the
                // creator having run first.
                if (!item.is_friend!!) {
                    activity?.let {
                        // The text entered in the dialog is sent with the item id as the add
                        // request.
                        val addFriendDialog = AddFriendDialog(it)
                        addFriendDialog.callback = object : AddFriendDialog.InputListener {
                            override fun onInput(s: String) {
                                addFriendDialog.dismiss()
                                presenter?.applyForCollection(item.id!!, s)
                            }
                        }
                        addFriendDialog.show()
                    }
                } else {
                    activity?.run {
                        val dialog = ConfirmDialog(this)
                        dialog.setTitle("提示")
                        dialog.setMessage("您确定要删除好友 ${item.name} 吗？")
                        dialog.setNegativeButton("取消") {
                            dialog.dismiss()
                        }
                        dialog.setPositiveButton("确定") {
                            dialog.dismiss()
                            // On confirmation the friend is deleted with type "2" and the row
                            // position, which come back through handleOperationResult.
                            presenter?.cancelCollection(item.id.toString(), "2", position)
                        }
                        dialog.show()
                    }
                }
            } else if (direction == 1) {
                // Menu index 1 is remove-from-collection. It asks for confirmation, then sends
                // type "1" with the row position.
                activity?.run {
                    val dialog = ConfirmDialog(this)
                    dialog.setTitle("删除好友")
                    dialog.setMessage("您确定要取消收藏吗？")
                    dialog.setNegativeButton("取消") {
                        dialog.dismiss()
                    }
                    dialog.setPositiveButton("确定") {
                        dialog.dismiss()
                        presenter?.cancelCollection(item.id, "1", position)
                    }
                    dialog.show()
                }
            }
        }
    }

    companion object CollectionFragmentFactory {
        /**
         * The invite bean is stored only when non-null, so initView leaves callInviteBean null
         * when it is omitted.
         */
        fun newInstance(showType: Int, inviteBean: CallInviteImBean? = null): CollectionFragment {
            val fragment = CollectionFragment()
            val bundle = Bundle()
            bundle.putInt("showType", showType)
            inviteBean?.let {
                bundle.putSerializable("callInviteBean",it)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Replaces the department options that the center picker reads. The host must be MainActivity.
     */
    fun updateFilterList(result: MutableList<FilterBean>?) {
        (activity as MainActivity).expertFilters = result
    }

    /**
     * Puts a catch-all entry with id -1 at the front, which the pickers turn into a null filter. A
     * null result is stored as null, and the center picker then ignores selections.
     */
    fun showFilterOptions(result: MutableList<FilterBean>?) {
        result?.apply {
            add(0, FilterBean(-1, "全部"))
        }
        (activity as MainActivity).expertFilters = result
    }

}
