/*
 * Loads the details of one withdrawal record by its id and passes them to the attached view. The
 * loading dialog is closed whatever the outcome.
 */
package com.elrivia.video.presenter

import app.remote.api.ConsultationApi
import app.http.callback.BaseObserver
import app.rx.lifecycle.bindLifecycle
import com.elrivia.video.activity.WithdrawalDetailsActivity
import com.elrivia.video.bean.WithdrawalDetailsBean
import com.elrivia.video.contract.IWithdrawalDetailsContract

class IWithdrawalDetailsPresenter : IWithdrawalDetailsContract.Presenter<WithdrawalDetailsActivity>() {
    /**
     * 加载提现记录明细
     */
    fun loadDetails(record_id: Int) {
        view?.run {
            showLoading()
            ConsultationApi.fetchWithdrawalDetails(record_id)
                .bindLifecycle(this)
                .subscribe(object : BaseObserver<WithdrawalDetailsBean?>() {
                    override fun onSuccess(result: WithdrawalDetailsBean?) {
                        view?.dismissLoadingDialog()
                        // A null result shows nothing; only a non-null record reaches showDetails.
                        result?.let { view!!.showDetails(it) }
                    }

                    // Unlike the other presenters, failures show no message here; the dialog is
                    // simply closed.
                    override fun onFailure(code: Int, msg: String) {
                        view?.dismissLoadingDialog()
                    }
                })
        }
    }
}
