/*
 * Fetches the share QR data for MyQrcodeActivity and passes its invitation_medical_workers_qrcode
 * value to the view's loadQrImage. A null result is ignored, and a failure shows the message as a
 * toast. Nothing is requested when no view is attached.
 */
package com.elrivia.video.presenter

import app.http.callback.BaseObserver
import app.remote.api.ConsultationApi
import app.rx.lifecycle.LifecycleBinder
import com.elrivia.video.activity.MyQrcodeActivity
import com.elrivia.video.bean.ShareQr
import com.elrivia.video.contract.IMyQrcodeContract

class MyQrcodePresenter : IMyQrcodeContract.Presenter<MyQrcodeActivity>() {

    fun loadQrcode() {
        val view = view
        if (view != null) {
            LifecycleBinder.bind(ConsultationApi.instance.fetchShareQr(), view)
                .subscribe(object : BaseObserver<ShareQr>() {
                    override fun onSuccess(result: ShareQr?) {
                        if (result != null) {
                            view.loadQrImage(result.invitation_medical_workers_qrcode)
                        }
                    }

                    override fun onFailure(code: Int, msg: String) {
                        view.showToast(msg)
                    }
                })
        }
    }
}
