/*
 * Loads and saves video and voice prices through ConsultationApi for ChargeSettingActivity.
 * loadChargeSetting passes the result to fillPrices when data arrives. saveChargeSetting shows a
 * loading message and sends both prices; on success it shows a toast and closes the page. On
 * failure, either request shows the server's message as a toast, and neither runs with no view
 * attached.
 */
package com.elrivia.video.presenter

import app.remote.api.ConsultationApi
import app.http.callback.BaseObserver
import com.elrivia.video.activity.ChargeSettingActivity
import com.elrivia.video.bean.ChargeSettingBean
import com.elrivia.video.contract.IChargeSettingContract
import app.rx.lifecycle.LifecycleBinder

class ChargeSettingPresenter : IChargeSettingContract.Presenter<ChargeSettingActivity>() {
    fun loadChargeSetting() {
        getView()?.let { ui ->
            LifecycleBinder.bind(
                ConsultationApi
                    .instance
                    .fetchChargeSetting(),
                ui
            ).subscribe(object : BaseObserver<ChargeSettingBean?>() {
                    override fun onSuccess(result: ChargeSettingBean?) {
                        // A null result leaves the fields unchanged and shows nothing.
                        result?.let { getView()?.fillPrices(it) }
                    }

                    override fun onFailure(code: Int, msg: String) {
                        getView()?.showToast(msg)
                    }
                })
        }
    }

    fun saveChargeSetting(video: String, voice: String) {
        getView()?.let { ui ->
            ui.showLoadingWithMessage("设置中...")
            LifecycleBinder.bind(
                ConsultationApi
                    .instance
                    .updateVideoPrice(video, voice),
                ui
            ).subscribe(object : BaseObserver<String>() {
                    // The returned string is not read; success alone counts.
                    override fun onSuccess(result: String?) {
                        getView()?.dismissLoadingDialog()
                        getView()?.showToast("设置成功~")
                        getView()?.finish()
                    }

                    // The page stays open after a failed save.
                    override fun onFailure(code: Int, msg: String) {
                        getView()?.dismissLoadingDialog()
                        getView()?.showToast(msg)
                    }
                })
        }
    }

}
