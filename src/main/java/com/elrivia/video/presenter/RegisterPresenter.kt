/*
 * Drives RegisterFragment: register sends the entered name and four optional filter ids to
 * searchUsersByFilter, and the load methods fill the fragment's option lists from FilterBean
 * requests. RegisterCallback ends the flow the same way on success and failure, calling goBack and
 * finishing the hosting activity, with an alert first on failure. The load methods read view with
 * !!, so they must run while a fragment is attached, whereas register does nothing without one.
 */
package com.elrivia.video.presenter

import app.collection.RegisterFragment
import app.rx.lifecycle.LifecycleBinder
import app.http.callback.BaseObserver
import app.remote.api.ConsultationApi
import com.elrivia.video.bean.FilterBean
import com.elrivia.video.bean.LoginUserBean
import com.elrivia.video.contract.IRegisterContract

class RegisterPresenter : IRegisterContract.Presenter<RegisterFragment>() {


    fun register(
        userName: String,
        sexFilterId: Int?,
        hospitalFilterId: Int?,
        departmentFilterId: Int?,
        titleFilterId: Int?
    ) {
        // showToast opens the activity's loading dialog with this text; goBack in RegisterCallback
        // dismisses it.
        view?.let { ui ->
            ui.showToast("注册中...")
            LifecycleBinder.bind(
                ConsultationApi.instance.searchUsersByFilter(
                    userName,
                    sexFilterId,
                    hospitalFilterId,
                    departmentFilterId,
                    titleFilterId
                ),
                ui
            )
                .subscribe(
                    RegisterCallback(
                        ui,
                        this,
                        userName,
                        sexFilterId,
                        hospitalFilterId,
                        departmentFilterId,
                        titleFilterId
                    )
                )
        }
    }


    /**
     * Holds the fragment and presenter directly; goBack goes through presenter.view, so it is
     * skipped if the presenter has lost its view, while the fragment's activity is still finished.
     */
    class RegisterCallback(
        val fragment: RegisterFragment,
        val presenter: RegisterPresenter,
        userName: String,
        sexFilterId: Int?,
        hospitalFilterId: Int?,
        departmentFilterId: Int?,
        titleFilterId: Int?
    ) :
        BaseObserver<LoginUserBean>() {
        override fun onSuccess(result: LoginUserBean?) {
            presenter.view?.goBack()
            fragment.activity?.finish()
        }

        override fun onFailure(code: Int, msg: String) {
            fragment.showAlert(msg)
            presenter.view?.goBack()
            fragment.activity?.finish()
        }

    }


    /**
     * Fills the unit options from fetchFilterListC; a null list reaches setUnitOptions as null
     * because toMutableList is called through a safe call.
     */
    fun loadFilters() {

        val observable = ConsultationApi.instance.fetchFilterListC()

        LifecycleBinder.bind(observable, view!!)
            .subscribe(object : BaseObserver<List<FilterBean>>() {
                override fun onSuccess(result: List<FilterBean>?) {
                    view?.setUnitOptions(result?.toMutableList())
                }

                override fun onFailure(code: Int, msg: String) {
                    view?.showAlert(msg)
                }
            })
    }

    /**
     * Fills the options set by setDepartmentOptions from fetchFilterList; loadDepartments feeds
     * updateDepartmentOptions instead, for a single hospital_id.
     */
    fun loadHospitals() {
        val observable = ConsultationApi.instance.fetchFilterList()
        LifecycleBinder.bind(observable, view!!)
            .subscribe(object : BaseObserver<List<FilterBean>>() {
                override fun onSuccess(result: List<FilterBean>?) {
                    view?.setDepartmentOptions(result?.toMutableList())
                }

                override fun onFailure(code: Int, msg: String) {
                    view?.showAlert(msg)
                }
            })

    }


    /**
     * Fills the job title options from fetchFilterListB, showing any error in an alert.
     */
    fun loadTitles() {
        val observable = ConsultationApi.instance.fetchFilterListB()
        LifecycleBinder.bind(observable, view!!)
            .subscribe(object : BaseObserver<List<FilterBean>>() {
                override fun onSuccess(result: List<FilterBean>?) {
                    view?.setJobTitleOptions(result?.toMutableList())
                }

                override fun onFailure(code: Int, msg: String) {
                    view?.showAlert(msg)
                }
            })

    }


    /**
     * Requests the options for one hospital_id and passes them to updateDepartmentOptions; on
     * failure nothing is shown and the current options stay as they were.
     */
    fun loadDepartments(hospital_id: Int?) {

        val observable = ConsultationApi.instance.fetchFilterListByHospital(hospital_id)
        LifecycleBinder.bind(observable, view!!)
            .subscribe(object : BaseObserver<List<FilterBean>>() {
                override fun onSuccess(result: List<FilterBean>?) {
                    view?.updateDepartmentOptions(result?.toMutableList())
                }

                override fun onFailure(code: Int, msg: String) {
                }
            })

    }

}
