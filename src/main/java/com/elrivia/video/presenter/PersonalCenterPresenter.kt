/*
 * Supplies the personal-center fragment with the user profile, the withdrawal total, red-dot data
 * and account actions. loadUserProfile prefers the profile returned by UserStore and calls the
 * network only when that is null. The other methods each bind one ConsultationApi request to the
 * view and pass the result, possibly null, straight to a view method. Every failure path shows the
 * server message with showAlert, and updateSetting also flips the admission switch back.
 */
package com.elrivia.video.presenter

import app.collection.PersonalCenterFragment
import app.http.callback.BaseObserver
import app.remote.api.ConsultationApi
import app.rx.lifecycle.LifecycleBinder
import app.util2.UserStore.getUserProfile
import com.elrivia.video.bean.PersonalRed
import com.elrivia.video.bean.UserProfileBean
import com.elrivia.video.bean.WithdrawTotalMoney
import com.elrivia.video.contract.IPersonalCenterContract

class PersonalCenterPresenter : IPersonalCenterContract.Presenter<PersonalCenterFragment>() {

    /**
     * 用户信息
     */
    private var userProfile: UserProfileBean? = null



    /**
     * 获取个人详情
     */
    fun loadUserProfile() {
        // A stored profile short-circuits the request, so the network is used only when
        // getUserProfile returns null; on this path the userProfile field is left unchanged.
        val userData = getUserProfile()
        if (userData != null) {
            view?.showUserProfile(userData)
            return
        }

        val view = view
        if (view != null) {
            LifecycleBinder.bind(ConsultationApi.instance.fetchCurrentUserProfile(), view)
                .subscribe(object : BaseObserver<UserProfileBean>() {
                    override fun onSuccess(result: UserProfileBean?) {
                        view.showUserProfile(result)
                        // Keeps the fetched profile in the presenter; this is the only place the
                        // field is written.
                        userProfile = result
                    }

                    override fun onFailure(code: Int, msg: String) {
                        view.showAlert(msg)
                    }
                })
        }
    }


    /**
     * 设置是否接诊
     */
    fun updateSetting(checked: Boolean) {
        val view = view
        if (view != null) {
            LifecycleBinder.bind(ConsultationApi.instance.updateTreatmentStatus(checked), view)
                .subscribe(object : BaseObserver<String>() {
                    override fun onSuccess(result: String?) {
                        view.showAlert("修改成功~")
                    }

                    override fun onFailure(code: Int, msg: String) {
                        view.showAlert(msg)
                        // A failure restores the switch to its previous state: for example, if
                        // turning admission on (checked = true) fails, setAdmissionChecked(false)
                        // is called.
                        view.setAdmissionChecked(!checked)
                    }
                })
        }
    }

    fun loadWithdrawTotal() {
        val view = view
        if (view != null) {
            LifecycleBinder.bind(
                ConsultationApi.instance.fetchWithdrawTotalMoneyV2(),
                view
            )
                .subscribe(object : BaseObserver<WithdrawTotalMoney>() {
                    override fun onSuccess(result: WithdrawTotalMoney?) {
                        view.showWithdrawTotal(result)
                    }

                    override fun onFailure(code: Int, msg: String) {
                        view.showAlert(msg)
                    }
                })
        }
    }

    fun cancelAccount() {
        val view = view
        if (view != null) {
            // Any successful response triggers logout; the result string is not checked.
            LifecycleBinder.bind(ConsultationApi.instance.fetchAppConfig(), view)
                .subscribe(object : BaseObserver<String>() {
                    override fun onSuccess(result: String?) {
                        view.logout()
                    }

                    // On failure, logout is not called and only the message is shown.
                    override fun onFailure(code: Int, msg: String) {
                        view.showAlert(msg)
                    }
                })
        }
    }

    /**
     * 获取红点数据
     */
    fun loadPersonalRed() {
        val view = view
        if (view != null) {
            LifecycleBinder.bind(
                ConsultationApi.instance.fetchPersonalRed(), view
            ).subscribe(object : BaseObserver<PersonalRed>() {
                override fun onSuccess(result: PersonalRed?) {
                    // The result is passed as is, even when it is null.
                    view.showRedPoint(result)
                }

                override fun onFailure(code: Int, msg: String) {
                    view.showAlert(msg)
                }
            })
        }

    }

}
