/*
 * Handles the pre-call screen for a call invite: ending it, or accepting it either directly or as
 * an invited worker. Each method needs an attached view and sends one ConsultationApi request
 * bound to that view. cancelCall picks its endpoint from isOtherUser and finishes the screen on
 * both outcomes. Both accept paths hand the returned AnswerStatus to the same handleAnswerStatus
 * callback, so the view decides what happens next.
 */
package com.elrivia.video.presenter

import app.http.callback.BaseObserver
import app.remote.api.ConsultationApi
import app.rx.lifecycle.LifecycleBinder
import com.elrivia.video.activity.CallBeforeActivity
import com.elrivia.video.bean.AnswerStatus
import com.elrivia.video.bean.im.CallInviteImBean
import com.elrivia.video.contract.ICallBeforeContract

class ICallBeforePresenter : ICallBeforeContract.Presenter<CallBeforeActivity>() {


    fun cancelCall(isOtherUser: Boolean?, callInviteImBean: CallInviteImBean?) {
        val view = view
        if (view != null) {
            // isOtherUser must be non-null or the !! throws; true sends inviteToConsultation and
            // false sends fetchCallToken, both with the same invite bean.
            val observable = if (isOtherUser!!) {
                ConsultationApi.inviteToConsultation(callInviteImBean)
            } else {
                ConsultationApi.fetchCallToken(callInviteImBean)
            }
            LifecycleBinder.bind(observable, view)
                    .subscribe(object : BaseObserver<String?>() {
                        override fun onSuccess(t: String?) {
                            view?.finish()
                        }

                        override fun onFailure(code: Int, msg: String) {
                            view?.showToast(msg)
                            // The message is shown before finishing, and both outcomes end the
                            // page.
                            view?.finish()
                        }
                    })
        }
    }


    fun acceptCall(callInviteImBean: CallInviteImBean?) {
        val view = view
        if (view != null) {
            // The invite must be non-null, and only its consultation_record_id is sent.
            LifecycleBinder.bind(ConsultationApi.fetchAnswerStatus(callInviteImBean!!.consultation_record_id), view)
                    .subscribe(object : BaseObserver<AnswerStatus?>() {
                        override fun onSuccess(t: AnswerStatus?) {
                            // These callbacks force view non-null, so a response arriving after
                            // the view detaches would throw.
                            view!!.handleAnswerStatus(t)
                        }

                        override fun onFailure(code: Int, msg: String) {
                            view!!.showToast(msg)
                        }
                    })
        }
    }

    fun acceptCallByWorker(callInviteImBean: CallInviteImBean?) {
        val view = view
        if (view != null) {
            // Unlike acceptCall, this also sends the invite's invitation_medical_workers_id and
            // source; the bean must again be non-null.
            LifecycleBinder.bind(ConsultationApi.fetchInviteAnswerStatus(
                    callInviteImBean!!.consultation_record_id,
                    callInviteImBean.invitation_medical_workers_id,
                    callInviteImBean.source
            ), view)
                    .subscribe(object : BaseObserver<AnswerStatus?>() {
                        override fun onSuccess(t: AnswerStatus?) {
                            view!!.handleAnswerStatus(t)
                        }

                        override fun onFailure(code: Int, msg: String) {
                            view!!.showToast(msg)
                        }
                    })
        }
    }

}
