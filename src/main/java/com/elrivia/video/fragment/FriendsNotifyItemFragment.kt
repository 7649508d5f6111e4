/*
 * Shows one tab of friend notifications as a refreshable list and lets the user accept or reject
 * each friend request. newInstance stores the tab index in the arguments, and initView copies it
 * into notifyItem and wires up the list. loadData, refresh and load-more all ask the presenter for
 * that tab's notifications, and the results come back through showNotifies, which replaces or
 * extends the adapter data. Accept and reject each go through a confirm dialog and keep the item
 * in pendingNotifies under its adapter position, so that removeNotify can later delete that same
 * item.
 */
package com.elrivia.video.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.core.R
import app.databinding.NotifyListBinding
import app.doctor.dialog.ConfirmDialog
import app.mvp.base.BaseMvpFragment2
import app.mvp.view.BaseView
import app.skin.SkinResources.getColor
import app.util.dp2px
import app.util.screenWidth
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.elrivia.video.adapter.FriendsNotifyAdapter
import com.elrivia.video.bean.FriendsNotifyItemBean
import com.elrivia.video.presenter.FriendsNotifyItemPresenter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

/**
 * 好友通知  - 每个子项列表 fragment
 */
class FriendsNotifyItemFragment : BaseMvpFragment2<FriendsNotifyItemPresenter>(), BaseView {

    companion object {
        fun newInstance(position: Int): FriendsNotifyItemFragment {
            val fragment = FriendsNotifyItemFragment()

            val bundle = Bundle()
            // The index is stored under "notify_item", the key that both initView and the adapter
            // initializer read back.
            bundle.putInt("notify_item", position)
            fragment.arguments = bundle

            return fragment
        }
    }
    /**
     * 页面显示标识id号
     */
    var notifyItem = 1

    private lateinit var binding: NotifyListBinding

    /**
     * Notifications awaiting the presenter's answer, keyed by the position sent with the request.
     */
    private val pendingNotifies = mutableMapOf<Int, FriendsNotifyItemBean>()

    /**
     * Built on first access and reads the arguments with !!, so it needs the bundle that
     * newInstance creates; initView only touches it inside its arguments check.
     */
    private val adapter: FriendsNotifyAdapter by lazy {
        FriendsNotifyAdapter(arguments!!.getInt("notify_item"))
    }

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View {
        binding = NotifyListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(rootView: View) {

        // Without arguments none of the list setup below runs. When the key is missing, 1 is used.
        arguments?.let {
            notifyItem = it.getInt("notify_item", 1)

            val context = requireContext()
            val spaceColor = getColor(context, R.color.color_f5f5f5)

            // The divider is as wide as the screen less 40 dp and is 1 dp thick; on a 360 dp wide
            // screen it spans 320 dp.
            val width = context.screenWidth() - context.dp2px(40)
            val space = context.dp2px(1)
            val divider = DefaultItemDecoration(spaceColor, width, space)
            binding.notifyRecycler.addItemDecoration(divider)

            adapter.setEmptyView(R.layout.layout_empty)
            binding.notifyRecycler.layoutManager = LinearLayoutManager(context)

            setupListeners()
            binding.notifyRecycler.adapter = adapter
        }
    }

    /**
     * 设置事件监听
     */
    override fun setupListeners() {
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The item is taken when the tap happens, so the dialog callbacks below act on
                // this notification even if the list changes while the dialog is open.
                val notify = adapter.getItem(position) as FriendsNotifyItemBean
                when (view.id) {
                    R.id.friendsNotifyAgreeTv -> { // 同意好友申请
                        val dialog = ConfirmDialog(mActivity)
                        dialog.setTitle("提示")
                        dialog.setMessage("是否同意好友申请")
                        dialog.setNegativeButton("取消") { dialog.dismiss() }
                        dialog.setPositiveButton("确定") {
                            dialog.dismiss()
                            // The adapter position is sent with the id, and the item is kept under it so
                            // that removeNotify can drop the same notification after the presenter answers.
                            pendingNotifies[position] = notify
                            presenter?.passFriendApply(position, notify.id)
                        }
                        dialog.show()
                    }
                    R.id.friendsNotifyDisagreeTv -> { // 拒绝好友申请
                        val dialog = ConfirmDialog(mActivity)
                        dialog.setTitle("提示")
                        dialog.setMessage("是否拒绝好友申请")
                        dialog.setNegativeButton("取消") { dialog.dismiss() }
                        dialog.setPositiveButton("确定") {
                            dialog.dismiss()
                            // Same bookkeeping as for accepting; a later confirmation at the same
                            // position replaces any item still stored there.
                            pendingNotifies[position] = notify
                            presenter?.deleteNotify(position, notify.id)
                        }
                        dialog.show()
                    }
                }
            }
        })

        binding.notifyRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // true marks a refresh and false a load-more; loadData uses the same refresh call
                // for the first load.
                presenter?.loadNotifies(true, notifyItem)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter?.loadNotifies(false, notifyItem)
            }
        })
    }

    override fun loadData() {
        presenter?.loadNotifies(true, notifyItem);
    }

    /**
     * 绘制好友通知列表
     */
    fun showNotifies(refresh: Boolean, mutableListOf: MutableList<FriendsNotifyItemBean>) {
        // Both indicators are stopped whichever one started the request, so one method serves
        // refresh and load-more results.
        binding.notifyRefresh.finishRefresh()
        binding.notifyRefresh.finishLoadMore()

        // 标记每项所属的页面
        for (item in mutableListOf) item.fragmentPosition = notifyItem

        if (refresh) {
            adapter.setNewInstance(mutableListOf)
        } else {
            // A page shorter than 10 items is taken as the last one: 7 items are appended and
            // load-more is then turned off, while exactly 10 keep it on.
            if (mutableListOf.size < 10) {
                binding.notifyRefresh.finishLoadMoreWithNoMoreData()
            }

            adapter.addData(mutableListOf)
        }
    }

    /**
     * 移除好友通知消息
     *
     * @param position Int 消息位置
     */
    fun removeNotify(position: Int) {
        // The notification kept for this position is looked up by id in the current list. The
        // whole list is then redrawn.
        val notify = pendingNotifies.remove(position) ?: return
        // Searching by id finds the item even if earlier removals or a refresh have shifted its
        // position. If it is no longer in the list, the call does nothing.
        val index = adapter.data.indexOfFirst { it.id == notify.id }
        if (index < 0) return
        adapter.data.removeAt(index)
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

}
