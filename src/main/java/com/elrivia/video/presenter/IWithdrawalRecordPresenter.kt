/*
 * Loads the user's withdrawal records page by page, sharing one page counter between refresh and
 * load-more calls. Each page goes to the attached view together with isRefresh, so the view knows
 * which kind of load produced it.
 */
package com.elrivia.video.presenter

import app.remote.api.ConsultationApi
import app.http.callback.BaseObserver
import app.rx.lifecycle.bindLifecycle
import com.elrivia.video.activity.WithdrawalRecordActivity
import com.elrivia.video.bean.WithdrawalRecordBean
import com.elrivia.video.contract.IWithdrawalRecordContract

class IWithdrawalRecordPresenter : IWithdrawalRecordContract.Presenter<WithdrawalRecordActivity>() {

    private var page = 1

    /**
     * 加载提现记录
     */
    fun loadRecords(isRefresh: Boolean) {
        view?.run {
            showLoading()
            // Refresh sets page 1; otherwise the page rises before the request. So refresh,
            // load-more, load-more fetch pages 1, 2 and 3.
            if (isRefresh) {
                page = 1
            } else {
                ++page
            }
            ConsultationApi.fetchWithdrawalRecords(page)
                .bindLifecycle(this)
                .subscribe(object : BaseObserver<WithdrawalRecordBean?>() {
                    override fun onSuccess(result: WithdrawalRecordBean?) {
                        view?.dismissLoadingDialog()
                        // A null result or null data only closes the dialog.
                        result?.data?.let { view!!.showRecords(isRefresh, it.toMutableList()) }
                    }

                    override fun onFailure(code: Int, msg: String) {
                        view?.dismissLoadingDialog()
                        view?.showToast(msg)
                    }
                })
        }
    }
}
