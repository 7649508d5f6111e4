/*
 * Loads the five filter lists (department, title, hospital, area and price) for the call invite
 * screen. Each method sends one independent ConsultationApi request, binds it to the current view,
 * and hands the result list to the matching setter on the view or toasts the error message. The
 * loaders keep no shared presenter state, and no call depends on another having run first.
 */
package com.elrivia.video.presenter

import app.http.callback.BaseObserver
import app.remote.api.ConsultationApi
import app.rx.lifecycle.LifecycleBinder
import com.elrivia.video.activity.CallInviteActivity
import com.elrivia.video.bean.FilterBean
import com.elrivia.video.contract.ICallInviteContract

class ICallInvitePresenter : ICallInviteContract.Presenter<CallInviteActivity>() {


    fun loadDeptFilters() {
        // Endpoints pair with categories only here: departments use fetchFilterListC, titles
        // fetchFilterList, hospitals fetchFilterListForHospital, areas fetchFilterListB and prices
        // fetchFilterListAll.
        val observable = ConsultationApi.fetchFilterListC()
        // There is no null check before binding in any of these loaders, so the view must already
        // be attached when they are called or the !! throws.
        LifecycleBinder.bind(observable, view!!)
                .subscribe(object : BaseObserver<List<FilterBean>?>() {
                    override fun onSuccess(t: List<FilterBean>?) {
                        // A null list is passed on as null rather than as an empty list; a
                        // non-null one is copied into a MutableList, so the view receives a
                        // separate list.
                        view?.setDeptFiltersWithAll(t?.toMutableList())
                    }

                    override fun onFailure(code: Int, msg: String) {
                        // A failure only toasts, and no setter is called for this category.
                        view?.showToast(msg)
                    }
                })
    }

    fun loadTitleFilters() {
        val observable = ConsultationApi.fetchFilterList()
        LifecycleBinder.bind(observable, view!!)
                .subscribe(object : BaseObserver<List<FilterBean>?>() {
                    override fun onSuccess(t: List<FilterBean>?) {
                        view?.setTitleFiltersWithAll(t?.toMutableList())
                    }

                    override fun onFailure(code: Int, msg: String) {
                        view?.showToast(msg)
                    }
                })
    }

    fun loadHospitalFilters() {
        val observable = ConsultationApi.fetchFilterListForHospital()
        LifecycleBinder.bind(observable, view!!)
                .subscribe(object : BaseObserver<List<FilterBean>?>() {
                    override fun onSuccess(t: List<FilterBean>?) {
                        view?.setHospitalFiltersWithAll(t?.toMutableList())
                    }

                    override fun onFailure(code: Int, msg: String) {
                        view?.showToast(msg)
                    }
                })
    }

    fun loadAreaFilters() {
        val observable = ConsultationApi.fetchFilterListB()
        LifecycleBinder.bind(observable, view!!)
                .subscribe(object : BaseObserver<List<FilterBean>?>() {
                    override fun onSuccess(t: List<FilterBean>?) {
                        view?.setAreaFiltersWithAll(t?.toMutableList())
                    }

                    override fun onFailure(code: Int, msg: String) {
                        view?.showToast(msg)
                    }
                })

    }

    fun loadPriceFilters() {
        val observable = ConsultationApi.fetchFilterListAll()
        LifecycleBinder.bind(observable, view!!)
                .subscribe(object : BaseObserver<List<FilterBean>?>() {
                    override fun onSuccess(t: List<FilterBean>?) {
                        view?.setPriceFiltersWithAll(t?.toMutableList())
                    }

                    override fun onFailure(code: Int, msg: String) {
                        view?.showToast(msg)
                    }
                })
    }
}
