/*
 * Backs the cooperation list fragment: it pages through a filtered doctor list, collects,
 * uncollects and applies for doctors, and loads filter options. Paging state lives in page, which
 * getData resets or advances before each request. The collect, cancel and apply calls share one
 * pattern: show a toast, send the request, call goBack() on either outcome, then report success or
 * the server message. The filter loaders bind straight to getView()!!, so they must only be called
 * while a view is attached.
 */
package com.elrivia.video.presenter

import app.collection.CooperationFragment
import app.http.callback.BaseObserver
import app.remote.api.ConsultationApi
import app.rx.lifecycle.bindLifecycle
import com.elrivia.video.bean.DoctorInfoBean
import com.elrivia.video.bean.FilterBean
import com.elrivia.video.contract.ICooCompanyContract

class ICooCompanyPresenter : ICooCompanyContract.Presenter<CooperationFragment>() {

    /**
     * Page number of the most recent doctor list request; it is 1 after a refresh.
     */
    var page = 1

    override fun getData(
        isRefresh: Boolean,
        min_count: String?,
        max_count: String?,
        department_id: Int?,
        title_id: Int?,
        hospital_id: Int?
    ) {
        // Example: a refresh requests page 1, and two following load-more calls request pages 2
        // and 3. The counter changes before the request is sent, whatever the outcome.
        getView()?.apply {
            if (isRefresh) {
                page = 1
            } else {
                page++
            }
            ConsultationApi.fetchDoctorListByFilter(
                page, min_count,
                max_count, department_id, title_id, hospital_id
            )
                .bindLifecycle(this)
                .subscribe(object : BaseObserver<DoctorInfoBean?>() {
                    override fun onSuccess(t: DoctorInfoBean?) {
                        // If the response or its data is null, nothing reaches the view. Otherwise
                        // showDoctorList gets a fresh mutable list together with the isRefresh
                        // flag this call was made with.
                        t?.apply {
                            this.data?.apply {
                                showDoctorList(isRefresh, toMutableList())
                            }
                        }
                    }

                    override fun onFailure(code: Int, msg: String) {
                        showAlert(msg)
                    }
                })
        }
    }

    //收藏
    fun collectDoctor(id: String?, adapterPosition: Int) {
        getView()?.apply {
            showToast("收藏中...")
            ConsultationApi.fetchWorkerStatus(id)
                .bindLifecycle(this)
                .subscribe(object : BaseObserver<String?>() {
                    override fun onSuccess(t: String?) {
                        goBack()
                        // The adapterPosition given by the caller is handed back unchanged, tying
                        // the result to the row that started the request.
                        onCollectSuccess(adapterPosition)
                    }

                    override fun onFailure(code: Int, msg: String) {
                        goBack()
                        showAlert(msg)
                    }
                })
        }
    }

    //取消收藏
    fun cancelCollectDoctor(id: String?, type: String, adapterPosition: Int) {
        getView()?.apply {
            showToast("取消中...")
            ConsultationApi.sendFriendRequest(id, type)
                .bindLifecycle(this)
                .subscribe(object : BaseObserver<String?>() {
                    override fun onSuccess(t: String?) {
                        goBack()
                        // type is both sent with the request and handed back to the view along
                        // with the position.
                        onItemRemoved(adapterPosition, type)
                    }

                    override fun onFailure(code: Int, msg: String) {
                        goBack()
                        showAlert(msg)
                    }
                })
        }
    }

    //申请
    fun applyForDoctor(medicalWorkersId: String, reason: String?) {
        getView()?.apply {
            showToast("申请中...")
            ConsultationApi.sendRemark(medicalWorkersId, reason)
                .bindLifecycle(this)
                .subscribe(object : BaseObserver<String?>() {
                    override fun onSuccess(t: String?) {
                        goBack()
                        showAlert("已申请")
                    }

                    override fun onFailure(code: Int, msg: String) {
                        goBack()
                        showAlert(msg)
                    }
                })
        }
    }

    fun loadDepartmentFilters() {
        ConsultationApi.fetchFilterList()
            .bindLifecycle(getView()!!)
            .subscribe(object : BaseObserver<MutableList<FilterBean>?>() {
                override fun onSuccess(t: MutableList<FilterBean>?) {
                    // The null-safe copy passes a null response on as null rather than as an empty
                    // list.
                    getView()?.showFilterOptionsWithAll(t?.toMutableList())
                }

                override fun onFailure(code: Int, msg: String) {
                    getView()?.showAlert(msg)
                }
            })
    }

    fun loadHospitalFilters(hospital_id: Int?) {
        ConsultationApi.fetchFilterListByHospital(hospital_id)
            .bindLifecycle(getView()!!)
            .subscribe(object : BaseObserver<MutableList<FilterBean>?>() {
                override fun onSuccess(t: MutableList<FilterBean>?) {
                    getView()?.showUnitOptions(t?.toMutableList())
                }

                override fun onFailure(code: Int, msg: String) {
                    getView()?.showAlert(msg)
                }
            })
    }
}
