/*
 * Loads a paged, filterable doctor list and its filter options for a CollectionFragment, and sends
 * apply and cancel requests. Each request is bound to the fragment's lifecycle through
 * LifecycleBinder. getData keeps the page number in pageIndex and passes isRefresh through to
 * showDoctors, so the fragment knows which kind of load produced the data. Results are handled by
 * small BaseObserver subclasses that hold the fragment directly. Apply and cancel show a progress
 * toast first and call goBack whether they succeed or fail.
 */
package com.elrivia.video.presenter

import app.collection.CollectionFragment
import app.http.callback.BaseObserver
import app.remote.api.ConsultationApi
import app.rx.lifecycle.LifecycleBinder
import com.elrivia.video.bean.DoctorInfoBean
import com.elrivia.video.bean.FilterBean
import com.elrivia.video.contract.ICollectionContract

class CollectionPresenter : ICollectionContract.Presenter<CollectionFragment>() {

    /**
     * pageIndex is set to 1 on refresh and advanced before each load-more request is made.
     */
    private var pageIndex = 1

    /**
     * On success, the page is handed to the fragment along with isRefresh, so the fragment can
     * tell a first page from a following one.
     */
    class DoctorListCallback(private val uiView: CollectionFragment,
                             presenter: CollectionPresenter,
                             private val isRefresh: Boolean,
                             minCount: String?,
                             maxCount: String?,
                             departmentId: Int?,
                             titleId: Int?,
                             hospitalId: Int?) : BaseObserver<DoctorInfoBean>() {

        override fun onSuccess(doctorInfoBean: DoctorInfoBean?) {
            // A null body or null data list shows nothing and raises no alert.
            if (doctorInfoBean != null && doctorInfoBean!!.data != null) {
                // The list is copied into a mutable list before it is passed to the fragment.
                val doctors = doctorInfoBean!!.data!!.toMutableList()
                uiView.showDoctors(isRefresh, doctors)
            }

        }

        override fun onFailure(code: Int, msg: String) {
            uiView.showAlert(msg)
        }
    }

    class ApplyCallback(private val uiView: CollectionFragment) : BaseObserver<String>() {
        /**
         * The server's response string is ignored; the user sees only the fixed "applied" alert.
         */
        override fun onSuccess(s: String?) {
            uiView.goBack()
            uiView.showAlert("已申请")
        }

        override fun onFailure(code: Int, msg: String) {
            uiView.goBack()
            uiView.showAlert(msg)
        }
    }

    /**
     * type and adapterPosition are kept only so that handleOperationResult can tell the fragment
     * which item and which operation the result concerns.
     */
    class CancelCallback(private val uiView: CollectionFragment,
                         id: String?,
                         private val type: String, private val adapterPosition: Int) : BaseObserver<String>() {

        override fun onSuccess(s: String?) {
            uiView.goBack()
            uiView.handleOperationResult(adapterPosition, type)
        }

        override fun onFailure(code: Int, msg: String) {
            uiView.goBack()
            uiView.showAlert(msg)
        }
    }

    override fun getData(isRefresh: Boolean, minCount: String?, maxCount: String?,
                         departmentId: Int?, titleId: Int?, hospitalId: Int?) {
        // When no view is attached, the method returns before pageIndex changes.
        if (view == null) {
            return
        }
        // For example, a refresh requests page 1, and the next two load-more calls request pages 2
        // and 3.
        if (isRefresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        LifecycleBinder.bind<DoctorInfoBean>(ConsultationApi.instance
                .fetchDoctorListAll(pageIndex, minCount, maxCount, departmentId, titleId, hospitalId), view!!)
                .subscribe(DoctorListCallback(view as CollectionFragment,
                        this, isRefresh, minCount, maxCount, departmentId,
                        titleId, hospitalId))
    }

    override fun applyForCollection(medicalWorkersId: String, reason: String?) {
        if (view == null) {
            return
        }
        // A progress toast appears first, then sendRemark posts the id and optional reason.
        // ApplyCallback closes the screen on either outcome.
        view!!.showToast("申请中...")
        LifecycleBinder.bind<String>(ConsultationApi.instance.sendRemark(medicalWorkersId, reason), view!!)
                .subscribe(ApplyCallback((view as CollectionFragment?)!!))
    }

    override fun cancelCollection(id: String?, type: String, adapterPosition: Int) {
        if (view == null) {
            return
        }
        // Cancelling goes through sendFriendRequest with the id and type. CancelCallback carries
        // type and adapterPosition into the result.
        view!!.showToast("取消中...")
        LifecycleBinder.bind<String>(ConsultationApi.instance.sendFriendRequest(id, type), view!!)
                .subscribe(CancelCallback((view as CollectionFragment?)!!, id, type, adapterPosition))
    }

    override fun loadFilterByHospital(hospitalId: Int?) {
        // This method requires an attached view: view!! is dereferenced without the early return
        // that getData uses.
        val call = ConsultationApi.instance.fetchFilterListByHospital(hospitalId)
        LifecycleBinder.bind(call, view!!)
                .subscribe(object : BaseObserver<List<FilterBean>>() {
                    override fun onSuccess(filters: List<FilterBean>?) {
                        // The filters are converted to a mutable list, and a null result stays
                        // null.
                        view?.updateFilterList(filters?.toMutableList())
                    }

                    override fun onFailure(code: Int, msg: String) {
                        view?.showAlert(msg)
                    }
                })
    }

    override fun loadFilters() {
        // This follows the same flow as loadFilterByHospital, but fetches the full filter list and
        // delivers it to showFilterOptions instead.
        val call = ConsultationApi.instance.fetchFilterList()
        LifecycleBinder.bind(call, view!!)
                .subscribe(object : BaseObserver<List<FilterBean>>() {
                    override fun onSuccess(filters: List<FilterBean>?) {
                        view?.showFilterOptions(filters?.toMutableList())
                    }

                    override fun onFailure(code: Int, msg: String) {
                        view?.showAlert(msg)
                    }
                })
    }
}
