/*
 * Lets the user pick people to invite into an ongoing call, using four tabbed lists that all open
 * in mode 2 with the same invite bean. The screen is started for a result with request code 10000.
 * Nothing is built unless the intent carries the invite bean. After building the tabs, initViews
 * asks the presenter for five filter lists. Each list comes back through a matching setter, which
 * puts an "all" entry with id -1 at the front and stores the list in a public field; the
 * member-count filter is fixed and not loaded.
 */
package com.elrivia.video.activity

import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.elrivia.video.R
import app.ui.fragmentadapter.FragmentTabAdapter
import app.databinding.CallPagerBinding
import app.collection.CollectionFragment
import app.collection.CooperationFragment
import app.collection.DoctorResourceFragment
import app.collection.OurDoctorFragment
import app.mvp.base.BaseMvpFragment
import app.mvp.view.BaseView
import com.elrivia.video.bean.FilterBean
import com.elrivia.video.bean.im.CallInviteImBean
import com.elrivia.video.presenter.ICallInvitePresenter

class CallInviteActivity: BaseMvpFragment<ICallInvitePresenter>(),BaseView {

    private lateinit var binding: CallPagerBinding

    private var inviteBean : CallInviteImBean? = null

    private lateinit var tabAdapter: FragmentTabAdapter

    private lateinit var ourDoctorFragment: OurDoctorFragment
    private lateinit var collectionFragment: CollectionFragment
    private lateinit var companyFragment: CooperationFragment
    private lateinit var resourceFragment: DoctorResourceFragment

    private var fragments: MutableList<Fragment> = mutableListOf()

    companion object Launcher {
        fun start(
            activity: Activity,
            inviteNumber : Int,
            inviteImBean: CallInviteImBean?
        ) {
            val intent = Intent(activity, CallInviteActivity::class.java)
            intent.putExtra("last_invite_number",inviteNumber)
            // Read back in initViews with getSerializableExtra and cast to CallInviteImBean.
            intent.putExtra("callInviteBean",inviteImBean)
            activity.startActivityForResult(intent, 10000)
        }
    }

    override fun shouldSkipContentView(): Boolean {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_call_invite)
        return true
    }


    override fun initViews() {
        initTopBarWithImage("邀请好友",true,-1, {
            finish()
        })

        // Without the bean extra this whole block is skipped, leaving only the top bar and no tabs
        // or filter requests.
        intent?.getSerializableExtra("callInviteBean")?.let {
            inviteBean =   it as CallInviteImBean

            if (inviteBean == null){ showToast("数据错误"); finish() }

            // All four tabs receive showType 2 and the same invite bean, so each list opens
            // in invite mode for this call.
            ourDoctorFragment = OurDoctorFragment.newInstance(2,inviteBean)
            fragments.add(ourDoctorFragment)
            collectionFragment = CollectionFragment.newInstance(2,inviteBean)
            fragments.add(collectionFragment)
            companyFragment = CooperationFragment.newInstance(2,inviteBean)
            fragments.add(companyFragment)
            resourceFragment = DoctorResourceFragment.newInstance(2,inviteBean)
            fragments.add(resourceFragment)

            // The title order must match the order fragments were added: the first title labels
            // ourDoctorFragment and the last labels resourceFragment.
            tabAdapter = FragmentTabAdapter(fragments, supportFragmentManager).apply {
                titles = arrayListOf("本单位用户", "我的收藏", "合作单位", "专家资源")
            }

            binding.viewPager.adapter = tabAdapter
            // With four pages, a limit of 4 keeps every tab attached, so switching tabs does not
            // recreate the fragments or lose their state.
            binding.viewPager.offscreenPageLimit = fragments.size
            binding.tabLayout.setViewPager(binding.viewPager)

            // These five requests are independent. Each one fills its own field through the
            // set...WithAll callbacks below, in whatever order the responses arrive.
            presenter?.loadDeptFilters()
            presenter?.loadTitleFilters()
            presenter?.loadAreaFilters()
            presenter?.loadPriceFilters()
            presenter?.loadHospitalFilters()
        }

    }
    /**
     * Stays null until the presenter delivers the department list; a null response keeps it null.
     */
    var deptFilters:MutableList<FilterBean>? = null


    var titleFilters:MutableList<FilterBean>? = null

    var hospitalFilters:MutableList<FilterBean>? = null

    var areaFilters:MutableList<FilterBean>? = null

    var priceFilters:MutableList<FilterBean>? = null

    /**
     * Uses the same -1 "all" convention as the loaded filters, but is built locally here.
     */
    var memberCountFilters:MutableList<FilterBean>? = arrayListOf<FilterBean>().apply {
        addAll(
            listOf(
                FilterBean(-1,"全部"),
                FilterBean(1,"1~10"),
                FilterBean(2,"10~20"),
                FilterBean(3,"20~30"),
                FilterBean(4,"50~100"),
                FilterBean(5,"100~200"),
                FilterBean(6,"200~500"),
                FilterBean(7,"500以上")
            )
        )
    }

    /**
     * Mutates the received list in place; for example, a list [A, B] becomes [all(-1), A, B].
     * Passing the same list instance twice would insert a second "all" entry.
     */
    fun setDeptFiltersWithAll(result: MutableList<FilterBean>?) {
        result?.add(0,FilterBean(-1,"全部"))
        deptFilters = result
    }

    fun setTitleFiltersWithAll(result: MutableList<FilterBean>?) {
        result?.add(0,FilterBean(-1,"全部"))
        titleFilters = result
    }

    fun setHospitalFiltersWithAll(result: MutableList<FilterBean>?) {
        result?.add(0,FilterBean(-1,"全部"))
        hospitalFilters = result
    }

    fun setAreaFiltersWithAll(result: MutableList<FilterBean>?) {
        result?.add(0,FilterBean(-1,"全部"))
        areaFilters = result
    }

    fun setPriceFiltersWithAll(result: MutableList<FilterBean>?) {
        result?.add(0,FilterBean(-1,"全部"))
        priceFilters = result
    }
}
