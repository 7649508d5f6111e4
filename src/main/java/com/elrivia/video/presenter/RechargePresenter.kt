/*
 * Creates a recharge order for the given amount and, once the server returns it, hands its
 * order_data fields to WeChatPayHelper.sendPayRequest to start a WeChat Pay request from the
 * activity; a failed order shows the message as a toast.
 */
package com.elrivia.video.presenter

import app.rx.lifecycle.LifecycleBinder
import app.http.callback.BaseObserver
import app.remote.api.ConsultationApi
import app.util2.WeChatPayHelper
import com.elrivia.video.activity.RechargeActivity
import com.elrivia.video.bean.RechargeWechatBean
import com.elrivia.video.contract.IRechargeContract

class RechargePresenter : IRechargeContract.Presenter<RechargeActivity>() {
    fun recharge(recharge_amount: String) {
        view?.let { ui ->
            ui.showLoading()
            LifecycleBinder.bind(ConsultationApi.instance.createRechargeOrder(recharge_amount), ui)
                .subscribe(object : BaseObserver<RechargeWechatBean>() {
                    override fun onSuccess(result: RechargeWechatBean?) {
                        view?.dismissLoadingDialog()
                        // Arguments go in the order appid, partnerid, prepayid, package, noncestr,
                        // timestamp, sign, then null; package is backtick-quoted because it is a
                        // Kotlin keyword, and a null result or order_data turns every field into
                        // null.
                        WeChatPayHelper.sendPayRequest(
                            view,
                            result?.order_data?.appid,
                            result?.order_data?.partnerid,
                            result?.order_data?.prepayid,
                            result?.order_data?.`package`,
                            result?.order_data?.noncestr,
                            result?.order_data?.timestamp,
                            result?.order_data?.sign,
                            null
                        )
                    }

                    override fun onFailure(code: Int, msg: String) {
                        view?.dismissLoadingDialog()
                        view?.showToast(msg)
                    }
                })


        }
    }
}
