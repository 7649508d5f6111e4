/*
 * Shows a paged, filterable list of cooperating doctors inside a host activity and turns taps into
 * a chat, a profile view or a call-invite result. initView reads the "showType" and
 * "callInviteBean" arguments, sets up the top filter bar and the list, then calls setListeners to
 * wire clicks, swipe menus, refresh and three picker filters. Filter choices live in nullable
 * fields, and every refresh, load-more or picker reload passes all of them to the presenter's
 * getData, with true meaning a fresh first page. The presenter answers through showDoctorList,
 * onCollectSuccess and onItemRemoved, which change the adapter's list in place.
 */
package app.collection

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CooperationBinding
import app.doctor.dialog.AddFriendDialog
import app.doctor.dialog.ConfirmDialog
import app.mvp.base.BaseMvpFragment2
import app.mvp.view.BaseView
import app.skin.SkinResources.getColor
import app.util.density.dip
import app.util.screenWidth
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.elrivia.video.R
import com.elrivia.video.activity.CallInviteActivity
import com.elrivia.video.activity.ChatActivity
import com.elrivia.video.activity.MainActivity
import com.elrivia.video.activity.PersonalProfileActivity
import com.elrivia.video.adapter.CooperationAdapter
import com.elrivia.video.bean.DoctorItemBean
import com.elrivia.video.bean.FilterBean
import com.elrivia.video.bean.im.CallInviteImBean
import com.elrivia.video.presenter.ICooCompanyPresenter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.TIMConversationType
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import io.reactivex.functions.Consumer

/**
 * 合作医生列表
 *
 * showType == 2 时隐藏顶部筛选栏并屏蔽条目点击；showType == 1 时条目支持侧滑添加/删除好友与收藏
 */
class CooperationFragment : BaseMvpFragment2<ICooCompanyPresenter>(), BaseView {

    /**
     * Assigned in createView; any use before that throws because it is lateinit.
     */
    private lateinit var binding: CooperationBinding
    /**
     * Created empty in initView; the presenter callbacks below index into its data by the row
     * position that was sent to the presenter.
     */
    private lateinit var adapter: CooperationAdapter


    /**
     * For these filters, null means "no filter"; the pickers turn the option with id -1 into null.
     */
    private var departmentId: Int? = null   //部门
    private var unitId: Int? = null   //医院单位Id
    /**
     * Never assigned in this class, so it is forwarded as whatever it holds.
     */
    private var filterId: Int? = null   //筛选 Id
    /**
     * Popularity bounds are kept as strings and set only by the popularity picker; null on either
     * side leaves that side open.
     */
    private var minPopularity: String? = null  //最小人气值
    private var maxPopularity: String? = null  //最大人气值

    //由参数 "showType" 传入，默认为 1
    private var showType = 1
    /**
     * 从呼叫邀请进入时传入；为空时点击邀请按钮会提示数据错误
     */
    var callInviteBean: CallInviteImBean? = null
        /**
         * Only initView assigns it, from the fragment arguments.
         */
        private set

    /**
     * Inflated with attachToRoot false; the returned root is handed to the base class as the
     * fragment's view.
     */
    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View {
        binding = CooperationBinding.inflate(layoutInflater, parent, false)
        return binding.root
    }


    override fun initView(rootView: View) {
        // getInt already falls back to 1, so the !! only throws when the fragment has no arguments
        // at all; newInstance always sets them.
        showType = arguments?.getInt("showType", 1)!!

        // Read only when present, so the field stays null when the list is opened without an
        // invite.
        if (arguments?.getSerializable("callInviteBean") != null) {
            callInviteBean = arguments?.getSerializable("callInviteBean") as CallInviteImBean?
        }

        val divideColor = getColor(requireContext(), R.color.divide_fill)
        // Divider spans the screen minus 40dp; for example, a 1080px screen at density 3 gives
        // 1080 - 120 = 960px wide and 3px high.
        val width = context?.screenWidth()!! - dip(40)
        val height = dip(1)
        val decoration = DefaultItemDecoration(
            divideColor,
            width,
            height
        )

        // showType 2 hides the filter bar, so no picker can change the filters in that mode.
        if (showType == 2) {
            binding.cooperationTopView.visibility = View.GONE
        } else {
            binding.cooperationTopView.visibility = View.VISIBLE
        }

        // The top bar gets the same mode, source 3 and invite bean as this list.
        binding.cooperationTopView.showType = showType
        binding.cooperationTopView.source = 3
        binding.cooperationTopView.callInviteImBean = callInviteBean

        // Starts empty; the first page arrives through showDoctorList after loadData.
        adapter = CooperationAdapter(showType, mutableListOf())
        binding.cooperationRecyclerView.addItemDecoration(decoration)


        // Inflated against the list's parent only to get layout params, and not attached; the
        // adapter shows it while the list is empty.
        val emptyView =
            LayoutInflater.from(context).inflate(R.layout.layout_empty, binding.cooperationRecyclerView.parent as ViewGroup, false)
        adapter.setEmptyView(emptyView)


        binding.cooperationRecyclerView.layoutManager = LinearLayoutManager(context)

        // Listeners are set before the adapter is attached, because the swipe-menu list rejects a
        // menu creator once an adapter is set.
        setListeners()
        binding.cooperationRecyclerView.adapter = adapter
    }

    private fun setListeners() {
        adapter.setOnItemClickListener { adapter, view, position ->
            if (showType == 2) {
                return@setOnItemClickListener
            }

            // The list's own item object gets source 3 and the C2C conversation type before the
            // chat opens, so the change stays in the list.
            val doctorItemBean = adapter.getItem(position) as DoctorItemBean
            activity?.let {
                doctorItemBean.apply {
                    source = 3
                    conversionType = TIMConversationType.C2C
                }
                ChatActivity.start(it, doctorItemBean)
            }
        }

        // The avatar opens the profile unless showType is 2; the phone button returns this doctor
        // to the caller.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val doctorItemBean = adapter.getItem(position) as DoctorItemBean

            if (view.id == R.id.iv_head) {
                if (showType == 2) {
                    return@setOnItemChildClickListener
                }
                PersonalProfileActivity.startWithBean(activity!!, doctorItemBean.medical_workers_id, doctorItemBean)
            } else if (view.id == R.id.iv_phone) {
                // The phone action needs an invite bean; without one it shows an error and leaves
                // the screen open.
                if (callInviteBean == null) {
                    showAlert("数据错误")
                    return@setOnItemChildClickListener
                }

                //如果是 Call Invite
                activity?.let {
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "result_doctor_bean",
                        doctorItemBean
                    )
                    intent.putExtras(bundle)
                    // Result code 10001 carries the doctor under "result_doctor_bean", then the
                    // host activity closes so the launching screen gets it.
                    it.setResult(10001, intent)
                    it.finish()
                }
            }
        }

        // Refresh passes true and load-more passes false; both send the current filter fields.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter?.getData(false, minPopularity, maxPopularity, departmentId, filterId, unitId)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter?.getData(true, minPopularity, maxPopularity, departmentId, filterId, unitId)
            }
        })

        // Swipe menus exist only in mode 1.
        if (showType == 1) {
            binding.cooperationRecyclerView.setSwipeMenuCreator(SwipeMenuCreator { _, rightMenu, position ->
                val width = resources.getDimensionPixelSize(R.dimen.dp_80)
                val height = ViewGroup.LayoutParams.MATCH_PARENT

                // Guards against building a menu when there are no rows to read.
                if (adapter.data.size <= 0) {
                    return@SwipeMenuCreator
                }

                val currentItem = adapter.getItem(position)

                // The friend button is always added first and the collection button second; the
                // menu click handler depends on that order. A null is_friend or is_collection
                // throws.
                if (!currentItem.is_friend!!) {
                    val friendItem = SwipeMenuItem(context).apply {
                        setImage(R.drawable.selector_blue)
                        setText("添加好友")
                        setTextColor(Color.WHITE)
                        setWidth(width)
                        setHeight(height)
                    }
                    rightMenu?.addMenuItem(friendItem)
                } else {
                    val friendItem = SwipeMenuItem(context).apply {
                        setImage(R.drawable.selector_red)
                        setText("删除好友")
                        setTextColor(Color.WHITE)
                        setWidth(width)
                        setHeight(height)
                    }
                    rightMenu.addMenuItem(friendItem)
                }

                if (currentItem.is_collection!!) {
                    val friendItemDelete = SwipeMenuItem(context).apply {
                        setImage(R.drawable.selector_yellow)
                        setText("取消收藏")
                        setTextColor(Color.WHITE)
                        setWidth(width)
                        setHeight(height)
                    }
                    rightMenu.addMenuItem(friendItemDelete)
                } else {
                    val friendItem = SwipeMenuItem(context).apply {
                        setImage(R.drawable.selector_yellow)
                        setText("添加收藏")
                        setTextColor(Color.WHITE)
                        setWidth(width)
                        setHeight(height)
                    }
                    rightMenu.addMenuItem(friendItem)
                }
            })

            // menuBridge.position is the index of the tapped button inside the menu, and position
            // is the adapter row.
            binding.cooperationRecyclerView.setOnItemMenuClickListener { menuBridge, position ->
                menuBridge.closeMenu()

                val menuPosition = menuBridge.position
                val item = adapter.getItem(position)

                // Index 0 is the friend button, from the creator's order.
                if (menuPosition == 0) {
                    if (!item.is_friend!!) {
                        // The dialog collects a message that is sent with the doctor id as a
                        // friend request; is_friend is not changed here.
                        AddFriendDialog(activity!!).apply {
                            val addFriendDialog = this
                            callback = object : AddFriendDialog.InputListener {
                                override fun onInput(string: String) {
                                    addFriendDialog.dismiss()

                                    presenter?.applyForDoctor(item.medical_workers_id!!.toString(), string)
                                }
                            }
                            show()
                        }
                    } else {
                        ConfirmDialog(activity!!).apply {
                            val confirmDialog = this
                            setTitle("提示")
                            setMessage("您确定要删除好友 ${item.name} 吗？")
                            setNegativeButton("取消") {
                                confirmDialog.dismiss()
                            }
                            setPositiveButton("确定") {

                                confirmDialog.dismiss()
                                // Type "2" matches the friend branch of onItemRemoved, which is
                                // passed the same row position.
                                presenter?.cancelCollectDoctor(item.medical_workers_id.toString(), "2", position)
                            }
                            show()
                        }
                    }
                } else if (menuPosition == 1) {
                    // Index 1 is the collection button; the current is_collection picks both the
                    // message and the action.
                    ConfirmDialog(activity!!).apply {
                        val confirmDialog = this
                        setTitle("提示")
                        setMessage(
                            if (item.is_collection!!) "您确定要取消收藏吗？" else "确定要收藏${item.name}吗？")
                        setNegativeButton("取消") {
                            confirmDialog.dismiss()
                        }
                        setPositiveButton("确定") {
                            confirmDialog.dismiss()
                            if (item.is_collection!!) {
                                // Type "1" makes onItemRemoved drop the whole row from the list.
                                presenter?.cancelCollectDoctor(item.medical_workers_id.toString(), "1", position)
                            } else {
                                presenter?.collectDoctor(item.medical_workers_id.toString(), position)
                            }
                        }
                        show()
                    }
                }
            }
        }

        //单位
        debounceClick(binding.cooperationTopView.binding.mainTopLeftTv, Consumer {
            // The unit options come from the host: unitFilters in MainActivity, deptFilters
            // otherwise.
            val departOptionList = if (activity is MainActivity) {
                (activity as MainActivity).unitFilters
            } else {
                (activity as CallInviteActivity).deptFilters
            }

            OptionsPickerBuilder(activity, OnOptionsSelectListener { options1, option2, options3, v ->
                departOptionList?.let {
                    binding.cooperationTopView.binding.mainTopLeftTv.text = it[options1].name
                    // Id -1 clears the unit. A chosen unit loads that hospital's filters and no
                    // unit loads department filters, then page one reloads with the new unit.
                    unitId = if (it[options1].id == -1) null else it[options1].id
                    if (unitId != null) {
                        presenter?.loadHospitalFilters(unitId)
                    } else {
                        presenter?.loadDepartmentFilters()
                    }
                    presenter?.getData(true, minPopularity, maxPopularity, departmentId, filterId, unitId)
                }
            }).apply {
                setSubmitText("确定")
                setCancelText("取消")
                setTitleText("单位")
            }.build<FilterBean>().apply {
                setPicker(departOptionList)
            }.show()
        })

        //部门
        debounceClick(binding.cooperationTopView.binding.mainTopCenterTv, Consumer {
            // The department options come from expertFilters in MainActivity and titleFilters
            // otherwise.
            val departOptionList = if (activity is MainActivity) {
                (activity as MainActivity).expertFilters
            } else {
                (activity as CallInviteActivity).titleFilters
            }

            OptionsPickerBuilder(activity, OnOptionsSelectListener { options1, option2, options3, v ->
                departOptionList?.let {
                    binding.cooperationTopView.binding.mainTopCenterTv.text = it[options1].name
                    // Id -1 clears the department, and the first page reloads at once.
                    departmentId = if (it[options1].id == -1) null else it[options1].id
                    presenter?.getData(true, minPopularity, maxPopularity, departmentId, filterId, unitId)
                }
            }).apply {
                setSubmitText("确定")
                setCancelText("取消")
                setTitleText("部门")
            }.build<FilterBean>().apply {
                setPicker(departOptionList)
            }.show()
        })

        //人气
        debounceClick(binding.cooperationTopView.binding.mainTopRightTv, Consumer {
            // The popularity options come from distanceFilters in MainActivity and
            // memberCountFilters otherwise.
            val popularityOptList = if (activity is MainActivity) {
                (activity as MainActivity).distanceFilters
            } else {
                (activity as CallInviteActivity).memberCountFilters
            }

            OptionsPickerBuilder(activity, OnOptionsSelectListener { options1, option2, options3, v ->
                binding.cooperationTopView.binding.mainTopRightTv.text = popularityOptList!![options1].name
                // The option id picks the bounds; for example, id 2 gives "10" to "20" and id 7
                // gives "500" with no upper bound. An id not listed keeps the previous bounds.
                when (popularityOptList[options1].id) {
                    -1 -> {
                        minPopularity = null
                        maxPopularity = null
                    }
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
                presenter?.getData(true, minPopularity, maxPopularity, departmentId, filterId, unitId)
            }).apply {
                setSubmitText("确定")
                setCancelText("取消")
                setTitleText("人气")
            }.build<FilterBean>().apply {
                setPicker(popularityOptList)
            }.show()
        })
    }

    /**
     * The first load sends only the refresh flag, without the filter fields.
     */
    override fun loadData() {
        presenter?.getData(true)
    }

    companion object {
        /**
         * The bean is stored only when non-null, which matches the null check in initView.
         */
        fun newInstance(showType: Int, callInviteImBean: CallInviteImBean? = null): CooperationFragment {
            val args = Bundle()
            args.putInt("showType", showType)
            if (callInviteImBean != null) {
                args.putSerializable("callInviteBean", callInviteImBean)
            }
            val fragment = CooperationFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stops both loading indicators, then stamps each doctor with source 3. A refresh replaces the
     * list and a load-more appends. A load-more page under 10 rows, for example 7, marks the end
     * so no further page is requested.
     */
    fun showDoctorList(refresh: Boolean, mutableListOf: MutableList<DoctorItemBean>) {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()

        mutableListOf.forEach {
            it.source = 3
        }

        if (refresh) {
            adapter.setNewInstance(mutableListOf)
        } else {
            if (mutableListOf.size < 10) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            adapter.addData(mutableListOf)
        }
    }

    /**
     * The position is the one passed to collectDoctor; the item is marked collected and its row
     * rebound with the item as payload.
     */
    fun onCollectSuccess(adapterPosition: Int) {
        showAlert("收藏成功~")
        val item = adapter.getItem(adapterPosition) as DoctorItemBean
        item.is_collection = true
        adapter.notifyItemChanged(adapterPosition, item)
    }

    /**
     * Type "1" deletes the row and redraws the whole list, since later rows shift. Any other type
     * keeps the row and clears is_friend, so the next swipe menu offers adding the friend again.
     */
    fun onItemRemoved(adapterPosition: Int, type: String) {      //type 1=收藏，2=好友
        if (type == "1") {
            showAlert("取消收藏成功~")
            adapter.data.removeAt(adapterPosition)
            adapter.notifyDataSetChanged()
        } else {
            val doctor = adapter.getItem(adapterPosition) as DoctorItemBean
            showAlert("删除好友成功~")
            doctor.is_friend = false
            adapter.notifyItemChanged(adapterPosition, doctor)
        }
    }

    /**
     * Stores the options where the department picker reads them in MainActivity, and casts the
     * host to MainActivity.
     */
    fun showUnitOptions(result: MutableList<FilterBean>?) {
        (activity as MainActivity).expertFilters = result
    }

    /**
     * Puts an id -1 "全部" option first, which the pickers map to no filter; a null result is stored
     * as null.
     */
    fun showFilterOptionsWithAll(result: MutableList<FilterBean>?) {
        result?.add(0, FilterBean(-1, "全部"))
        (activity as MainActivity).expertFilters = result
    }

    /**
     * Only defers to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
