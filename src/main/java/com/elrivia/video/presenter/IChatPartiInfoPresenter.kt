/*
 * Starts a call or a consultation invitation from a doctor info fragment. startCall turns its two
 * booleans into the 1/2 codes sent to the API. On success it builds a CallInviteImBean from the
 * response and the chosen doctor and passes it to ImBusiness.handleCallInvite. startConsultation
 * invites the doctor into an existing record, then goes back on either outcome and reports the
 * result through the fragment.
 */
package com.elrivia.video.presenter

import app.collection.DoctorInfoFragment
import app.http.callback.BaseObserver
import app.im.ImBusiness
import app.remote.api.ConsultationApi
import app.rx.lifecycle.LifecycleBinder
import com.elrivia.video.bean.DoctorItemBean
import com.elrivia.video.bean.StartCallInfoBean
import com.elrivia.video.bean.im.CallInviteImBean
import com.elrivia.video.contract.IChatPartiInfoContract

class IChatPartiInfoPresenter : IChatPartiInfoContract.Presenter<DoctorInfoFragment>() {

    fun startCall(
             doctorItemBean: DoctorItemBean,
             isFreeCall: Boolean,
             isVideoCall: Boolean,
             target_type: Int,
             target_id: String,
             consultation_record_id: Int) {
        val view = view
        if (view != null) {
            // isFreeCall true sends 1 and false sends 2, and isVideoCall is converted the same
            // way; target_type, target_id and the record id pass through as given.
            LifecycleBinder.bind(ConsultationApi.startCall(
                    consultation_record_id,
                    target_type,
                    if (isFreeCall) 1 else 2,
                    target_id,
                    if (isVideoCall) 1 else 2,
                    doctorItemBean
            ), view)
                    .subscribe(object : BaseObserver<StartCallInfoBean?>() {
                        override fun onSuccess(t: StartCallInfoBean?) {
                            // onCallbackRequested runs before the invite is built, so the view is
                            // notified even if handling the invite fails.
                            view?.onCallbackRequested()
                            val bean = CallInviteImBean()
                            // communication_type comes from the doctor's callType, not from
                            // isVideoCall: callType 1 gives "1", and any other value gives "2".
                            bean.communication_type = if (doctorItemBean.callType == 1) "1" else "2"
                            // A null response or a missing consultationConfigData leaves both the
                            // record id and the meeting number null in the invite.
                            bean.consultation_record_id = t?.consultationConfigData?.consultation_record_id
                            bean.meeting_number = t?.consultationConfigData?.meeting_number
                            bean.iai_medical_workers_name = doctorItemBean.name
                            bean.iai_medical_workers_avatar = doctorItemBean.avatar
                            // The numeric worker id is stored as text, so 42 becomes "42".
                            bean.iai_medical_workers_id = doctorItemBean.medical_workers_id.toString()
                            ImBusiness.handleCallInvite(bean,false)
                        }

                        override fun onFailure(code: Int, msg: String) {
                            view?.showAlert(msg)
                        }
                    })

        }
    }

    fun startConsultation(consultation_record_id: String?, doctorItemBean: DoctorItemBean) {
        val view = view
        if (view != null) {
            // Progress is reported as a toast rather than a loading dialog, so neither callback
            // has anything to dismiss.
            view.showToast("邀请中...")
            LifecycleBinder.bind(ConsultationApi.inviteDoctorFromRecord(consultation_record_id, doctorItemBean), view)
                    .subscribe(object : BaseObserver<String?>() {
                        override fun onSuccess(t: String?) {
                            // These use the view captured at call time, not a fresh view lookup.
                            view.goBack()
                            view.onCallbackDismissed()
                        }

                        override fun onFailure(code: Int, msg: String) {
                            // Both outcomes go back first; on failure the alert is shown after
                            // goBack.
                            view.goBack()
                            view.showAlert(msg)
                        }
                    })
        }
    }
}
