/*
 * Loads paged message notifications for MessageNotifyActivity. A page counter kept on the
 * presenter is reset or advanced before each request, and the loaded list is handed to the view
 * together with the refresh flag.
 */
package com.elrivia.video.presenter

import app.http.callback.BaseObserver
import app.remote.api.ConsultationApi
import app.rx.lifecycle.LifecycleBinder
import com.elrivia.video.activity.MessageNotifyActivity
import com.elrivia.video.bean.MessageNotifyInfoBean
import com.elrivia.video.contract.IMessageNotifyContract

class MessageNotifyPresenter : IMessageNotifyContract.Presenter<MessageNotifyActivity>() {

    /**
     * Page number used by the most recent request; starts at 1.
     */
    var page = 1

    fun loadMessages(isRefresh: Boolean) {
        val view = view
        if (view != null) {
            // Example: a refresh requests page 1, and the next two non-refresh calls request pages
            // 2 and 3; the counter moves before the request is sent.
            if (isRefresh) page = 1 else page++
            LifecycleBinder.bind(ConsultationApi.instance.fetchMessageNotifies(page), view)
                .subscribe(object : BaseObserver<MessageNotifyInfoBean>() {
                    override fun onSuccess(result: MessageNotifyInfoBean?) {
                        // A null result or null data list skips onDataLoaded; failures only show a
                        // toast.
                        val data = result?.data?.toMutableList()
                        if (data != null) {
                            view.onDataLoaded(isRefresh, data)
                        }
                    }

                    override fun onFailure(code: Int, msg: String) {
                        view.showToast(msg)
                    }
                })
        }
    }
}
