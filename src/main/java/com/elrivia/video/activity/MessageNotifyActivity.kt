/*
 * Shows message notifications in a paged list with pull-to-refresh and load-more. initViews sets
 * the divider, empty view, layout manager, refresh listener and adapter, then asks the presenter
 * for the first page as a refresh. Both refresh and load-more go through presenter.loadMessages,
 * and results come back through onDataLoaded, which replaces the list or appends to it.
 */
package com.elrivia.video.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrivia.video.R
import com.elrivia.video.adapter.MessageNotifyAdapter
import com.elrivia.video.bean.MessageNotifyBean
import com.elrivia.video.presenter.MessageNotifyPresenter
import app.databinding.BaseMessageBinding
import app.mvp.base.BaseMvpFragment
import app.skin.SkinResources.getColor
import app.util.dp2px
import app.util.screenWidth
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import app.mvp.view.BaseView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MessageNotifyActivity : BaseMvpFragment<MessageNotifyPresenter>(), BaseView {
    companion object Starter {
        fun start(activity: Activity) {
            val intent = Intent(activity, MessageNotifyActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private lateinit var binding: BaseMessageBinding

    /**
     * Starts empty. onDataLoaded replaces its data on a refresh and appends to it on load-more.
     */
    val adapter = MessageNotifyAdapter(mutableListOf())
    override fun shouldSkipContentView(): Boolean {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_notify)
        return true
    }

    override fun initViews() {
        // The back image on the top bar closes this screen.
        initTopBarWithImage("消息通知", true, -1, object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        // The divider color is color_238. Its width is the screen width minus 40 as converted by
        // dp2px, and its height is 1 through the same conversion.
        val itemDecoration: DefaultItemDecoration = DefaultItemDecoration(
            getColor(this@MessageNotifyActivity, R.color.color_238), screenWidth() - dp2px(40), dp2px(1))
        binding.messageRecyclerView.addItemDecoration(itemDecoration)
        // The layout_empty view shows whenever the adapter has no items.
        adapter.setEmptyView(R.layout.layout_empty)
        binding.messageRecyclerView.layoutManager = LinearLayoutManager(this)
        initRefresh()
        binding.messageRecyclerView.adapter = adapter
        // The first load uses refresh = true, so its result replaces the adapter's empty list.
        presenter?.loadMessages(true)
    }

    private fun initRefresh() {
        binding.messageRefreshLayout.setOnRefreshLoadMoreListener( object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter?.loadMessages(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter?.loadMessages(false)
            }

        })
    }

    /**
     * Ends both the refresh and the load-more indicators whatever triggered the load. On
     * load-more, a page of fewer than 10 items marks the list as having no more data: for example,
     * 7 items are appended and loading stops, while exactly 10 allows another load-more.
     */
    fun onDataLoaded(refresh: Boolean, messages: MutableList<MessageNotifyBean> ) {
        binding.messageRefreshLayout.finishRefresh()
        binding.messageRefreshLayout.finishLoadMore()
        if (refresh) {
            adapter.setNewInstance(messages)
        } else {
            if (messages.size < 10 ) {
                binding.messageRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            adapter.addData(messages)
        }
    }
}
