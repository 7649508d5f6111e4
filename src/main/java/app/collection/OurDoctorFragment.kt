/*
 * Shows a paged, filterable list of doctors and lets the user chat with them, open their profiles,
 * favorite them and manage friendships through swipe menus. With showType 2 it works as a picker
 * instead: the top filter bar is hidden, and tapping a row's phone icon hands that doctor back to
 * the host activity and closes it. The filter pickers store department and popularity state in
 * fields, and every refresh, load-more and picker choice passes that state to the presenter's
 * getData. Results are applied through showDoctorList, markCollected and markRemoved. The
 * swipe-menu listeners carry the adapter position so that the matching row can be updated in
 * place.
 */
package app.collection

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrivia.video.R
import com.elrivia.video.activity.CallInviteActivity
import com.elrivia.video.activity.ChatActivity
import com.elrivia.video.activity.MainActivity
import com.elrivia.video.activity.PersonalProfileActivity
import com.elrivia.video.adapter.OurDoctorAdapter
import com.elrivia.video.bean.DoctorItemBean
import com.elrivia.video.bean.im.CallInviteImBean
import com.elrivia.video.presenter.OurDoctorPresenter
import com.tencent.TIMConversationType
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.databinding.BaseDoctorBinding
import app.doctor.dialog.AddFriendDialog
import app.doctor.dialog.ConfirmDialog
import app.mvp.base.BaseMvpFragment2
import app.mvp.view.BaseView
import app.skin.SkinResources.getColor
import app.util.density.dip
import app.util.screenWidth
import app.util2.UserStore.getLoginUser

/**
 * Keeps the current filters and the optional call invitation as mutable fields, so the list
 * refreshes and the picker callbacks all read the same state.
 */
class OurDoctorFragment: BaseMvpFragment2<OurDoctorPresenter>(), BaseView {
    private lateinit var binding: BaseDoctorBinding
    private lateinit var adapter: OurDoctorAdapter
    /**
     * A null value means that filter is not applied; the department picker sets it back to null
     * when it picks an entry whose id is null or -1.
     */
    private var departmentId: Int? = null
    /**
     * The popularity bounds are kept as strings and set in pairs by the popularity picker; a null
     * maxPopularity with a non-null min means no upper bound.
     */
    private var minPopularity: String? = null
    private var maxPopularity: String? = null
    /**
     * Set only from the fragment arguments; the phone icon handler refuses to return a doctor
     * while this is null.
     */
    var callInviteBean: CallInviteImBean? = null
        private set
    private var showType = 1  // 为 2 时隐藏顶部筛选栏，不响应条目和头像点击，也没有侧滑菜单

    companion object {
        /**
         * The bundle keys "showType" and "callInviteBean" must match the keys read in initView;
         * the bean is only put when non-null, so a missing key later reads back as null.
         */
        fun newInstance(showType: Int, inviteImBean: CallInviteImBean? = null): OurDoctorFragment {
            val fragment = OurDoctorFragment()
            val args = Bundle()
            args.putInt("showType", showType)
            if (inviteImBean != null) {
                args.putSerializable("callInviteBean", inviteImBean)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View {
        binding = BaseDoctorBinding.inflate(layoutInflater, parent, false)
        return binding.root
    }

    override fun initView(rootView: View) {
        // Falls back to 1 when the "showType" key is absent, which gives the full list with
        // filters and swipe menus.
        showType = this.arguments?.getInt("showType", 1)!!
        if(this.arguments?.getSerializable("callInviteBean") != null){
            callInviteBean = this.arguments?.getSerializable("callInviteBean") as CallInviteImBean?
        }
        var offsetColor = getColor(requireContext(), R.color.line_color)
        // The divider spans the screen width minus dip(40) and is dip(1) tall; for example, with a
        // 1080 px screen and dip(40) returning 120, the line is 960 px wide.
        val width = context?.screenWidth()!!
        var listWidth = width - dip(40)
        val item_divider = com.yanzhenjie.recyclerview.widget.DefaultItemDecoration(offsetColor, listWidth, dip(1))
        if(showType == 2){
            binding.ourDoctorTopView.visibility = View.GONE
        }else{
            binding.ourDoctorTopView.visibility = View.VISIBLE
        }
        // The top view receives the same showType, a fixed source of 1 and the invitation bean, so
        // it matches the list's mode.
        binding.ourDoctorTopView.showType = showType
        binding.ourDoctorTopView.source = 1
        binding.ourDoctorTopView.callInviteImBean = callInviteBean
        // The adapter starts with an empty list, so the empty layout shows until the first
        // showDoctorList call supplies rows.
        val dataLists: MutableList<DoctorItemBean> = mutableListOf()
        adapter = OurDoctorAdapter(showType, dataLists)
        binding.doctorRecyclerView.addItemDecoration(item_divider)
        binding.doctorRecyclerView.layoutManager = LinearLayoutManager(context)
        val inflater = LayoutInflater.from(context)
        val emptyView = inflater.inflate(R.layout.layout_empty, binding.doctorRecyclerView.parent as ViewGroup, false)
        adapter.setEmptyView(emptyView)

        // The swipe menu creator and the menu click listener are registered inside initListeners,
        // and SwipeRecyclerView expects them before setAdapter, so this call has to stay ahead of
        // the adapter assignment below.
        initListeners()

        binding.doctorRecyclerView.adapter = this.adapter
    }

    fun initListeners() {
        // A row tap opens a one-to-one chat, unless the fragment is in picker mode or the row is
        // the logged-in user's own entry. The bean is tagged with source 1 and C2C type before it
        // is passed on.
        adapter.setOnItemClickListener { it, _, position ->
            if(showType == 2){
                return@setOnItemClickListener
            }
            val data = it.getItem(position) as DoctorItemBean
            if(getLoginUser()?.medical_workers_id == data.medical_workers_id){
                return@setOnItemClickListener
            }
            activity?.let {
                data.source = 1
                data.conversionType = TIMConversationType.C2C
                ChatActivity.start(it, data)
            }
        }
        // The own-entry check runs first, so neither the avatar nor the phone icon reacts on the
        // user's own row, whatever the mode.
        adapter.setOnItemChildClickListener { it, view,position ->
            var data = it.getItem(position) as DoctorItemBean
            if(getLoginUser()?.medical_workers_id == data.medical_workers_id){
                return@setOnItemChildClickListener
            }
            if (view.id == R.id.iv_head) {
                if(showType == 2){
                    return@setOnItemChildClickListener
                }
                // In picker mode a tap on the avatar does nothing; otherwise it opens the profile
                // with both the id and the whole bean.
                PersonalProfileActivity.startWithBean(activity!!, data.medical_workers_id, data)
            } else if(view.id == R.id.iv_phone){
                if (callInviteBean == null) {
                    showAlert("数据错误")
                    return@setOnItemChildClickListener
                }
                var activity = getActivity()
                if(activity != null){
                    var intent = Intent()
                    var bundle = Bundle()
                    bundle.putSerializable("result_doctor_bean", data)
                    intent.putExtras(bundle)
                    // The caller receives result code 10001 with the chosen doctor under
                    // "result_doctor_bean", and the host activity is finished right after.
                    activity.setResult(10001, intent)
                    activity.finish()
                }

            }
        }
        // onRefresh reloads from the first page and onLoadMore loads the next one. Both reuse the
        // current filter state, so changing a filter only takes effect on the next request.
        binding.doctorRefreshLayout.setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter?.getData(true,minPopularity,maxPopularity,departmentId)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter?.getData(false,minPopularity,maxPopularity,departmentId)
            }
        })
        // Swipe menus exist only when showType is exactly 1, so any other value leaves rows
        // without menus.
        if(showType == 1){
            binding.doctorRecyclerView.setSwipeMenuCreator { leftMenu, rightMenu, position ->
                val width = resources.getDimensionPixelSize(R.dimen.dp_77)
                val height = ViewGroup.LayoutParams.MATCH_PARENT

                // With no data there is no bean to read, so the row gets no menu items.
                if (adapter.data.size <= 0) {
                    return@setSwipeMenuCreator
                }

                val data = adapter.getItem(position) as DoctorItemBean
                // The logged-in user's own row gets an empty menu, so it cannot be swiped into
                // favorite or friend actions.
                if(getLoginUser()?.medical_workers_id == data.medical_workers_id){
                    return@setSwipeMenuCreator
                }

                // 动态构建菜单项的标题和图标
                val collectionMenuItem = SwipeMenuItem(context).apply {
                    if (data.is_collection!!) {
                        setImage(R.drawable.selector_yellow) // 取消收藏的交互图标
                        setText("取消收藏")              // 取消收藏的菜单文字
                    } else {
                        setImage(R.drawable.selector_yellow) // 添加收藏的交互图标
                        setText("添加收藏")              // 添加收藏的菜单文字
                    }
                    setTextColor(Color.WHITE)
                    setWidth(width)
                    setHeight(height)
                }
                // Adding the favorite item first and the friend item second fixes their menu
                // indexes at 0 and 1, which SwipeMenuClickListener relies on to pick the action.
                rightMenu.addMenuItem(collectionMenuItem)

                // 动态构建好友操作菜单项
                val friendMenuItem = SwipeMenuItem(context).apply {
                    if (!data.is_friend!!) {
                        setImage(R.drawable.selector_blue) // 添加好友的交互图标
                        setText("添加好友")                 // 添加好友的菜单文字
                    } else {
                        setImage(R.drawable.selector_red) // 删除好友的交互图标
                        setText("删除好友")                    // 删除好友的菜单文字
                    }
                    setTextColor(Color.WHITE)
                    setWidth(width)
                    setHeight(height)
                }
                rightMenu.addMenuItem(friendMenuItem)
            }
            binding.doctorRecyclerView.setOnItemMenuClickListener(SwipeMenuClickListener(this))
        }

        // The option list comes from the host activity: MainActivity supplies partnerFilters, and
        // any other host is cast to CallInviteActivity for hospitalFilters. The fragment therefore
        // needs one of these two hosts.
        debounceClick(binding.ourDoctorTopView.binding.mainTopLeftTv) {
            val departOptionList = if (activity is MainActivity) {
                (activity as MainActivity).partnerFilters
            } else {
                (activity as CallInviteActivity).hospitalFilters
            }

            // options1 indexes the list passed to setPicker. The choice updates the label and the
            // department filter, then reloads from the first page while keeping the popularity
            // range.
            val pvOptions = OptionsPickerBuilder(activity, OnOptionsSelectListener { options1, option2, options3, v ->
                departOptionList?.let { options ->
                    binding.ourDoctorTopView.binding.mainTopLeftTv.text = options[options1].name
                    // Update departmentId if needed
                    departmentId = if (options[options1].id != null && options[options1].id != -1) {
                        options[options1].id
                    } else {
                        null
                    }
                    presenter?.getData(true,minPopularity,maxPopularity,departmentId)
                }
            }).apply {
                setSubmitText("确定")
                setCancelText("取消")
                setTitleText("部门")
            }.build<Any?>()
            pvOptions.setPicker(departOptionList)
            pvOptions.show()
        }
        // Works like the department picker, but the list is distanceFilters under MainActivity and
        // memberCountFilters otherwise, and the chosen id becomes a popularity range.
        debounceClick(binding.ourDoctorTopView.binding.mainTopCenterTv) {
            val popularityOptList = if (activity is MainActivity) {
                (activity as MainActivity).distanceFilters
            } else {
                (activity as CallInviteActivity).memberCountFilters
            }

            val pvOptions = OptionsPickerBuilder(activity, OnOptionsSelectListener { options1, option2, options3, v ->
                // Update popularity UI text
                binding.ourDoctorTopView.binding.mainTopCenterTv.text = popularityOptList!![options1].name

                // Manage popularity range
                popularityOptList[options1].id.let { id ->
                    if (id == -1) {
                        minPopularity = null
                        maxPopularity = null
                    } else {
                        // Each id maps to a fixed pair of bounds; for example, id 3 gives "20" to
                        // "30" and id 7 gives "500" with no upper bound. An id outside -1 and 1..7
                        // keeps the previous range, which is then sent again.
                        when (id) {

                            1 -> {
                                minPopularity = "1"
                                maxPopularity = "10"
                            }

                            2 -> {
                                minPopularity = "10"
                                maxPopularity = "20"
                            }

                            3 -> {
                                minPopularity = "20"
                                maxPopularity = "30"
                            }

                            4 -> {
                                minPopularity = "50"
                                maxPopularity = "100"
                            }

                            5 -> {
                                minPopularity = "100"
                                maxPopularity = "200"
                            }

                            6 -> {
                                minPopularity = "200"
                                maxPopularity = "500"
                            }

                            7 -> {
                                minPopularity = "500"
                                maxPopularity = null
                            }
                        }
                    }
                    // Trigger data refresh
                    presenter?.getData(true, minPopularity, maxPopularity,departmentId)
                }
            }).apply {
                setSubmitText("确定")
                setCancelText("取消")
                setTitleText("人气")
            }.build<Any?>()
            pvOptions.setPicker(popularityOptList)
            pvOptions.show()

        }
    }
    /**
     * Calls getData with only the first-page flag and no filter arguments, unlike the refresh
     * listener, which passes the stored filters.
     */
    override fun refreshData() {
        presenter?.getData(true)
    }
    /**
     * loadType true replaces the whole list and false appends a page. Both the refresh and
     * load-more indicators are stopped on every call, whichever one was running.
     */
    fun showDoctorList(loadType: Boolean, dataLists: MutableList<DoctorItemBean>) {
        binding.doctorRefreshLayout.finishRefresh()
        binding.doctorRefreshLayout.finishLoadMore()
        for(item in dataLists){
            item.source = 1
        }
        if (loadType) {
            adapter.setNewInstance(dataLists)
        }else{
            // A page shorter than 10 items is taken as the last one; for example, 7 appended rows
            // switch the footer to "no more data" and stop further load-more calls.
            if(dataLists.size < 10){
                binding.doctorRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            adapter.addData(dataLists)
        }
    }
    /**
     * Flips the row's favorite flag and redraws it, so the next swipe menu built for this row
     * offers "取消收藏" instead of "添加收藏".
     */
    fun markCollected(adapterPosition:Int){
        showAlert("收藏成功~")
        var data = adapter.getItem(adapterPosition)
        data.is_collection = true
        adapter.notifyItemChanged(adapterPosition, data)
    }
    /**
     * type "1" means a favorite was removed; any other value is treated as a friend removal, which
     * matches the "1" and "2" that the confirm listeners pass to cancelFavorite.
     */
    fun markRemoved(adapterPosition: Int,type: String) {
        var data = adapter.getItem(adapterPosition)
        if (type == "1") {
            showAlert("取消收藏成功~")
            data.is_collection = false
        } else {
            showAlert("删除好友成功~")
            data.is_friend = false
        }
        adapter.notifyItemChanged(adapterPosition, data)
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A nested class can read the fragment's private adapter. The listener holds the fragment
     * directly and looks up the row's bean by position when a menu item is tapped.
     */
    private class SwipeMenuClickListener(private val fragment: OurDoctorFragment) : OnItemMenuClickListener {

        override fun onItemClick(menuBridge: SwipeMenuBridge, position: Int) {
            // The menu is closed before any dialog opens, so the row slides back whatever the user
            // picks next.
            menuBridge.closeMenu()
            val menuPosition = menuBridge.position // Which rightMenu item will be triggered
            val data = fragment.adapter.getItem(position) as DoctorItemBean

            when (menuPosition) {
                0 -> { // Collect or cancel collection
                    fragment.activity?.let {
                        val dialog = ConfirmDialog(it).apply {
                            setTitle("提示")
                            // The flag is read when the menu item is tapped, so the prompt matches
                            // the row's current favorite state.
                            setMessage(if (data.is_collection!!) "您确定要取消收藏吗？" else "确定要收藏${data.name}吗？")
                            setNegativeButton("取消", CollectionCancelListener(this))
                            setPositiveButton("确定", CollectionConfirmListener(this, this@SwipeMenuClickListener, data, position))
                        }
                        dialog.show()
                    }
                }

                1 -> { // Add or remove friend
                    // If the doctor is not yet a friend, a name-input dialog starts a friend
                    // request; otherwise a confirm dialog leads to deletion.
                    if (!data.is_friend!!) {
                            fragment.activity?.let {
                                AddFriendDialog(it).apply {
                                    callback = NameInputListener(this, this@SwipeMenuClickListener, data)
                                    show()
                                }
                            }

                    } else {
                            fragment.activity?.let {
                                val dialog = ConfirmDialog(it).apply {
                                    setTitle("提示")
                                    setMessage("您确定要删除好友 ${data.name} 吗？")
                                    setNegativeButton("取消", FriendDeleteCancelListener(this))
                                    setPositiveButton("确定", FriendDeleteConfirmListener(this, this@SwipeMenuClickListener, data, position))
                                }
                                dialog.show()
                            }
                    }
                }
            }
        }

        /**
         * Re-checks is_collection when confirmed, cancelling with type "1" or adding a favorite.
         * The row position is passed along so that markCollected or markRemoved can update that
         * row.
         */
        private class CollectionConfirmListener(private val dialog: ConfirmDialog, val fragment: SwipeMenuClickListener,
                                                val data: DoctorItemBean, val position: Int) : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
                if (data.is_collection!!) {
                            fragment.fragment.presenter?.cancelFavorite(data.medical_workers_id.toString(), "1",position)
                } else {
                    fragment.fragment.presenter?.addFavorite(data.medical_workers_id.toString(),position)
                }
            }
        }

        /**
         * Sends the entered name with the doctor's id. No row position is passed, so this request
         * changes nothing in the list.
         */
        private class NameInputListener(private val dialog: AddFriendDialog,val fragment: SwipeMenuClickListener,
                                        val data: DoctorItemBean) : AddFriendDialog.InputListener {
            override fun onInput(name: String) {
                dialog.dismiss()
                fragment.fragment.presenter?.applyForDoctor(data.medical_workers_id!!.toString(), name)
            }
        }

        /**
         * Friend deletion goes through cancelFavorite with type "2", which markRemoved maps to
         * clearing is_friend.
         */
        private class FriendDeleteConfirmListener(private val dialog: ConfirmDialog, val fragment: SwipeMenuClickListener,
                                                  val data: DoctorItemBean, val position: Int,) : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                fragment.fragment.presenter?.cancelFavorite(data.medical_workers_id.toString(), "2",position)
            }
        }

        private class CollectionCancelListener(private val dialog: ConfirmDialog) : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
            }
        }


        private class FriendDeleteCancelListener(private val dialog: ConfirmDialog) : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
            }
        }
    }
}
