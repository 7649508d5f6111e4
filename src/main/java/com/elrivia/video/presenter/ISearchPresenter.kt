/*
 * Runs paged doctor searches by keyword and sends invitations to doctors from the result list. The
 * page counter is state shared across search calls. inviteDoctor keeps the row position only to
 * tell the view which entry to mark.
 */
package com.elrivia.video.presenter

import app.remote.api.ConsultationApi
import app.http.callback.BaseObserver
import app.rx.lifecycle.bindLifecycle
import com.elrivia.video.activity.SearchActivity
import com.elrivia.video.bean.SearchResultBean
import com.elrivia.video.bean.SearchResultItemBean
import com.elrivia.video.bean.im.CallInviteImBean
import com.elrivia.video.contract.ISearchContract

class ISearchPresenter : ISearchContract.Presenter<SearchActivity>() {
    /**
     * Page number sent with the most recent search request; it starts at 1.
     */
    private var page = 1

    /**
     * 搜索
     */
    fun search(keyword: String, isRefresh: Boolean) {
        view?.run {
            // A refresh restarts at page 1, and a load-more advances the page before requesting.
            // So a refresh followed by two load-mores asks for pages 1, 2 and 3.
            if (isRefresh) {
                page = 1
            } else {
                ++page
            }
            ConsultationApi.searchDoctors(keyword, page).bindLifecycle(this)
                .subscribe(object : BaseObserver<SearchResultBean>() {
                    override fun onSuccess(result: SearchResultBean?) {
                        // A null result or null data leaves the list as it is. Searches show no
                        // loading dialog, so none is closed here.
                        result?.data?.let { showSearchResults(isRefresh, it.toMutableList()) }
                    }

                    override fun onFailure(code: Int, msg: String) {
                        showToast(msg)
                    }
                })
        }
    }

    /**
     * 邀请医生
     */
    fun inviteDoctor(
        invitePosition: Int,
        callInviteImBean: CallInviteImBean?,
        doctorItemBean: SearchResultItemBean?
    ) {
        view?.run {
            showLoadingWithMessage("邀请中...")
            ConsultationApi.inviteDoctor(callInviteImBean, doctorItemBean).bindLifecycle(this)
                .subscribe(object : BaseObserver<String?>() {
                    override fun onSuccess(result: String?) {
                        dismissLoadingDialog()
                        // invitePosition is not sent to the server; it only tells the view which
                        // row to mark as invited.
                        markInvited(invitePosition)
                    }

                    override fun onFailure(code: Int, msg: String) {
                        dismissLoadingDialog()
                        showToast(msg)
                    }
                })
        }
    }
}
