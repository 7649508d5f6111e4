/*
 * Switches the user's show flag on the server, sending "1" when checked and "2" when not, and on
 * success writes the same value into the profile cached in UserStore so later reads match the
 * server.
 */
package com.elrivia.video.presenter

import app.rx.lifecycle.LifecycleBinder
import app.http.callback.BaseObserver
import app.remote.api.ConsultationApi
import app.util2.UserStore.getUserProfile
import app.util2.UserStore.saveUserProfile
import com.elrivia.video.activity.PersonalSettingActivity
import com.elrivia.video.contract.IPersonalSettingContract

class PersonalSettingPresenter : IPersonalSettingContract.Presenter<PersonalSettingActivity>() {
    fun updateShowStatus(checked: Boolean) {
        view?.let { ui ->
            ui.showLoadingWithMessage("加载中...")
            LifecycleBinder.bind(ConsultationApi.instance.updateShowStatus(if (checked) "1" else "2"), ui)
                .subscribe(object : BaseObserver<String>() {
                    override fun onSuccess(result: String?) {
                        view?.dismissLoadingDialog()
                        view?.showToast("切换成功~")
                        // The cache is touched only after the server accepts the change; a failure
                        // leaves the stored is_show as it was.
                        val userProfileBean = getUserProfile()
                        // If no profile is cached, is_show is skipped and null is saved.
                        userProfileBean?.is_show = if (checked) "1" else "2"
                        saveUserProfile(userProfileBean)
                    }

                    override fun onFailure(code: Int, msg: String) {
                        view?.dismissLoadingDialog()
                        view?.showToast(msg)
                    }
                })
        }
    }
}
