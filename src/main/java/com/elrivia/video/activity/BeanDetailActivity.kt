/*
 * Shows a balance at the top and a paged list of detail entries below it, with links to the
 * recharge, withdraw and withdrawal record pages. The balance is fetched again each time the page
 * resumes, so it is refreshed after returning from any of those pages. Paging goes through one
 * refresh/load-more listener that calls loadDetails with true or false. The presenter then answers
 * with showTotalMoney and showDetails.
 */
package com.elrivia.video.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.BaseBeanDetailBinding
import app.mvp.base.BaseMvpFragment
import app.mvp.view.BaseView
import app.skin.SkinResources.getColor
import app.util.screenWidth
import com.elrivia.video.adapter.BeanDetailAdapter
import com.elrivia.video.bean.BeanDetailBean
import com.elrivia.video.bean.WithdrawTotalMoney
import com.elrivia.video.presenter.IBeanDetailPresenter
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class BeanDetailActivity : BaseMvpFragment<IBeanDetailPresenter>(), BaseView {

    /**
     * Unlike the lazy adapters on other pages, this one is created when the activity object is
     * constructed.
     */
    private val adapter = BeanDetailAdapter(arrayListOf())

    private lateinit var binding: BaseBeanDetailBinding

    override fun shouldSkipContentView(): Boolean {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bean_detail)
        return true
    }

    override fun initViews() {
        initTopBarWithImage("云豆详情", true, -1, View.OnClickListener { finish() })

        // The divider spans the screen width minus 40 and is 1 thick, both through
        // QMUIDisplayHelper.dp2px; on a 1080-wide screen that is 1080 less the converted 40.
        val itemDecoration = DefaultItemDecoration(getColor(this, R.color.divider), screenWidth() - QMUIDisplayHelper.dp2px(this, 40), QMUIDisplayHelper.dp2px(this, 1))
        binding.recyclerView.addItemDecoration(itemDecoration)

        adapter.setEmptyView(R.layout.layout_empty)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        initListeners()
        binding.recyclerView.adapter = adapter

        initListeners()
    }

    /**
     * Fetching here rather than in initViews makes the balance reload on every return to the page,
     * not just on the first display.
     */
    override fun onResume() {
        super.onResume()
        presenter?.fetchTotalMoney()
    }

    fun initListeners() {
        // A pull-down calls loadDetails(true), which replaces the list in showDetails; a pull-up
        // calls loadDetails(false), which appends to it.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter?.loadDetails(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter?.loadDetails(false)
            }

        })

        bindThrottledClick(binding.rechargeTv) {
            RechargeActivity.start(this)
        }
        bindThrottledClick(binding.withdrawTv) {
            WithdrawActivity.start(this)
        }
        bindThrottledClick(binding.recordTv) {
            WithdrawalRecordActivity.start(this)
        }
    }

    /**
     * If the result or its money is null, the text is set to null, which a TextView shows as
     * empty.
     */
    fun showTotalMoney(result: WithdrawTotalMoney?) {
        binding.numberTv.text = result?.money
    }

    fun showDetails(refresh: Boolean, mutableListOf: MutableList<BeanDetailBean>) {
        // Both finishRefresh and finishLoadMore are called, because one handler serves both
        // pull-to-refresh and load-more and either may be running.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()

        if (refresh) {
            adapter.setNewInstance(mutableListOf)
        } else {
            // A page of fewer than 10 entries is treated as the last one: 4 entries turn load-more
            // off, while 10 leave it on.
            if (mutableListOf.size < 10) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            adapter.addData(mutableListOf)
        }
    }

    companion object Launcher {
        /**
         * No extras are needed, because the page loads everything it shows through its presenter.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, BeanDetailActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
