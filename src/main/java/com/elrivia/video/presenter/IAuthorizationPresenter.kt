/*
 * Drives the authorization screen: each method checks that a view is attached, sends one
 * ConsultationApi request bound to that view through LifecycleBinder, and routes the BaseObserver
 * result back to it. Confirm and cancel both close the page on success and toast the failure
 * message. The agreement request wraps its call in a loading dialog that is dismissed on either
 * outcome.
 */
package com.elrivia.video.presenter

import app.http.callback.BaseObserver
import app.remote.api.ConsultationApi
import app.rx.lifecycle.LifecycleBinder
import com.elrivia.video.activity.AuthorizationActivity
import com.elrivia.video.bean.PrivacyInfoBean
import com.elrivia.video.contract.IAuthorizationContract

class IAuthorizationPresenter : IAuthorizationContract.Presenter<AuthorizationActivity>() {

    fun confirmAuthorization(id: String) {
        val view = view
        if (view != null) {
            // Sends fetchRecordById with the given id; the String result is ignored, and only
            // success versus failure decides what the view does.
            LifecycleBinder.bind(ConsultationApi.fetchRecordById(id), view).subscribe(object : BaseObserver<String?>() {
                override fun onSuccess(t: String?) {
                    view.finishPage()
                }

                override fun onFailure(code: Int, msg: String) {
                    view.showToast(msg)
                }
            })
        }
    }

    fun cancelAuthorization(id: String) {
        val view = view
        if (view != null) {
            // Same flow as confirmAuthorization but through fetchDetailById; a failure only toasts
            // and leaves the page open.
            LifecycleBinder.bind(ConsultationApi.fetchDetailById(id), view).subscribe(object : BaseObserver<String?>() {
                override fun onSuccess(t: String?) {
                    view.finishPage()
                }

                override fun onFailure(code: Int, msg: String) {
                    view.showToast(msg)
                }
            })
        }
    }

    fun requestAgreement() {
        val view = view
        if (view != null) {
            // The loading dialog is shown with an empty message and has to be dismissed in both
            // callbacks, or it would stay on screen.
            view.showLoadingWithMessage("")
            LifecycleBinder.bind(ConsultationApi.fetchPrivacyInfo(), view).subscribe(object : BaseObserver<PrivacyInfoBean?>() {
                override fun onSuccess(t: PrivacyInfoBean?) {
                    view.dismissLoadingDialog()
                    // A null bean or a null registration_agreement just hides the dialog, without
                    // opening anything or reporting an error.
                    if (t != null) {
                        val agreement = t.registration_agreement
                        if (agreement != null) {
                            view.openAgreement(agreement)
                        }
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                    view.dismissLoadingDialog()
                    view.showToast(msg)
                }
            })
        }
    }

}
