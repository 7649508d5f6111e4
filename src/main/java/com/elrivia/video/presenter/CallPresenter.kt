/*
 * Forwards the video SDK's call events to CallActivity and requests details of an invited doctor.
 * registerSdkListener installs one listener on the NemoSDK singleton. Most of its callbacks hop to
 * the Android main thread and call whatever view getView returns at that moment, so events after
 * detach are dropped. callDoctor shows loading, fetches medical worker info by the doctor's source
 * and id, and passes it with the doctor to a dialog.
 */
package com.elrivia.video.presenter

import android.annotation.SuppressLint
import android.log.L
import app.remote.api.ConsultationApi
import app.http.callback.BaseObserver
import app.video.core.sdk.helper.CallSessionHelper
import app.video.core.sdk.helper.CallViewHelper
import app.video.core.sdk.layout.CallLayoutBuilder
import androidx.lifecycle.MutableLiveData
import com.valvirex.sdk.model.AICaptionInfo
import com.valvirex.sdk.model.AIParam
import com.valvirex.sdk.otf.NemoSDK
import com.valvirex.sdk.otf.NemoSDKListener.CallState
import com.valvirex.sdk.otf.NemoSDKListener.NemoDualState
import com.valvirex.sdk.otf.RosterWrapper
import com.valvirex.sdk.otf.SimpleNemoSDkListener
import com.valvirex.sdk.otf.VideoInfo
import com.elrivia.video.activity.CallActivity
import com.elrivia.video.bean.DoctorItemBean
import com.elrivia.video.bean.MedicalWorkersBeanInfo
import com.elrivia.video.contract.ICallContract
import app.rx.lifecycle.LifecycleBinder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class CallPresenter : ICallContract.Presenter<CallActivity>() {
    companion object {
        /**
         * Shared log tag, also used by DualStreamErrorLogger.
         */
        const val TAG = "NemoSDK_CallPresenter"
    }

    val integerLiveData = MutableLiveData<Int>()

    /**
     * Both helpers are created and dropped at once, so only what their constructors do takes
     * effect.
     */
    init {
        CallSessionHelper()
        CallViewHelper()
    }

    /**
     * Subscriptions made in the callbacks are neither kept nor disposed, hence the CheckResult
     * suppression. Each just(...) emits one item and completes, so they end on their own.
     */
    @SuppressLint("CheckResult")
    fun registerSdkListener() {
        NemoSDK.getInstance().setNemoSDKListener(object : SimpleNemoSDkListener() {

            override fun onCallStateChange(state: CallState, reason: String) {
                L.i(TAG, "onCallStateChange: $state reason: $reason")
                // NEMO_CALL is passed on as onCallEnded with the reason and NEMO_CONNECTED as
                // onCallConnected; every other state is only logged.
                when (state) {
                    CallState.NEMO_CALL -> {
                        // just(0).observeOn(mainThread()) runs the block on the Android main
                        // thread whatever thread the SDK calls from; the 0 is never read. getView
                        // is read when the block runs, so a view detached meanwhile gets nothing.
                        Observable.just(0)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                getView()?.onCallEnded(reason)
                            }
                    }
                    CallState.NEMO_CONNECTED -> {
                        // The layout builder is set on the calling thread before the hop, so it is
                        // already in place when onCallConnected runs.
                        NemoSDK.getInstance().setLayoutBuilder(CallLayoutBuilder(1))
                        Observable.just(0)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                getView()?.onCallConnected()
                            }
                    }
                    else -> {
                    }
                }
            }

            override fun onVideoDataSourceChange(
                videoInfos: List<VideoInfo>,
                hasVideoContent: Boolean
            ) {
                L.i(
                    TAG, "onVideoDataSourceChange hasContent: " + hasVideoContent
                            + ", videoInfos: " + videoInfos
                )
                L.i(TAG, "onVideoDataSourceChange videoInfos: " + videoInfos.size)
                // Of the hops here, only this one and the dual-stream one pass an error handler;
                // IgnoreErrorConsumer drops any error thrown by onVideoDataChanged.
                Observable.just(videoInfos)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer {
                        getView()?.onVideoDataChanged(videoInfos,hasVideoContent)
                    }, IgnoreErrorConsumer())
            }


            override fun onRosterChange(roster: RosterWrapper) {
                L.i(
                    TAG, "onRosterChange getParticipantsNum: "
                            + roster.participantsNum
                )
                // Each roster change also calls onCallConnected, so the view gets it repeatedly,
                // not only on NEMO_CONNECTED.
                Observable.just(0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        getView()?.onCallConnected()
                    }

                // Both posts are queued on the main thread in this order, so onCallConnected runs
                // before updateMemberCount.
                Observable.just(0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // One is added to participantsNum: a roster reporting 2 reaches the view
                        // as 3.
                        getView()?.updateMemberCount(roster.participantsNum + 1, roster)
                    }
            }



            override fun onConfMgmtStateChanged(
                callIndex: Int,
                operation: String,
                isMuteIsDisabled: Boolean,
                chairmanUri: String
            ) {
                L.i(
                    TAG, "onConfMgmtStateChanged: $operation"
                            + " isMuteIsDisabled: " + isMuteIsDisabled
                )
                Observable.just(0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // callIndex is not forwarded; chairmanUri goes through as given.
                        getView()?.onMuteOperation(
                            operation, isMuteIsDisabled,
                            chairmanUri
                        )
                    }
            }

            override fun onRecordStatusNotification(
                callIndex: Int, isStart: Boolean,
                displayName: String
            ) {
                L.i(TAG, "onRecordStatusNotification called")
                Observable.just(0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // This path always passes false as the third argument.
                        getView()?.updateRecordStatus(isStart, displayName, false)
                    }
            }

            override fun onKickOut(code: Int, reason: Int) {
                Observable.just(0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // The Int reason is turned into text by concatenation, so reason 5 arrives
                        // as "5".
                        getView()?.onKickedOut(code, "" + reason)
                    }
            }

            override fun onNetworkIndicatorLevel(level: Int) {
                L.i(TAG, "onNetworkIndicatorLevel called. level=$level")
                Observable.just(0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // The SDK's network level is delivered through onAudioLevelChanged, and
                        // the video status below through onNetworkStatusChanged.
                        getView()?.onAudioLevelChanged(level)
                    }
            }

            override fun onVideoStatusChange(videoStatus: Int) {
                L.i(TAG, "onVideoStatusChange called. videoStatus=$videoStatus")
                Observable.just(0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        getView()?.onNetworkStatusChanged(videoStatus)
                    }
            }

            // This and onAiCaption do nothing, while onIMNotification, onCallReceive and
            // onCaptionNotification only log. None of these five reaches the view.
            override fun onAiFace(aiParam: AIParam, isLocalFace: Boolean) {

            }

            override fun onAiCaption(aiCaptionInfo: AICaptionInfo) {

            }

            override fun onIMNotification(callIndex: Int, type: String, values: String) {
                L.i(TAG, "onIMNotification called. type==$type==values=$values")
            }

            override fun onCallReceive(name: String, number: String, callIndex: Int) {
                L.i(
                    TAG, "CallInfo nemoSDKDidReceiveCall callActivity is"
                            + name + "==number==" + number
                            + "==callIndex==" + callIndex
                )
            }

            override fun onDualStreamStateChange(state: NemoDualState, reason: String, type: Int) {
                L.i(TAG, "wang state: $state type: $type")
                Observable.just(0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer {
                        // Type 3 goes to onDualStateChanged and type 0 to onShareStateChanged; any
                        // other type is dropped. An exception in either call is logged by
                        // DualStreamErrorLogger.
                        when (type) {
                            3 -> getView()?.onDualStateChanged(state)
                            0 -> getView()?.onShareStateChanged(state)
                            else -> {
                            }
                        }
                    }, DualStreamErrorLogger())

            }

            @SuppressLint("CheckResult")
            override fun onCallInvite(
                state: CallState, callIndex: Int, callNumber: String,
                callName: String
            ) {
                L.i(TAG, "onCallInvite: $state number: $callNumber")
                Observable.just(0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer {
                        // NEMO_CALLING shows the invite with its index, number and name, and
                        // NEMO_CALL hides it; any other state changes nothing.
                        when (state) {
                            CallState.NEMO_CALLING -> getView()?.showCallInvite(
                                callIndex, callNumber,
                                callName
                            )
                            CallState.NEMO_CALL -> getView()?.hideCallInvite()
                            else -> {
                            }
                        }
                    })

            }

            override fun onCaptionNotification(
                content: String, location: String,
                action: String, scroll: String
            ) {
                L.i(TAG, "onCaptionNotification content: $content")
                L.i(TAG, "onCaptionNotification content: $location")
                L.i(TAG, "onCaptionNotification content: $action")
                L.i(TAG, "onCaptionNotification content: $scroll")
            }
        })
    }

    fun callDoctor(doctorItemBean: DoctorItemBean) {
        // Loading is shown before the request, and both callbacks dismiss it.
        getView()?.let { ui ->
            ui.showLoading()
            // Sources 1, 3 and 4 use medical_workers_id, which must be non-null or !! throws after
            // showLoading; any other source uses id. If id is null, medicalId is null and
            // toString() sends the text "null".
            val medicalId = when (doctorItemBean.source) {
                1, 3, 4 -> doctorItemBean.medical_workers_id!!
                else -> doctorItemBean.id?.toInt()
            }

            LifecycleBinder.bind(
                ConsultationApi.instance
                    .fetchInvitedMedicalWorkers(medicalId.toString(), doctorItemBean.source.toString()),
                ui
            ).subscribe(object : BaseObserver<MedicalWorkersBeanInfo>() {
                    // The callbacks read getView again rather than using ui, so nothing is shown
                    // if the view has gone by then.
                    override fun onSuccess(result: MedicalWorkersBeanInfo?) {
                        getView()?.dismissLoadingDialog()
                        getView()?.showDoctorInfoDialog(result, doctorItemBean)

                    }

                    override fun onFailure(code: Int, msg: String) {
                        getView()?.dismissLoadingDialog()
                        getView()?.showToast(msg)
                    }
                })
        }
    }

    /**
     * Accepting the error here keeps it from reaching RxJava's global error handler, and it is not
     * logged.
     */
    private class IgnoreErrorConsumer : Consumer<Throwable?> {
        @Throws(Exception::class)
        override fun accept(it: Throwable?) {
        }
    }

    /**
     * Logs only the message, without the stack trace.
     */
    private class DualStreamErrorLogger : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            L.e(TAG, "dual stream got an error: " + throwable.message)
        }
    }
}
