/*
 * Drives the bean-conversion screen: each call shows a loading dialog, sends one ConsultationApi
 * request bound to the view with bindLifecycle, and reports the result through the view. Loading
 * the screen is a two-step chain. The user profile is fetched first, then the withdraw total, and
 * the profile is carried along so both reach showUserInfo together. A transfer closes the screen
 * once the server accepts it. Every callback re-reads getView(), so no UI work happens once the
 * view is gone.
 */
package com.elrivia.video.presenter

import app.http.callback.BaseObserver
import app.remote.api.ConsultationApi
import app.rx.lifecycle.bindLifecycle
import com.elrivia.video.activity.ConvertBeanActivity
import com.elrivia.video.bean.UserProfileBean
import com.elrivia.video.bean.WithdrawTotalMoney
import com.elrivia.video.contract.IConvertBeanContract

class IConvertBeanPresenter : IConvertBeanContract.Presenter<ConvertBeanActivity>() {

    fun transferMoney(money: String, workersId: Int) {
        getView()?.apply {
            showLoadingWithMessage("转账中...")
            // The API takes the worker id first and the amount second, the reverse of this
            // method's parameter order.
            ConsultationApi.transferMoney(workersId, money)
                .bindLifecycle(this)
                .subscribe(object : BaseObserver<String>() {
                    override fun onSuccess(t: String?) {
                        getView()?.dismissLoadingDialog()
                        getView()?.showToast("转豆成功~")
                        getView()?.finish()
                    }

                    override fun onFailure(code: Int, msg: String) {
                        getView()?.dismissLoadingDialog()
                        getView()?.showToast(msg)
                    }
                })
        }
    }

    
    fun loadUserProfile(workersId: Int?) {
        getView()?.apply {
            showLoadingWithMessage("加载中...")
            ConsultationApi.fetchUserProfileById(workersId)
                .bindLifecycle(this)
                .subscribe(object : BaseObserver<UserProfileBean?>() {
                    override fun onSuccess(t: UserProfileBean?) {
                        // The loading dialog is left open here. loadWithdrawInfo shows it again
                        // and dismisses it when its own request ends, and a null profile is still
                        // passed on.
                        loadWithdrawInfo(t)
                    }

                    override fun onFailure(code: Int, msg: String) {
                        getView()?.dismissLoadingDialog()
                        getView()?.showToast(msg)
                    }
                })
        }
    }

    fun loadWithdrawInfo(userProfileBean: UserProfileBean?) {
        getView()?.apply {
            showLoadingWithMessage("加载中...")
            ConsultationApi.fetchWithdrawTotalMoney()
                .bindLifecycle(this)
                .subscribe(object : BaseObserver<WithdrawTotalMoney?>() {
                    override fun onSuccess(t: WithdrawTotalMoney?) {
                        getView()?.dismissLoadingDialog()
                        // Either argument may be null, and the view receives both as they are.
                        getView()?.showUserInfo(userProfileBean, t)
                    }

                    override fun onFailure(code: Int, msg: String) {
                        getView()?.dismissLoadingDialog()
                        getView()?.showToast(msg)
                    }
                })
        }
    }
}
