/*
 * Loads paged consultation-member lists for one consultation record into the details activity. It
 * shows a loading indicator for each request and dismisses it whatever the outcome. The page
 * counter resets on refresh and advances on each other call.
 */
package com.elrivia.video.presenter

import app.remote.api.ConsultationApi
import app.http.callback.BaseObserver
import app.rx.lifecycle.LifecycleBinder
import com.elrivia.video.activity.AdvisoryDetailsActivity
import com.elrivia.video.bean.AdvisoryDetails
import com.elrivia.video.contract.IAdvisoryDetailsContract

/**
 * Consultation details
 */
class IAdvisoryDetailsPresenter : IAdvisoryDetailsContract.Presenter<AdvisoryDetailsActivity>() {
    /**
     * Page sent with the next details request; only loadDetails changes it, starting from 1.
     */
    private var page = 1

    /**
     * Fetch list of members
     * @param isRefresh `Boolean`
     * @param consultationRecordId `Int`
     */
    fun loadDetails(isRefresh: Boolean, consultationRecordId: Int) {
        val activity = view ?: return
        // Loading is shown before page changes, and each callback dismisses it first.
        activity.showLoading()
        if (isRefresh)
            page = 1
        else
            page++
        LifecycleBinder.bind(ConsultationApi.instance.fetchAdvisoryDetails(consultationRecordId, page), activity)
            .subscribe(object : BaseObserver<AdvisoryDetails>() {
                override fun onSuccess(result: AdvisoryDetails?) {
                    view?.dismissLoadingDialog()
                    // Only data nested under consultation_member_list reaches showDetails; if any
                    // step is null, the indicator is still dismissed but no list is shown.
                    result?.consultation_member_list?.data?.toMutableList()?.let { view?.showDetails(isRefresh, it) }
                }

                override fun onFailure(code: Int, msg: String) {
                    view?.dismissLoadingDialog()
                    view?.showToast(msg)
                }
            })
    }
}
