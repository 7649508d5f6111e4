/*
 * Reads the user's bound phone number, sends an SMS verification code and submits a phone change.
 * Each call shows a loading dialog on the attached view first. Reading handles its reply inline.
 * The other two hand the reply to SendCodeCallback or UpdatePhoneCallback, which close the dialog
 * and then move the view on or show the error.
 */
package com.elrivia.video.presenter

import app.remote.api.ConsultationApi
import app.http.callback.BaseObserver
import app.rx.lifecycle.bindLifecycle
import com.elrivia.video.activity.UserPhoneActivity
import com.elrivia.video.bean.UserMobileBean
import com.elrivia.video.contract.IUserPhoneContract

class IUserPhonePresenter : IUserPhoneContract.Presenter<UserPhoneActivity>() {
    /**
     * 加载用户手机号绑定信息
     */
    fun loadUserMobile() {
        view?.run {
            showLoading()
            ConsultationApi.fetchUserMobile().bindLifecycle(this).subscribe(object : BaseObserver<UserMobileBean?>() {
                override fun onSuccess(result: UserMobileBean?) {
                    view?.dismissLoadingDialog()
                    view?.showUserMobile(result)
                }

                override fun onFailure(code: Int, msg: String) {
                    view?.dismissLoadingDialog()
                    view?.showToast(msg)
                }
            })
        }
    }

    /**
     * 验证码
     */
    fun sendSmsCode(phoneNumber: String, phoneType: String) {
        view?.run {
            showLoadingWithMessage("发送中...")
            // The callback holds the view attached at this moment, so the reply goes to that
            // instance rather than re-reading view when it arrives.
            ConsultationApi.sendVerifyCode(phoneNumber, phoneType).bindLifecycle(this)
                .subscribe(SendCodeCallback(this))
        }
    }

    /**
     * 修改手机号
     */
    fun updatePhone(phoneNumber: String, sms: String) {
        view?.run {
            showLoadingWithMessage("更新中...")
            ConsultationApi.changeMobile(phoneNumber, sms).bindLifecycle(this)
                .subscribe(UpdatePhoneCallback(this))
        }
    }
}
