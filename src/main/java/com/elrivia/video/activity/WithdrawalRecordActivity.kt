/*
 * Lists the user's withdrawal records with pull-to-refresh and load-more, and opens the detail
 * screen for a tapped record. initViews wires the adapter and listener and starts the first load
 * with loadRecords(true). A refresh reloads with true, and load-more asks for the next batch with
 * false. Results come back through showRecords, which either replaces or appends the adapter's
 * data.
 */
package com.elrivia.video.activity

import android.app.Activity
import android.content.Intent

import app.core.common.R
import app.databinding.WithdrawalRecordBinding
import app.mvp.base.BaseMvpFragment
import app.mvp.view.BaseView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.elrivia.video.adapter.WithdrawalRecordAdapter
import com.elrivia.video.bean.WithdrawalRecordItemBean
import com.elrivia.video.presenter.IWithdrawalRecordPresenter

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class WithdrawalRecordActivity : BaseMvpFragment<IWithdrawalRecordPresenter>(), BaseView {
    /**
     * Starts with an empty list, and records are added only through showRecords. The empty view
     * set in initViews shows while the list has none.
     */
    private  val adapter = WithdrawalRecordAdapter(arrayListOf())
    private lateinit var binding: WithdrawalRecordBinding

    // The content view is set here through data binding
    override fun shouldSkipContentView(): Boolean {
        binding = DataBindingUtil.setContentView<WithdrawalRecordBinding>(this, R.layout.activity_withdrawal_record)
        return true
    }

    override fun initViews() {
        initTopBarWithImage("提现记录", true, -1) { finish() }
        adapter.setEmptyView(R.layout.layout_empty)
        binding.withdrawalRecordRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.withdrawalRecordRecyclerView.adapter = adapter
        presenter?.loadRecords(true)
        binding.withdrawalRecordRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter?.loadRecords(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter?.loadRecords(false)
            }

        })
    }

    fun showRecords(isRefresh: Boolean, withdrawalRecordItemBean: MutableList<WithdrawalRecordItemBean>) {
        // Both indicators are closed on every result because this same method answers both refresh
        // and load-more requests.
        binding.withdrawalRecordRefreshLayout.finishRefresh()
        binding.withdrawalRecordRefreshLayout.finishLoadMore()
        if (isRefresh) {
            // A refresh replaces all rows, so item positions restart at the first new record.
            adapter.setNewInstance(withdrawalRecordItemBean)
        } else {
            // Fewer than 10 items: nothing more to load
            if (withdrawalRecordItemBean.size < 10) {
                // For example, a page of 7 records is still appended below, but further load-more
                // requests stop.
                binding.withdrawalRecordRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            adapter.addData(withdrawalRecordItemBean)
        }
        // The listener is replaced on every call; position indexes the whole list shown.
        adapter.setOnItemClickListener { adapter, view, position ->
            WithdrawalDetailsActivity.start(this, this.adapter.data[position].id)
        }
    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, WithdrawalRecordActivity::class.java)
            activity.startActivity(intent)
        }
    }

}
