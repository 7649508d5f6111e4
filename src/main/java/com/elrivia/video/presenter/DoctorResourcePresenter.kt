/*
 * Drives a doctor-list fragment: it loads filtered doctor pages and the filter options, and sends
 * apply, favorite and cancel requests for a doctor. Each call builds a request through
 * ConsultationApi and binds it to the view with LifecycleBinder.bind. A BaseObserver then routes
 * the outcome to the view's callbacks. The page counter is shared state for getData: a refresh
 * resets it to 1 and any other call advances it before the request goes out. The action calls show
 * a toast first, then call goBack on both success and failure before reporting the outcome.
 */
package com.elrivia.video.presenter

import app.remote.api.ConsultationApi
import app.http.callback.BaseObserver
import app.rx.lifecycle.LifecycleBinder
import app.collection.DoctorResourceFragment
import com.elrivia.video.bean.DoctorInfoBean
import com.elrivia.video.bean.FilterBean
import com.elrivia.video.contract.IDoctorResourceContract

class DoctorResourcePresenter : IDoctorResourceContract.Presenter<DoctorResourceFragment>() {
    /**
     * Page number sent with the next getData request; it starts at 1 and only getData changes it.
     */
    private var page = 1

    override fun getData(
        isRefresh: Boolean,
        min_count: String?,
        max_count: String?,
        department_id: Int?,
        title_id: Int?,
        hospital_id: Int?
    ) {
        // With no attached view, the method returns before touching page, so no request is made
        // and the counter stays as it was.
        val view = view ?: return
        // Example: a refresh requests page 1, and the two loads after it request pages 2 and 3.
        if (isRefresh)
            page = 1
        else
            page++

        LifecycleBinder.bind(
            ConsultationApi.instance.fetchDoctorListByHospital(
                page,
                min_count,
                max_count,
                department_id,
                title_id,
                hospital_id
            ), view
        )
            .subscribe(object : BaseObserver<DoctorInfoBean>() {
                override fun onSuccess(result: DoctorInfoBean?) {
                    // A null result or null data makes no view call at all; otherwise the list is
                    // copied into a mutable list and handed over together with isRefresh.
                    result?.data?.toMutableList()?.let {
                        view.onDataLoaded(
                            isRefresh,
                            it
                        )
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                    view.showAlert(msg)
                }
            })
    }

    /**
     * Apply to a medical worker
     * @param medicalWorkersId id of the medical worker
     * @param reason [String]
     */
    fun applyMedicalWorker(medicalWorkersId: String, reason: String?) {
        val view = view ?: return
        // The toast goes up before the request, and both callbacks below call goBack before
        // showing their alert.
        view.showToast("申请中...")
        LifecycleBinder.bind(ConsultationApi.instance.sendRemark(medicalWorkersId, reason), view)
            .subscribe(object : BaseObserver<String>() {
                override fun onSuccess(result: String?) {
                    view.goBack()
                    view.showAlert("已申请")
                }

                override fun onFailure(code: Int, msg: String) {
                    view.goBack()
                    view.showAlert(msg)
                }
            })
    }

    /**
     * 收藏
     * @param id [String]
     * @param adapterPosition `Int`
     */
    fun favorite(id: String?, adapterPosition: Int) {
        val view = view ?: return
        view.showToast("收藏中...")
        // The id goes to fetchWorkerStatus; on success only adapterPosition is passed back, so the
        // view is told which row the call was made for.
        LifecycleBinder.bind(ConsultationApi.instance.fetchWorkerStatus(id), view)
            .subscribe(object : BaseObserver<String>() {
                override fun onSuccess(result: String?) {
                    view.goBack()
                    view.onCollectSuccess(adapterPosition)
                }

                override fun onFailure(code: Int, msg: String) {
                    view.goBack()
                    view.showAlert(msg)
                }
            })
    }

    /**
     * Cancel an entry of the given type
     * @param id [String]
     * @param type `String`
     * @param adapterPosition `Int`
     */
    fun cancelFavorite(id: String?, type: String, adapterPosition: Int) {
        val view = view ?: return
        view.showToast("取消中...")
        // The same type value is sent with the request and passed back to
        // onCancelCollectOrDeleteFriend with adapterPosition on success.
        LifecycleBinder.bind(ConsultationApi.instance.sendFriendRequest(id, type), view)
            .subscribe(object : BaseObserver<String>() {
                override fun onSuccess(result: String?) {
                    view.goBack()
                    view.onCancelCollectOrDeleteFriend(adapterPosition, type)
                }

                override fun onFailure(code: Int, msg: String) {
                    view.goBack()
                    view.showAlert(msg)
                }
            })
    }

    /**
     * Hospital specified filter options
     * @param hospital_id `Int`
     */
    fun loadHospitalFilters(hospital_id: Int?) {
        // Needs an attached view when called, since view!! throws otherwise; the callbacks read
        // view? again, so they do nothing if the view has gone by the time a response arrives.
        LifecycleBinder.bind(ConsultationApi.instance.fetchFilterListByHospital(hospital_id), view!!)
            .subscribe(object : BaseObserver<List<FilterBean>>() {
                override fun onSuccess(result: List<FilterBean>?) {
                    view?.showFilterOptions(result?.toMutableList())
                }

                override fun onFailure(code: Int, msg: String) {
                    view?.showAlert(msg)
                }
            })
    }

    /**
     * Load doctor filter options
     */
    fun loadFilters() {
        LifecycleBinder.bind(ConsultationApi.instance.fetchFilterList(), view!!)
            .subscribe(object : BaseObserver<List<FilterBean>>() {
                override fun onSuccess(result: List<FilterBean>?) {
                    // Unlike loadHospitalFilters, this passes the list to
                    // showFilterOptionsWithAll; a null result is passed on as null rather than
                    // skipped.
                    view?.showFilterOptionsWithAll(result?.toMutableList())
                }

                override fun onFailure(code: Int, msg: String) {
                    view?.showAlert(msg)
                }
            })
    }
}
