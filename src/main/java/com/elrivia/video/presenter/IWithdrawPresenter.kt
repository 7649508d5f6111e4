/*
 * Loads the balance available for withdrawal and submits a withdrawal request. Each call goes
 * through the attached view with a loading dialog, which is closed on both success and failure.
 */
package com.elrivia.video.presenter

import app.remote.api.ConsultationApi
import app.http.callback.BaseObserver
import app.rx.lifecycle.bindLifecycle
import com.elrivia.video.activity.WithdrawActivity
import com.elrivia.video.bean.WithdrawTotalMoney
import com.elrivia.video.contract.IWithdrawContract

class IWithdrawPresenter : IWithdrawContract.Presenter<WithdrawActivity>() {

    /**
     * 可提现的余额
     */
    fun loadTotalMoney() {
        view?.run {
            showLoadingWithMessage("加载中...")
            ConsultationApi.fetchWithdrawTotalMoney().bindLifecycle(this)
                .subscribe(object : BaseObserver<WithdrawTotalMoney?>() {
                    override fun onSuccess(result: WithdrawTotalMoney?) {
                        view?.dismissLoadingDialog()
                        // The result may be null and is handed to the view as it is.
                        view?.showTotalMoney(result)
                    }

                    override fun onFailure(code: Int, msg: String) {
                        view?.dismissLoadingDialog()
                        view?.showToast(msg)
                    }
                })
        }
    }

    /**
     * 提交提现
     */
    fun submitWithdraw(
        withdraw_method: Int,
        money: Any,
        name_of_payee: String?,
        credit_card_numbers: String?,
        opening_bank: String?
    ) {
        view?.run {
            showLoading()
            // All payee fields are forwarded as given, with no checks here. Null name, card number
            // or bank values are passed on unchanged, and money is sent as whatever type the
            // caller supplied.
            ConsultationApi.submitWithdrawal(
                withdraw_method,
                money,
                name_of_payee,
                credit_card_numbers,
                opening_bank
            ).bindLifecycle(this)
                .subscribe(object : BaseObserver<String?>() {
                    override fun onSuccess(result: String?) {
                        view?.dismissLoadingDialog()
                        // Success only means the request was submitted. The dialog tells the user
                        // it will be reviewed within 24 hours.
                        view?.showMessageDialog("您的提现申请已提交，系统将在24小时内审核！")
                    }

                    override fun onFailure(code: Int, msg: String) {
                        view?.dismissLoadingDialog()
                        view?.showToast(msg)
                    }
                })
        }
    }
}
