/*
 * Backs the department phone screen with three independent requests: the phone of one hospital
 * department, the login info that loadPhoneList fetches, and an update of a phone by id. Each
 * request is bound to the view captured when the call starts, and its callbacks use that view
 * directly. Every failure is shown as a toast with the server message.
 */
package com.elrivia.video.presenter

import app.http.callback.BaseObserver
import app.remote.api.ConsultationApi
import app.rx.lifecycle.bindLifecycle
import com.elrivia.video.activity.DepartmentPhoneActivity
import com.elrivia.video.bean.DepartmentPhone
import com.elrivia.video.bean.LoginInfo
import com.elrivia.video.contract.IDepartmentPhoneContract

class IDepartmentPhonePresenter : IDepartmentPhoneContract.Presenter<DepartmentPhoneActivity>() {
    
    fun loadDepartmentPhone(hospitalId: Int, departmentId: Int) {
        getView()?.apply {
            ConsultationApi.fetchDepartmentPhone(hospitalId, departmentId)
                .bindLifecycle(this)
                .subscribe(object : BaseObserver<DepartmentPhone?>() {
                    override fun onSuccess(t: DepartmentPhone?) {
                        // The result may be null and is passed to the view unchecked.
                        showPhone(t)
                    }

                    override fun onFailure(code: Int, msg: String) {
                        showToast(msg)
                    }
                })
        }
    }

    fun loadPhoneList() {
        getView()?.apply {
            ConsultationApi.fetchLoginInfo()
                .bindLifecycle(this)
                .subscribe(object : BaseObserver<LoginInfo?>() {
                    override fun onSuccess(t: LoginInfo?) {
                        showLoginInfo(t)
                    }

                    override fun onFailure(code: Int, msg: String) {
                        showToast(msg)
                    }
                })
        }
    }

    fun updatePhone(id: Int?, phone: String?) {
        getView()?.apply {
            ConsultationApi.updatePhoneById(id, phone)
                .bindLifecycle(this)
                .subscribe(object : BaseObserver<String?>() {
                    override fun onSuccess(t: String?) {
                        showToast("修改成功")
                        // Only a successful update closes the screen. On failure the screen stays
                        // open and shows the toast.
                        finish()
                    }

                    override fun onFailure(code: Int, msg: String) {
                        showToast(msg)
                    }
                })
        }
    }
}
