/*
 * Shows the ringing screen shown before a voice or video call connects, for both incoming and
 * outgoing calls. Launcher.start passes a CallInfoBean and an optional CallInviteImBean as extras.
 * initViews starts a looping ringtone, reads those extras, then asks for audio permission followed
 * by camera and storage permissions. Only when every request is granted does reinitViews fill the
 * views, register the broadcast receiver and bind the buttons; any refusal or error asks the
 * presenter to cancel. handleAnswerStatus and the receiver both open CallActivity, and onDestroy
 * undoes the registration and the ringtone.
 */
package com.elrivia.video.activity

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.media.MediaPlayer
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.BaseVoiceCallBinding
import app.mvp.base.BaseMvpFragment
import app.mvp.view.BaseView
import app.util2.ActivityStack
import app.util2.LogUtil2
import com.elrivia.video.R
import com.elrivia.video.bean.AnswerStatus
import com.elrivia.video.bean.CallInfoBean
import com.elrivia.video.bean.im.CallInviteImBean
import com.elrivia.video.library.image.ImageUtils
import com.elrivia.video.presenter.ICallBeforePresenter
import com.tbruyelle.rxpermissions2.RxPermissions

class CallBeforeActivity : BaseMvpFragment<ICallBeforePresenter>(), BaseView {

    /**
     * Filled from the "callInfoBean" extra in initViews; null until then.
     */
    private var callInfo: CallInfoBean? = null
    /**
     * Filled from the "callInviteBean" extra only when callInfo was found, so a missing call info
     * leaves both fields null.
     */
    private var callInvite: CallInviteImBean? = null
    private lateinit var binding: BaseVoiceCallBinding
    /**
     * These views are assigned only in reinitViews, so showOutgoing, showIncoming and
     * bindClickListeners throw UninitializedPropertyAccessException if called before permissions
     * are granted.
     */
    private lateinit var viewCallDetail: View
    private lateinit var btCallAccept: ImageButton
    private lateinit var tvCallName: TextView
    private lateinit var tvCallTips: TextView
    /**
     * Non-null while the ringtone plays; both onBackPressed and onDestroy stop it and clear it.
     */
    private var ringPlayer: MediaPlayer? = null
    /**
     * Set only for outgoing calls and read only by the log line in reinitViews.
     */
    private var outgoingNumber: String? = null
    private val receiver = InviteReceiver()
    /**
     * Needed because registration happens only after permissions are granted, and unregistering a
     * receiver that was never registered throws IllegalArgumentException.
     */
    private var receiverRegistered = false

    companion object Launcher {
        /**
         * The extra keys must match the ones initViews reads.
         */
        fun start(activity: Activity, callInfoBean: CallInfoBean, callInviteImBean: CallInviteImBean?) {
            activity.startActivity(Intent(activity, CallBeforeActivity::class.java).apply {
                putExtra("callInfoBean", callInfoBean)
                putExtra("callInviteBean", callInviteImBean)
            })
        }
    }

    override fun shouldSkipContentView(): Boolean {
        // Inflates the layout through data binding, so reinitViews can take contentLayout from
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_call_before)
        return true
    }

    private fun playRingtone() {
        // MediaPlayer.create returns null on failure, and the safe calls then make looping and
        // start do nothing.
        ringPlayer = MediaPlayer.create(this, R.raw.ring)
        ringPlayer?.isLooping = true
        ringPlayer?.start()
    }

    // Back only stops the ringtone; the screen itself stays open.
    override fun onBackPressed() {
        if (ringPlayer != null) {
            ringPlayer?.stop()
            ringPlayer = null
        }
    }

    override fun initViews() {
        playRingtone()
        // If either extra is missing, no permission prompt appears and the views stay unwired
        // while the ringtone keeps playing.
        intent?.getSerializableExtra("callInfoBean")?.let { info ->
            callInfo = info as CallInfoBean
            intent?.getSerializableExtra("callInviteBean")?.let { invite ->
                callInvite = invite as CallInviteImBean

                // Audio is requested first; the camera and storage request runs only after audio
                // is granted, and RxPermissions emits true only when all three of those are
                // granted.
                RxPermissions(this).request(Manifest.permission.RECORD_AUDIO)
                    .subscribe({ it ->
                        if (it) {
                            RxPermissions(this).request(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ).subscribe({
                                // A refused second request cancels the call, as does an error in
                                // the request.
                                if (it) {
                                    reinitViews()
                                } else {
                                    presenter?.cancelCall(callInfo?.isIncomingCall, callInvite)
                                }
                            }, {
                                presenter?.cancelCall(callInfo?.isIncomingCall, callInvite)
                            })
                        } else {
                            presenter?.cancelCall(callInfo?.isIncomingCall, callInvite)
                        }
                    }, {
                        presenter?.cancelCall(callInfo?.isIncomingCall, callInvite)
                    })
            }
        }
    }

    private fun reinitViews() {
        viewCallDetail = binding.contentLayout
        btCallAccept = findViewById(R.id.videoVoiceCallAccept)
        tvCallName = findViewById(R.id.videoVoiceCallName)
        tvCallTips = findViewById(R.id.videoVoiceCallTips)
        ImageUtils.obtain().loadImageDp(
            findViewById<ImageView>(R.id.ivHead),
            callInvite?.iai_medical_workers_avatar,
            120,
            120,
            false,
            R.drawable.doctor_icon,
            true
        )
        // The !! throws a NullPointerException if isIncomingCall is null.
        if (callInfo?.isIncomingCall!!) {
            // showIncoming does not read the index or the number; it only shows the name inside
            // the tips text.
            showIncoming(-1, callInfo?.callNumber, callInfo?.callName)
        } else {
            outgoingNumber = callInfo?.callNumber
            showOutgoing(callInfo?.callName)
            LogUtil2.log("outgoing number: $outgoingNumber")
        }
        val intentFilter = IntentFilter("receiver_broad_cast")
        // RECEIVER_NOT_EXPORTED limits delivery of the "receiver_broad_cast" action to broadcasts
        // sent from this app.
        ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        receiverRegistered = true
        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (receiverRegistered) {
            unregisterReceiver(receiver)
            receiverRegistered = false
        }

        if (ringPlayer != null) {
            ringPlayer?.stop()
            ringPlayer = null
        }
    }

    fun showOutgoing(callName: String?) {
        viewCallDetail.visibility = View.VISIBLE
        // Launcher.start does not set "muteVideo", so a screen opened through it gets the voice
        // background.
        val isVideo = intent.getBooleanExtra("muteVideo", false)
        if (isVideo) viewCallDetail.setBackgroundResource(R.drawable.ease_gradient_bg_outgoing) else viewCallDetail.setBackgroundResource(
            R.drawable.ease_voice_outgoing_background
        )
        tvCallTips.setText("正在等待对方接听...")
        btCallAccept.visibility = View.GONE
        LogUtil2.log("showCallOutGoing callNumber: $callName")
        tvCallName.text = callName
    }

    fun showIncoming(callIndex: Int, callNumber: String?, callName: String?) {
        viewCallDetail.visibility = View.VISIBLE
        viewCallDetail.setBackgroundColor(Color.BLACK)
        // The value "1" selects the video wording and any other value selects the voice wording;
        // the !! throws if the invite or its type is null.
        var isVideoAsString = if (callInvite?.communication_type!!.equals
                ("1")
        ) "视频" else "语音"
        tvCallTips.setText(callName + "邀请您" + isVideoAsString + "通话...")
        btCallAccept.visibility = View.VISIBLE
    }

    fun handleAnswerStatus(status: AnswerStatus?) {
        // Status 1 opens CallActivity with the same beans; the screen finishes for every status.
        if (status!!.status == 1) {
            CallActivity.start(this, callInfo, callInvite)
        }
        finish()
    }

    private fun bindClickListeners() {
        // Ending cancels through the same presenter call for both directions, passing
        // isIncomingCall so the presenter can tell them apart.
        bindThrottledClick(viewCallDetail.findViewById(R.id.btCallEnd)) {
            presenter?.cancelCall(callInfo?.isIncomingCall, callInvite)
        }
        bindThrottledClick(btCallAccept) {
            // A present invited_medical_workers_id sends acceptance through acceptCallByWorker; a
            // null one uses acceptCall.
            if (callInvite!!.invited_medical_workers_id == null) {
                presenter?.acceptCall(callInvite)
            } else {
                presenter?.acceptCallByWorker(callInvite)
            }

        }
    }

    private inner class InviteReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Kotlin's nullable equals returns false for a null type, so a missing invite or type
            // takes the else branch.
            if (callInvite?.communication_type.equals("1")) {//视频会议
                // This differs from the else branch only in the first argument, which is false
                // here and true there.
                val invite = CallInfoBean(
                    false,
                    false,
                    false,
                    callInvite?.iai_medical_workers_name,
                    "${callInvite?.iai_medical_workers_id}"
                )
                // CallActivity starts from whichever activity tops ActivityStack, and this screen
                // is not finished here.
                CallActivity.start(
                    ActivityStack.getInstance().currentActivity(),
                    invite,
                    callInvite
                )
            } else {
                val invite = CallInfoBean(
                    true,
                    false,
                    false,
                    callInvite?.iai_medical_workers_name,
                    "${callInvite?.iai_medical_workers_id}"
                )
                CallActivity.start(
                    ActivityStack.getInstance().currentActivity(),
                    invite,
                    callInvite
                )
            }
        }
    }
}
