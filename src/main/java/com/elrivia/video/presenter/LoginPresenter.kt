/*
 * Drives the login screen's network calls: requesting an SMS verification code, logging in with
 * that code, and opening the registration agreement in a web view. Each method does nothing when
 * no view is attached. Otherwise it ties its ConsultationApi request to the view through
 * LifecycleBinder.bind and subscribes a BaseObserver. In every callback goBack is called first,
 * and then the outcome is reported: success leads to a view action, and failure shows the server
 * message with showAlert.
 */
package com.elrivia.video.presenter

import app.collection.LoginFragment
import app.http.callback.BaseObserver
import app.remote.api.ConsultationApi
import app.rx.lifecycle.LifecycleBinder
import com.elrivia.video.activity.WebViewActivity
import com.elrivia.video.bean.LoginData
import com.elrivia.video.bean.PrivacyInfoBean
import com.elrivia.video.contract.ILoginContract

class LoginPresenter : ILoginContract.Presenter<LoginFragment>() {

    /**
     * 发送手机验证码
     */
    fun sendVerifyCode(phoneNumber: String) {
        val view = view
        if (view != null) {
            view.showToast("发送中...")
            // The phone number is sent with the fixed second argument "login_or_register"; on
            // success, focus returns to the phone input.
            LifecycleBinder.bind(
                ConsultationApi.instance.sendVerifyCode(
                    phoneNumber,
                    "login_or_register"
                ), view
            ).subscribe(object : BaseObserver<String>() {
                override fun onSuccess(result: String?) {
                    view.goBack()
                    view.focusPhoneInput()
                }

                override fun onFailure(code: Int, msg: String) {
                    view.goBack()
                    view.showAlert(msg)
                }
            })
        }
    }

    /**
     * 验证码登录接口
     */
    fun login(mobile: String, verify_code: String) {
        val view = view
        if (view != null) {
            LifecycleBinder.bind(ConsultationApi.instance.loginWithVerifyCode(mobile, verify_code), view)
                .subscribe(object : BaseObserver<LoginData>() {
                    override fun onSuccess(result: LoginData?) {
                        // Unlike sendVerifyCode, these callbacks read the presenter's view again
                        // when the result arrives, so if it has become null by then, nothing runs,
                        // including handleLoginResult.
                        this@LoginPresenter.view?.goBack()
                        this@LoginPresenter.view?.handleLoginResult(result)
                    }

                    override fun onFailure(code: Int, msg: String) {
                        this@LoginPresenter.view?.goBack()
                        this@LoginPresenter.view?.showAlert(msg)
                    }
                })
        }
    }

    fun getPrivacyInfo() {
        val view = view
        if (view != null) {
            view.showToast("")
            LifecycleBinder.bind(ConsultationApi.instance.fetchPrivacyInfo(), view)
                .subscribe(object : BaseObserver<PrivacyInfoBean>() {
                    override fun onSuccess(result: PrivacyInfoBean?) {
                        view.goBack()
                        // A null result passes a null agreement to WebViewActivity.start, still
                        // with the fixed title meaning registration agreement.
                        WebViewActivity.start(
                            view.activity,
                            result?.registration_agreement,
                            "注册协议"
                        )
                    }

                    override fun onFailure(code: Int, msg: String) {
                        view.goBack()
                        view.showAlert(msg)
                    }
                })
        }
    }
}
