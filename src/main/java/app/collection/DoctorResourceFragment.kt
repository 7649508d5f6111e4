/*
 * A screen that shows a list of doctor items loaded through DoctorResourcePresenter, with a top
 * filter bar, pull-to-refresh with load-more, and per-row swipe menus for friend and collection
 * actions. newInstance puts showType and an optional CallInviteImBean into the arguments; initView
 * reads them, builds the adapter and then calls initListeners, which needs the adapter to exist.
 * Each filter picker stores its choice in the fragment's filter fields and starts a refreshing
 * getData call that passes all of them. The presenter reports back through onDataLoaded,
 * onCollectSuccess, onCancelCollectOrDeleteFriend and the showFilterOptions methods, which update
 * the adapter rows or the host activity's filter lists.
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
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.elrivia.video.R
import com.elrivia.video.activity.CallInviteActivity
import com.elrivia.video.activity.ChatActivity
import com.elrivia.video.activity.MainActivity
import com.elrivia.video.activity.PersonalProfileActivity
import com.elrivia.video.adapter.DoctorResourceAdapter
import app.mvp.base.BaseMvpFragment2
import app.mvp.view.BaseView
import com.elrivia.video.bean.DoctorItemBean
import com.elrivia.video.bean.FilterBean
import com.elrivia.video.bean.im.CallInviteImBean
import app.databinding.MainFragmentBinding
import app.doctor.dialog.AddFriendDialog
import app.doctor.dialog.ConfirmDialog
import app.skin.SkinResources.getColor
import com.elrivia.video.presenter.DoctorResourcePresenter
import app.util.density.dip
import app.util.screenWidth
import com.tencent.TIMConversationType
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.functions.Consumer

/**
 * showType 2 hides the filter bar and ignores row and avatar taps; showType 1 adds swipe menus.
 */
class DoctorResourceFragment : BaseMvpFragment2<DoctorResourcePresenter>(), BaseView{
    private lateinit var binding: MainFragmentBinding

    private lateinit var adapter: DoctorResourceAdapter

    /**
     * Current filter values, sent with every paged load; null means no limit for that filter. The
     * pickers clear a filter by turning the option id -1 into null.
     */
    private var departId: Int? = null
    private var areaId: Int? = null
    private var titleId: Int? = null
    /**
     * Bounds on popularity are kept as strings because the right-hand picker writes them straight
     * from fixed text values.
     */
    private var popularityMin: String? = null
    private var popularityMax: String? = null

    /**
     * Only set from the arguments in initView, and the iv_phone child click needs it to be
     * non-null before it returns a result.
     */
    var callInviteBean: CallInviteImBean? = null
        private set
    private var showType = 1

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View {
        binding = MainFragmentBinding.inflate(layoutInflater, parent, false)
        return binding.root
    }

    override fun initView(rootView: View){
        // This needs arguments to be set, as newInstance does; with no arguments the !! throws.
        showType = arguments?.getInt("showType", 1)!!
        if (arguments?.getSerializable("callInviteBean") != null) {
            this.callInviteBean = arguments?.getSerializable("callInviteBean") as CallInviteImBean?
        }
        val ctx = requireContext()
        val mColor = getColor(ctx, R.color.color_e3e5e6)
        val itemPaddingDp = 1
        val itemPaddingTotalDp = 40
        // Divider is the screen width less 40dp, for example 1080px at density 3 gives 1080 - 120
        // = 960px, and dip(1) becomes the decoration's third argument.
        val dividerWidth : Int = context?.screenWidth()!! - dip(itemPaddingTotalDp)
        val decoration = DefaultItemDecoration(mColor, dividerWidth, dip(itemPaddingDp))

        // In showType 2 the filter bar is hidden, so none of the three pickers can be opened.
        if (showType == 2) {
            binding.resourceTopView.visibility = View.GONE
        } else binding.resourceTopView.visibility = View.VISIBLE

        binding.resourceTopView.showType = showType
        binding.resourceTopView.source = 4
        binding.resourceTopView.callInviteImBean = callInviteBean

        adapter = DoctorResourceAdapter(showType, mutableListOf())
        binding.resourceRecyclerView.addItemDecoration(decoration)

        // Inflated against the list's parent with attach set to false, so that the empty view gets
        // matching layout params without being added twice.
        val emptyTipView = LayoutInflater.from(context).inflate(R.layout.layout_empty, binding.resourceRecyclerView.parent as ViewGroup, false)
        adapter.setEmptyView(emptyTipView)

        binding.resourceRecyclerView.layoutManager = LinearLayoutManager(context)
        // initListeners registers listeners on the lateinit adapter, so it must run after the
        // adapter is built; the adapter is only attached to the list afterwards.
        initListeners()
        binding.resourceRecyclerView.adapter = adapter
    }

    fun initListeners(){
        // A row tap opens a one-to-one chat, tagging the bean with source 4 and the C2C
        // conversation type first.
        adapter.setOnItemClickListener { adapter, _, position ->
            if (showType == 2) return@setOnItemClickListener
            val bean = adapter.getItem(position) as DoctorItemBean
            activity?.let {
                bean.source = 4
                bean.conversionType = TIMConversationType.C2C
                ChatActivity.start(it, bean)
            }
        }

        // Child clicks are told apart by view id; ids other than iv_head and iv_phone do nothing.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as DoctorItemBean
            when (view.id) {
                R.id.iv_head -> {
                    if (showType == 2) return@setOnItemChildClickListener
                    PersonalProfileActivity.startWithBean(activity!!, bean.medical_workers_id, bean)
                }
                // Picking a doctor hands the bean back to the host activity under
                // "result_doctor_bean" with result code 10001 and closes that activity; without an
                // invite bean it shows an alert and stops.
                R.id.iv_phone -> {
                    if (callInviteBean == null) {
                        showAlert("数据错误")
                        return@setOnItemChildClickListener
                    }
                    activity?.apply {
                        val intent = Intent().apply {
                            val bundle = Bundle().apply {
                                putSerializable("result_doctor_bean", bean)
                            }
                            putExtras(bundle)
                        }
                        setResult(10001, intent)
                        finish()
                    }
                }
            }
        }

        // Load-more passes false so the presenter appends a page, refresh passes true so it
        // reloads from the start; both send the current filter fields.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter?.getData(false, popularityMin, popularityMax, departId, titleId, areaId)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter?.getData(true, popularityMin, popularityMax, departId, titleId, areaId)
            }
        })

        // Swipe menus exist only in showType 1.
        if (showType == 1) {
            // Menu item order matters: the item at index 0 is always the add or delete friend
            // action and the one at index 1 is always the collection action, which the menu click
            // listener relies on. With an empty list no items are added; the bean is taken from
            // the adapter's items at the index viewType.
            val mSwipeMenuCreator = SwipeMenuCreator { sourceLeftMenu: SwipeMenu?, sourceRightMenu: SwipeMenu?, viewType: Int ->

                val height = ViewGroup.LayoutParams.MATCH_PARENT
                val width = resources.getDimensionPixelSize(R.dimen.dp_60)

                if (adapter.data.size <= 0) return@SwipeMenuCreator
                val bean = adapter.getItem(viewType)
                // Both is_friend and is_collection are unwrapped with !!, so a bean with either
                // one null throws here.
                if (!bean.is_friend!!) {
                    val addItem = SwipeMenuItem(context)
                    addItem
                        .setImage(R.drawable.selector_blue)
                        .setText("添加好友")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(height)
                    sourceRightMenu?.addMenuItem(addItem)
                } else {
                    val item = SwipeMenuItem(context)
                    item
                        .setImage(R.drawable.selector_red)
                        .setText("删除好友")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(height)
                    sourceRightMenu!!.addMenuItem(item)
                }

                if (bean.is_collection!!) {
                    val collectionItem = SwipeMenuItem(context)
                    collectionItem
                        .setImage(R.drawable.selector_yellow)
                        .setText("取消收藏")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(height)
                    sourceRightMenu!!.addMenuItem(collectionItem)
                } else {
                    val collectionItem = SwipeMenuItem(context)
                    collectionItem
                        .setImage(R.drawable.selector_yellow)
                        .setText("添加收藏")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(height)
                    sourceRightMenu!!.addMenuItem(collectionItem)
                }
            }

            binding.resourceRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
            // The menu is closed first, then menuPosition picks the action from the order the
            // creator used, and the bean's current flags decide between the two forms of each
            // action.
            binding.resourceRecyclerView.setOnItemMenuClickListener { menuBridge, adapterPosition ->
                menuBridge.closeMenu()
                val menuPosition = menuBridge.position
                val bean = adapter.getItem(adapterPosition)
                if (menuPosition == 0) {   //添加好友
                    if (!bean.is_friend!!) {
                        // The text typed in the dialog is sent as the friend request message along
                        // with the worker id.
                        val dialog = AddFriendDialog(activity!!)
                        dialog.callback = object : AddFriendDialog.InputListener{
                            override fun onInput(content: String) {
                                dialog.dismiss()
                                presenter?.applyMedicalWorker(bean.medical_workers_id!!.toString(), content)
                            }
                        }

                        dialog.show()
                    } else {  //删除好友
                        val confirmDialog = ConfirmDialog(activity!!)
                        confirmDialog.setTitle("提示")
                        confirmDialog.setMessage("您确定要删除好友 ${bean.name} 吗？")
                        confirmDialog.setNegativeButton("取消", View.OnClickListener { confirmDialog.dismiss() })
                        confirmDialog.setPositiveButton("确定") {
                            confirmDialog.dismiss()
                            //调用删除好友 ——> 取消关注
                            presenter?.cancelFavorite(bean.medical_workers_id.toString(), "2", adapterPosition)
                        }
                        confirmDialog.show()
                    }
                } else if (menuPosition == 1) {  //收藏
                    // The message and the request both depend on is_collection: true sends
                    // cancelFavorite with type "1", false sends favorite.
                    val confirmDialog = ConfirmDialog(activity!!)
                    confirmDialog.setTitle("提示")
                    confirmDialog.setMessage(if (bean.is_collection!!) "您确定要取消收藏吗？" else "确定要收藏${bean.name}吗？")
                    confirmDialog.setNegativeButton("取消", View.OnClickListener { confirmDialog.dismiss() })
                    confirmDialog.setPositiveButton("确定") {
                        confirmDialog.dismiss()
                        if (bean.is_collection!!) {
                            presenter?.cancelFavorite(bean.medical_workers_id.toString(), "1", adapterPosition)
                        } else {
                            presenter?.favorite(bean.medical_workers_id.toString(), adapterPosition)
                        }
                    }
                    confirmDialog.show()
                }
            }
        }

        debounceClick(binding.resourceTopView.binding.mainTopLeftTv, Consumer<Any?> {
            // The option list comes from the host activity, MainActivity or else
            // CallInviteActivity; any other host makes the cast throw.
            val departOptionList = if (activity is MainActivity) (activity as MainActivity).unitFilters
                                    else (activity as CallInviteActivity).deptFilters
            val builder = OptionsPickerBuilder(
                activity, object : OnOptionsSelectListener {
                    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                        departOptionList?.let {
                            binding.resourceTopView.binding.mainTopLeftTv.text = departOptionList?.get(options1)?.name
                            // The chosen id is stored in areaId, with -1 becoming null; for
                            // example id 5 sets areaId to 5, loads that id's filters with
                            // loadHospitalFilters, then refreshes the list, while -1 reloads the
                            // general filters.
                            areaId = if (departOptionList?.get(options1)?.id == -1) null else departOptionList?.get(options1)?.id
                            if (areaId != null) presenter?.loadHospitalFilters(areaId) else presenter?.loadFilters()
                            presenter?.getData(true, popularityMin, popularityMax, departId, titleId, areaId)   //加载列表，刷新列表
                        }
                    }
                }).setSubmitText("确定").setCancelText("取消")
                .setTitleText("单位")
            val pvOptions = builder.build<FilterBean>()
            pvOptions.setPicker(departOptionList)
            pvOptions.show()
        })

        // Same flow as the left picker, but the choice goes into departId and no filter lists are
        // reloaded.
        debounceClick(binding.resourceTopView.binding.mainTopCenterTv, Consumer<Any?> {
            val departOptionList = if (activity is MainActivity) (activity as MainActivity).expertFilters
                                    else (activity as CallInviteActivity).titleFilters
            val builder = OptionsPickerBuilder(
                activity, object : OnOptionsSelectListener {
                    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                        departOptionList?.let {
                            binding.resourceTopView.binding.mainTopCenterTv.text = departOptionList?.get(options1)?.name
                            departId = if (departOptionList?.get(options1)?.id == -1) null else departOptionList?.get(options1)?.id
                            presenter?.getData(true, popularityMin, popularityMax, departId, titleId, areaId)   //加载列表，刷新列表
                        }
                    }
                }).setSubmitText("确定").setCancelText("取消")
                .setTitleText("部门")
            val pvOptions = builder.build<FilterBean>()
            pvOptions.setPicker(departOptionList)
            pvOptions.show()
        })

        // The popularity picker turns option ids into min/max strings before refreshing.
        debounceClick(binding.resourceTopView.binding.mainTopRightTv, Consumer<Any?> {
            val popularityOptList = if (activity is MainActivity) (activity as MainActivity).distanceFilters
                                    else (activity as CallInviteActivity).memberCountFilters
            val builder = OptionsPickerBuilder(
                activity, object : OnOptionsSelectListener {
                    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                        binding.resourceTopView.binding.mainTopRightTv.text = popularityOptList!![options1].name
                        // Example: id 3 gives "20".."30", id 7 gives "500" with no upper bound,
                        // and -1 clears both. Any other id leaves the previous bounds as they
                        // were, but the refresh below still runs.
                        when (popularityOptList[options1].id) {
                            -1 -> {
                                popularityMin = null
                                popularityMax = null
                            }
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
                        presenter?.getData(true, popularityMin, popularityMax, departId, titleId, areaId)   //加载列表，刷新列表
                    }
                }).setSubmitText("确定").setCancelText("取消")
                .setTitleText("人气")
            val pvOptions = builder.build<FilterBean>()
            pvOptions.setPicker(popularityOptList)
            pvOptions.show()
        })
    }

    override fun refreshData() {
        // Only the refresh flag is passed here; none of the filter fields are sent.
        presenter?.getData(true)
    }

    /**
     * Called by the presenter with one page of results; both the refresh and the load-more
     * indicators are stopped whichever kind of load it was.
     */
    fun onDataLoaded(isRefresh: Boolean, mutableListOf: MutableList<DoctorItemBean>){
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        for (item in mutableListOf) {
            // Each loaded item is tagged with source 4, the same value the row and profile actions
            // use.
            item.source = 4
        }
        if (isRefresh) {
            adapter.setNewInstance(mutableListOf)
        } else {
            // On load-more, a page shorter than 10 items ends paging; for example 7 items disables
            // further load-more. A refresh replaces the list without checking its size.
            if (mutableListOf.size < 10) binding.refreshLayout.finishLoadMoreWithNoMoreData()
            adapter.addData(mutableListOf)
        }
    }

    fun onCollectSuccess(adapterPosition: Int) {
        showAlert("收藏成功~")
        // The row's flag is flipped in place so the next swipe menu built for it shows the
        // cancel-collection text.
        val bean = adapter.getItem(adapterPosition)
        bean.is_collection = true
        adapter.notifyItemChanged(adapterPosition, bean)
    }

    fun onCancelCollectOrDeleteFriend(adapterPosition: Int, type: String) {
        // Type "1" removes the row outright and redraws the whole list, since every later position
        // moves up by one; any other type keeps the row and only clears is_friend.
        if (type == "1") {  //取消收藏
            showAlert("取消收藏成功~")
            adapter.data.removeAt(adapterPosition)
            adapter.notifyDataSetChanged()
        } else {  //删除好友
            val bean = adapter.getItem(adapterPosition)
            showAlert("删除好友成功~")
            bean.is_friend = false
            adapter.notifyItemChanged(adapterPosition, bean)
        }
    }

    /**
     * Both filter setters write to MainActivity.expertFilters, so they only work while hosted in
     * MainActivity.
     */
    fun showFilterOptions(result: MutableList<FilterBean>?) {
        (activity as MainActivity).expertFilters = result
    }

    fun showFilterOptionsWithAll(result: MutableList<FilterBean>?) {
        // A "全部" entry with id -1 is put at index 0, the id the pickers turn into a null filter; a
        // null result stays null.
        result?.add(0, FilterBean(-1, "全部"))
        (activity as MainActivity).expertFilters = result
    }

    companion object {
        /**
         * The keys written here are the ones initView reads; the invite bean is only stored when
         * given, so otherwise callInviteBean stays null.
         */
        fun newInstance(showType: Int, callInviteImBean: CallInviteImBean? = null): DoctorResourceFragment{
            val fragment = DoctorResourceFragment()
            val bundle = Bundle()
            bundle.putInt("showType", showType)
            callInviteImBean?.let {
                bundle.putSerializable("callInviteBean", callInviteImBean)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
