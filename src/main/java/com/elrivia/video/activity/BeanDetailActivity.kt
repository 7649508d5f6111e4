package com.elrivia.video.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActivityBeanDetailBinding
import app.mvp.base.BaseMvpActivity
import app.mvp.view.BaseView
import app.skin.compatColor
import app.util.DisplayUtils
import com.elrivia.video.adapter.BeanDetailAdapter
import com.elrivia.video.bean.BeanDetailBean
import com.elrivia.video.bean.WithdrawTotalMoney
import com.elrivia.video.presenter.IBeanDetailPresenter
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class BeanDetailActivity : BaseMvpActivity<IBeanDetailPresenter>(), BaseView {

    private val adapter = BeanDetailAdapter(arrayListOf())

    private lateinit var binding: ActivityBeanDetailBinding

    override fun shouldSkipContentView(): Boolean {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bean_detail)
        return true
    }

    override fun initViews() {
        initTopBarWithImage("云豆详情", true, -1, View.OnClickListener { finish() })

        // The divider spans the screen width minus 40 and is 1 thick, both through e.q.a.e.a.a; on
        // a 1080-wide screen that is 1080 less the converted 40.
        val itemDecoration = DefaultItemDecoration(compatColor(R.color.divider), DisplayUtils.getScreenWidth(this) - e.q.a.e.a.a(this, 40), e.q.a.e.a.a(this, 1))
        binding.beanDetailRecyclerView.addItemDecoration(itemDecoration)

        adapter.setEmptyView(R.layout.layout_empty_view)
        binding.beanDetailRecyclerView.layoutManager = LinearLayoutManager(this)

        // initListeners runs twice, so the refresh listener is set again and each button gets its
        // throttled click bound a second time.
        initListeners()
        binding.beanDetailRecyclerView.adapter = adapter

        initListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the total updates after returning from recharge or withdraw
        // screens.
        presenter?.loadTotalMoney()
    }

    fun initListeners() {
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

    fun showTotalMoney(result: WithdrawTotalMoney?) {
        // A null result leaves the total text empty.
        binding.beanDetailNumberTv.text = result?.money
    }

    fun showDetails(refresh: Boolean, mutableListOf: MutableList<BeanDetailBean>) {
        // Both b() and a() are called, because one handler serves both pull-to-refresh and
        // load-more and either may be running.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()

        if (refresh) {
            adapter.setNewInstance(mutableListOf)
        } else {
            // Fewer than 10 items on a load-more page counts as the end of the data; a refresh
            // never runs this check.
            if (mutableListOf.size < 10) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            adapter.addData(mutableListOf)
        }
    }

    companion object Launcher {
        fun start(activity: Activity) {
            val intent = Intent(activity, BeanDetailActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
