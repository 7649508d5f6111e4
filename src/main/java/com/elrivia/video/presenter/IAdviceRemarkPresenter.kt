/*
 * Handles the medical-advice screen: it saves advice for a consultation record and loads the
 * remarks already stored for one. Both requests are bound to the activity's lifecycle. Saving
 * closes the activity on success, and failures in either call are shown as a toast. No paging or
 * other state is kept.
 */
package com.elrivia.video.presenter

import app.remote.api.ConsultationApi
import app.http.callback.BaseObserver
import app.rx.lifecycle.LifecycleBinder
import com.elrivia.video.activity.AdviceRemarkActivity
import com.elrivia.video.bean.GetRemarks
import com.elrivia.video.contract.IAdviceRemarkContract

/**
 * 医嘱
 */
class IAdviceRemarkPresenter : IAdviceRemarkContract.Presenter<AdviceRemarkActivity>() {

    /**
     * Save medical advice
     * @param onsultation_record_id `Int`
     * @param describe [String]
     * @param patientName [String]
     * @param image [String]
     * @param video [String]
     * @param audio [String]
     */
    fun saveAdvice(
        onsultation_record_id: Int,
        describe: String,
        diseaseType: String,
        patientName: String,
        image: String?,
        video: String?,
        audio: String?
    ) {
        // With no attached view, nothing is sent.
        val view = view ?: return
        LifecycleBinder.bind(
            ConsultationApi.instance.submitConsultationRecord(
                onsultation_record_id,
                describe,
                diseaseType,
                patientName,
                image,
                video,
                audio
            ), view
        )
            .subscribe(object : BaseObserver<String>() {
                override fun onSuccess(result: String?) {
                    view.showToast("保存成功")
                    // The toast is shown first, then exit is called, so the message is issued
                    // before the activity closes.
                    view.exit()
                }

                override fun onFailure(code: Int, msg: String) {
                    // On failure the activity stays open, so the user can save again.
                    view.showToast(msg)
                }
            })
    }

    /**
     * Fetch remarks
     * @param consultationRecordId `Int`
     */
    fun loadRemarks(consultationRecordId: Int) {
        val view = view ?: return
        LifecycleBinder.bind(ConsultationApi.instance.fetchRemarks(consultationRecordId), view)
            .subscribe(object : BaseObserver<GetRemarks>() {
                override fun onSuccess(result: GetRemarks?) {
                    // The result is passed straight to bindRemarks, null included.
                    view.bindRemarks(result)
                }

                override fun onFailure(code: Int, msg: String) {
                    view.showToast(msg)
                }
            })
    }
}
