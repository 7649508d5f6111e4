/*
 * Backs OurDoctorFragment: a paged, filterable doctor list plus three per-doctor actions, each of
 * which sends one ConsultationApi request. getData keeps the page counter, resetting it to 1 on
 * refresh and advancing it otherwise, and forwards the count range and department filter
 * unchanged. The action methods share one pattern: show an in-progress toast, bind the request to
 * the view, then call goBack in both callbacks before reporting success or the server message.
 */
package com.elrivia.video.presenter

import app.collection.OurDoctorFragment
import app.http.callback.BaseObserver
import app.remote.api.ConsultationApi
import app.rx.lifecycle.LifecycleBinder
import com.elrivia.video.bean.DoctorInfoBean
import com.elrivia.video.contract.IOurDoctorContract

class OurDoctorPresenter : IOurDoctorContract.Presenter<OurDoctorFragment>() {
    /**
     * Page number sent with the latest getData request.
     */
    var page = 1

    override fun getData(isRefresh: Boolean, min_count: String?, max_count: String?, department_id: Int?) {
        // apply makes the view the receiver, so showDoctorList and showAlert below are called on
        // it; with no view attached, nothing is requested.
        view?.apply {
            if (isRefresh) page = 1 else page++
            LifecycleBinder.bind(ConsultationApi.instance.fetchDoctorList(page, min_count, max_count, department_id), this)
                .subscribe(object : BaseObserver<DoctorInfoBean>() {
                    override fun onSuccess(result: DoctorInfoBean?) {
                        // Only a non-null data list, copied to a mutable list, reaches
                        // showDoctorList.
                        result?.data?.toMutableList()?.also { list ->
                            showDoctorList(isRefresh, list)
                        }
                    }

                    override fun onFailure(code: Int, msg: String) {
                        showAlert(msg)
                    }
                })

        }
    }

    /**
     * Sends the doctor id and the optional reason through sendRemark, and shows an "applied" alert
     * on success.
     */
    fun applyForDoctor(medicalWorkersId: String, reason:String?){
        val view = view
        if (view != null) {
            view.showToast("申请中...")
            LifecycleBinder.bind(ConsultationApi.instance.sendRemark(
                medicalWorkersId,
               reason
            ), view).subscribe(object : BaseObserver<String>() {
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
    }

    /**
     * On success, adapterPosition, captured when the call started, tells the view which row to
     * mark as collected; the request itself is fetchWorkerStatus with the id.
     */
    fun addFavorite(id: String?,adapterPosition: Int) {
        val view = view
        if (view != null) {
            view.showToast("收藏中...")
            LifecycleBinder.bind(ConsultationApi.instance.fetchWorkerStatus(id), view)
                .subscribe(object : BaseObserver<String>() {
                    override fun onSuccess(result: String?) {
                        view.goBack()
                        view.markCollected(adapterPosition)
                    }

                    override fun onFailure(code: Int, msg: String) {
                        view.goBack()
                        view.showAlert(msg)
                    }
                })
        }
    }

    /**
     * Sends sendFriendRequest(id, type); the same type is handed to markRemoved together with the
     * row position.
     */
    fun cancelFavorite(id: String?,type:String,adapterPosition: Int){
        val view = view
        if (view!=null){

            view.showToast("取消中...")
            LifecycleBinder.bind(ConsultationApi.instance.sendFriendRequest(id,type), view).subscribe(object:BaseObserver<String>(){
                override fun onSuccess(result: String?) {
                    view.goBack()
                    view.markRemoved(adapterPosition,type)
                }

                override fun onFailure(code: Int, msg: String) {
                    view.goBack()
                    view.showAlert(msg)
                }
            })
        }
    }

}
