/*
 * Drives a notification-list fragment: it loads paged notifications for a status and sends two
 * kinds of audit request for one entry. loadNotifies keeps the page counter, resetting it on
 * refresh and advancing it otherwise. Both audit calls show a toast, call goBack whatever the
 * outcome, and on success ask the view to remove the entry at the given position.
 */
package com.elrivia.video.presenter

import app.remote.api.ConsultationApi
import app.http.callback.BaseObserver
import app.rx.lifecycle.LifecycleBinder
import com.elrivia.video.bean.FriendsNotifyInfoData
import com.elrivia.video.contract.IFriendsNotifyItemContract
import com.elrivia.video.fragment.FriendsNotifyItemFragment

/**
 * 描述：消息
 */
class FriendsNotifyItemPresenter : IFriendsNotifyItemContract.Presenter<FriendsNotifyItemFragment>() {
    /**
     * Page number for loadNotifies; it starts at 1.
     */
    private var page = 1

    /**
     * 查询队列
     * @param isRefresh `Boolean`
     * @param status `Int`
     */
    fun loadNotifies(isRefresh: Boolean, status: Int) {
        // Without a view, nothing is requested and page is left unchanged.
        val view = view ?: return
        if (isRefresh)
            page = 1
        else
            page++
        LifecycleBinder.bind(ConsultationApi.instance.fetchFriendsNotifies(page, status), view)
            .subscribe(object : BaseObserver<FriendsNotifyInfoData>() {
                override fun onSuccess(result: FriendsNotifyInfoData?) {
                    // Null result or data skips showNotifies entirely.
                    result?.data?.toMutableList()?.let {
                        view.showNotifies(
                            isRefresh,
                            it
                        )
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                    view.showAlert(msg)
                }
            })
    }

    /**
     * 请求对接成功
     * @param position `Int`
     * @param id `Int?`
     * @param audit_remark [String]
     */
    override fun passFriendApply(position: Int, id: Int?, audit_remark: String?) {
        // The captured view is used for the toast and the binding; the callbacks read view? afresh
        // and are skipped if it has detached.
        val fragment = view ?: return
        fragment.showToast("请求中...")
        // id!! throws on a null id before any request is built, though the toast has already been
        // shown.
        LifecycleBinder.bind(ConsultationApi.instance.submitAuditResult(id!!, audit_remark), fragment)
            .subscribe(object : BaseObserver<String>() {
                override fun onSuccess(result: String?) {
                    view?.goBack()
                    view?.removeNotify(position)
                }

                override fun onFailure(code: Int, msg: String) {
                    view?.goBack()
                    view?.showAlert(msg)
                }
            })
    }

    /**
     * 删除请求
     * @param position `Int`
     * @param id `Int?`
     */
    fun deleteNotify(position: Int, id: Int?) {
        val fragment = view ?: return
        fragment.showToast("请求中...")
        // Also throws on a null id. The remark is always sent as null here, and success asks the
        // view to remove the notification sent with position.
        LifecycleBinder.bind(ConsultationApi.instance.submitAuditResultV2(id!!, null), fragment)
            .subscribe(object : BaseObserver<String>() {
                override fun onSuccess(result: String?) {
                    view?.goBack()
                    view?.removeNotify(position)
                }

                override fun onFailure(code: Int, msg: String) {
                    view?.goBack()
                    view?.showAlert(msg)
                }
            })
    }
}
