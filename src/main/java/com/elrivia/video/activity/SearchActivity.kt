/*
 * Searches for doctors and lists the results with pull-to-refresh and load-more. It runs in one of
 * two modes read from the launching intent: with showType 1 a tap opens a profile, and with
 * showType 2 taps are ignored and an invite button passes the stored call invite to
 * ISearchPresenter. Queries reach the presenter from the refresh layout and from the search or
 * enter key. Results arrive through showSearchResults, which replaces the list on refresh and
 * appends otherwise, and markInvited updates a single row after an invite.
 */
package com.elrivia.video.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrivia.video.R
import com.elrivia.video.adapter.SearchAdapter
import com.elrivia.video.bean.SearchResultItemBean
import com.elrivia.video.bean.im.CallInviteImBean
import app.databinding.SearchBindingBase
import app.mvp.base.BaseMvpFragment
import app.mvp.view.BaseView
import com.elrivia.video.presenter.ISearchPresenter
import app.skin.SkinResources.getColor
import app.util.dp2px
import app.util.screenWidth
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SearchActivity : BaseMvpFragment<ISearchPresenter>(), BaseView {

    lateinit var binding: SearchBindingBase
    var source: Int? = 1
    private var showType = 1 // 1为展示用户详情 2为显示邀请按钮，界面点击非详情页
    /**
     * Built lazily so SearchAdapter receives showType and source as read from the intent. Its
     * first access is setEmptyView in initViews, after those fields are assigned.
     */
    val adapter: SearchAdapter by lazy { SearchAdapter(showType, source, mutableListOf()) }
    var callInviteBean: CallInviteImBean? = null

    companion object{
        /**
         * showType and callInviteImBean go into the extras only when non-null, while source is
         * always put. initViews reads any missing int back as 1.
         */
        fun start(activity: Activity, showType: Int?, source: Int, callInviteImBean: CallInviteImBean?){
            val intent = Intent(activity, SearchActivity::class.java)
            val bundle = Bundle()
            showType?.let {
                bundle.putInt("showType", it)
            }
            bundle.putInt("source", source)
            if(callInviteImBean != null){
                bundle.putSerializable("callInviteBean", callInviteImBean)
            }
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    override fun shouldSkipContentView(): Boolean {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        return true
    }

    override fun initViews() {
        initTopBarWithImage("搜索", true, -1) {
            finish()
        }
        source = intent?.getIntExtra("source", 1)
        showType = intent?.getIntExtra("showType", 1)!!
        if(intent?.getSerializableExtra("callInviteBean") != null)
            callInviteBean = intent?.getSerializableExtra("callInviteBean") as CallInviteImBean?

        val dividerItemDecoration = DefaultItemDecoration(getColor(this, R.color.item_bgcolor),
                screenWidth() - dp2px(40), dp2px(1))
        binding.searchRecyclerView.addItemDecoration(dividerItemDecoration)

        binding.searchRecyclerView.layoutManager = LinearLayoutManager(this)

        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty, binding.searchRecyclerView.parent as ViewGroup, false))

        initListeners()

        binding.searchRecyclerView.adapter = adapter
    }

    fun initListeners() {
        binding.searchRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Both handlers stop their own indicator before returning on empty input;
                // otherwise the spinner would keep running.
                if(TextUtils.isEmpty(binding.searchTopEt.text.toString())) {
                    showToast("请输入搜索内容")
                    refreshLayout.finishLoadMore()
                    return
                }
                // Passing false asks for the next page, which showSearchResults appends to the
                // list.
                presenter?.search(binding.searchTopEt.text.toString(), false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                if(TextUtils.isEmpty(binding.searchTopEt.text.toString())) {
                    refreshLayout.finishRefresh()
                    showToast("请输入搜索内容")
                    return
                }
                presenter?.search(binding.searchTopEt.text.toString(), true)
            }
        })

        adapter.setOnItemClickListener { adapter, view, position ->
            if(showType == 2){ // 邀请咨询
                return@setOnItemClickListener
            }
            val data = adapter.getItem(position) as SearchResultItemBean
            PersonalProfileActivity.start(this, data._id?.toInt())
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as SearchResultItemBean?
            when(view.id) {
                R.id.itemInviteDoctor -> {
                    // Invites need the bean passed in through start; without it, the tap only
                    // shows an error toast.
                    if(callInviteBean == null) {
                        showToast("数据错误")
                        return@setOnItemChildClickListener
                    }
                    presenter?.inviteDoctor(position, callInviteBean, data)
                }
            }
        }

        binding.searchTopEt.setOnKeyListener(object: View.OnKeyListener{
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // 84: 搜索键，66: 回车键
                if (keyCode == 84 || keyCode == 66) {
                    hideSoftKeyboard()
                    presenter?.search(binding.searchTopEt.text.toString(), true)
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // the key normally.
                return false
            }

        })
    }

    /**
     * 显示查询到的医生数据
     */
    fun showSearchResults(refresh: Boolean, dataLists: MutableList<SearchResultItemBean>) {
        binding.searchRefreshLayout.finishRefresh()
        binding.searchRefreshLayout.finishLoadMore()
        // Each result is stamped with this screen's source before it reaches the adapter.
        dataLists.forEach { it.source = source }
        if(refresh) {
            adapter.setNewInstance(dataLists)
        } else {
            // A page shorter than 10 items ends paging. For example, 7 items are appended and the
            // layout shows no-more-data, while exactly 10 keep load-more enabled.
            if(dataLists.size < 10) {
                binding.searchRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            adapter.addData(dataLists)
        }
    }


    fun markInvited(invitePosition: Int) {
        val searchBean = adapter.getItem(invitePosition)
        searchBean.isInvite = true
        // Passing the bean as the payload lets the adapter do a partial rebind of that one row.
        adapter.notifyItemChanged(invitePosition, searchBean)
    }
}
