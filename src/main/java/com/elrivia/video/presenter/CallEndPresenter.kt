/*
 * Loads the end-of-call summary for a record from ConsultationApi: fetchCallerInfo asks for the
 * caller record and fetchMemberInfo for one member's settlement. Each request goes through
 * LifecycleBinder.bind with the activity. It reports to a small callback that holds the activity
 * and either shows the result or finishes the activity on failure. Neither method requests
 * anything when no view is attached.
 */
package com.elrivia.video.presenter

import app.remote.api.ConsultationApi
import app.http.callback.BaseObserver
import com.elrivia.video.activity.CallEndActivity
import com.elrivia.video.bean.CallEndCallerBean
import com.elrivia.video.bean.CallEndItemBeanBaseBean
import com.elrivia.video.contract.ICallEndContract
import app.rx.lifecycle.LifecycleBinder

class CallEndPresenter : ICallEndContract.Presenter<CallEndActivity>() {

    fun fetchCallerInfo(recordId: String?) {
        // The view is read once here; the callback then holds this activity directly instead of
        // calling getView again.
        getView()?.let { ui ->
            LifecycleBinder.bind(
                ConsultationApi
                    .instance
                    .fetchCallEndCaller(recordId),
                ui
            ).subscribe(CallerInfoCallback(ui))
        }
    }

    fun fetchMemberInfo(recordId: String?, memberId: String?) {
        getView()?.let { ui ->
            LifecycleBinder.bind(
                ConsultationApi
                    .instance
                    .fetchCallEndItem(recordId, memberId),
                ui
            ).subscribe(MemberInfoCallback(ui))
        }
    }

    /**
     * Any failure, whatever its code, finishes the activity; a null success result is still passed
     * on.
     */
    private class CallerInfoCallback(private val ui: CallEndActivity) :
        BaseObserver<CallEndCallerBean?>() {

        override fun onSuccess(result: CallEndCallerBean?) {
            ui.showCallerRecord(result)
        }

        override fun onFailure(code: Int, msg: String) {
            ui.finish()
        }
    }

    private class MemberInfoCallback(private val ui: CallEndActivity) :
        BaseObserver<CallEndItemBeanBaseBean?>() {

        override fun onSuccess(result: CallEndItemBeanBaseBean?) {
            ui.showRecordSettlement(result)
        }

        override fun onFailure(code: Int, msg: String) {
            ui.finish()
        }
    }
}
