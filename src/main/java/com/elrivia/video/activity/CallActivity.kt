/*
 * Runs the screen for an active video call: it sets up a pager of video pages and wires the
 * controls for mic, camera, recording, invites, DTMF and hang-up. The public on… and update…
 * methods are the entry points for call events. They update shared fields such as videoInfos,
 * shareState, isRecording and isControlsVisible, then the views. Content sharing has three paths:
 * screen through ShareHelper, whiteboard through the SDK listener, and pictures from a picker,
 * which are scaled and pushed every 200 ms by a Handler loop. Sensor rotation is debounced through
 * Handlers before the requested orientation and the SDK orientation change, and every finish()
 * opens CallEndActivity.
 */
package com.elrivia.video.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Matrix
import android.log.L
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.OrientationEventListener
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.valvirex.module.call.data.RemoteUri
import com.valvirex.sdk.otf.NemoSDK
import com.valvirex.sdk.otf.NemoSDKListener
import com.valvirex.sdk.otf.RecordCallback
import com.valvirex.sdk.otf.RosterWrapper
import com.valvirex.sdk.otf.VideoInfo
import com.valvirex.sdk.otf.WhiteboardChangeListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.elrivia.video.R
import com.elrivia.video.adapter.VideoPagerAdapter
import app.mvp.base.BaseMvpFragment
import app.mvp.view.BaseView
import com.elrivia.video.bean.CallInfoBean
import com.elrivia.video.bean.DoctorItemBean
import com.elrivia.video.bean.MedicalWorkersBeanInfo
import com.elrivia.video.bean.im.CallInviteImBean
import app.databinding.MeetingBinding
import app.doctor.dialog.DoctorInfoDialog
import app.collection.BaseVideoFragment
import com.elrivia.video.fragment.VideoFragment
import app.indicator.gone
import app.indicator.visible
import com.elrivia.video.presenter.CallPresenter
import com.elrivia.video.service.BackgroundCallService
import com.elrivia.video.share.ShareState
import com.elrivia.video.share.picture.GlideEngine
import com.elrivia.video.share.picture.PictureFragment
import com.elrivia.video.share.picture.PicturePagerAdapter
import com.elrivia.video.share.screen.ShareHelper
import app.util2.ActivityStack
import app.util2.DurationFormatter
import com.elrivia.video.utils.FloatWindowPermission
import com.elrivia.video.utils.LayoutMode
import app.util2.LogUtil2
import com.elrivia.video.view.DtmfHelper
import com.elrivia.video.view.RespDialogHelper
import com.elrivia.video.view.NoScrollViewPager
import app.video.core.sdk.layout.CallLayoutBuilder
import com.elrivia.video.view.layout.OrientationHandler
import app.video.cell.VideoCellItem
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import vulture.module.call.nativemedia.NativeDataSourceManager

/**
 * 通话主界面：视频分页、底部控制栏（静音/摄像头/录制/邀请/挂断）、内容共享（屏幕/图片/白板）以及会控页面。
 */
@SuppressLint("AutoDispose", "SetTextI18n")
class CallActivity : BaseMvpFragment<CallPresenter>(),
    BaseView,
    BaseVideoFragment.Callback2 {
    val tag = "Nemo_CallActivity"

    /**
     * Created with the activity on the main thread, so it runs the delayed auto-hide of the
     * controls there; it also supplies the Message objects for orientation readings.
     */
    private val mHandler: Handler = Handler()

    /**
     * Latest participant list from onVideoDataChanged. DTMF tones go to the remoteID of its first
     * entry.
     */
    private var videoInfos: List<VideoInfo>? = null
    /**
     * Set only when a list arrives without video while page 0 or 1 is showing. Selecting either of
     * those pages replays it into the page with haveVideo false.
     */
    private var cachedVideoInfos: List<VideoInfo>? = null
    /**
     * Index of the last selected video page. onVideoDataChanged sends new lists to this page's
     * fragment.
     */
    private var currentPagerIndex = 0

    /**
     * Set on the first onCallConnected, so later connect events do not restart the call timer.
     */
    private var isCallConnected = false

    private var orientationListener: OrientationEventListener? = null
    /**
     * Checked by OrientationListener before it queues a reading. It becomes true once the listener
     * is enabled in initViews.
     */
    private var isOrientationListening = false

    /**
     * Fixed at MODE_SPEAKER, so the more-menu handler always takes the branch that shows the DTMF
     * keyboard entry.
     */
    private val layoutMode = LayoutMode.MODE_SPEAKER

    /**
     * Becomes false when a remote mute reports the speaker muted. While it is false,
     * onCallConnected does not apply the muteAudio extra.
     */
    private var isMuteEnabled = true

    /**
     * Meaning of the next tap on either record button: true starts a recording and false stops it.
     * Each accepted tap flips it.
     */
    private var isRecording = true

    /**
     * Read in onStart as defaultCameraId() == 1, and flipped on every camera switch.
     */
    private var isFrontCamera = false

    /**
     * True when the intent said the call was not incoming. Only then may the user record, and
     * finish() passes fewer ids to CallEndActivity.
     */
    private var isOutgoingCall = false

    /**
     * Receives volume key presses from onKeyDown and is released in onDestroy.
     */
    private var volumeKeyHandler: OrientationHandler? = null

    /**
     * Records which share is active. It is written only by updateShareUi, and the share button's
     * handler branches on it.
     */
    private var shareState = ShareState.NONE

    private var isVideoMuted = false

    /**
     * Last value from the presenter's integerLiveData. At 4 or more the invite view is disabled,
     * and invites pass 4 - callStatus, so a status of 1 gives 3.
     */
    private var callStatus: Int = 0

    /**
     * Keypad wrapper built in initViews. It is reset whenever a video tap hides the keypad.
     */
    private lateinit var dtmf: DtmfHelper

    /**
     * Adapter for the shared-picture pager. A new one is built each time the picture dual stream
     * enters RECEIVING.
     */
    private var pictureAdapter: PicturePagerAdapter? = null

    /**
     * Paths chosen in the picker, set in onActivityResult. The RECEIVING state and every picture
     * page selection read it, so it must be assigned before then or the lateinit access throws.
     */
    private lateinit var picturePaths: List<String>

    private val mPictureRequestCode = 23

    /**
     * What-code of the self-reposting picture push message. The IDLE state and onDestroy remove it
     * to end the loop.
     */
    private val mPicturePayloadMsg = 6002

    /**
     * Pixels of the selected picture after halving. While it is null the loop keeps reposting but
     * sends nothing.
     */
    private var pictureBytes: ByteArray? = null

    /**
     * Width and height of the scaled bitmap held in pictureBytes, passed with every push.
     */
    private var pictureWidth = 0

    private var pictureHeight = 0

    /**
     * Whether the control group is showing. toggleControls hides the controls when this is true
     * and shows them when it is false.
     */
    private var isControlsVisible = false
    private lateinit var binding: MeetingBinding
    private lateinit var tvInviteNumber: TextView
    private lateinit var videoPager: NoScrollViewPager
    private lateinit var videoPagerAdapter: VideoPagerAdapter
    private lateinit var myVideoPagerListener: VideoPageListener
    /**
     * Invite data read from the intent extra. Its record and member ids go to CallEndActivity, and
     * a picked doctor is only called when it is present.
     */
    var callInviteBean: CallInviteImBean? = null
        private set

    /**
     * Both callbacks are empty, so binding with BIND_AUTO_CREATE only keeps BackgroundCallService
     * created until onDestroy unbinds.
     */
    private val mCallServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        }

        override fun onServiceDisconnected(name: ComponentName?) {
        }
    }

    companion object {
        /**
         * Starts the call screen with the call flags, the caller name and number, and the invite
         * bean as a Serializable extra. Nothing starts when callInfo is null.
         */
        fun start(
            activity: Activity,
            callInfo: CallInfoBean?,
            callInviteImBean: CallInviteImBean?
        ) {
            callInfo?.let {
                val intent = Intent(activity, CallActivity::class.java)
                intent.putExtra("isIncomingCall", callInfo.isIncomingCall)
                intent.putExtra("muteVideo", callInfo.muteVideo)
                intent.putExtra("muteAudio", callInfo.muteAudio)
                intent.putExtra("callerName", callInfo.callName)
                intent.putExtra("callerNumber", callInfo.callNumber)
                intent.putExtra("callInviteBean", callInviteImBean as Serializable?)
                activity.startActivity(intent)
            }
        }
    }
    /**
     * Sets the content view through data binding, so binding exists before initViews reads it,
     * then answers true.
     */
    override fun shouldSkipContentView(): Boolean {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_call_video_voice)
        return true
    }
    override fun onStart() {
        super.onStart()
        // Runs each time the screen becomes visible. It records whether camera 1 is the default,
        // then releases and requests the camera again.
        isFrontCamera = NemoSDK.defaultCameraId() == 1
        NemoSDK.getInstance().releaseCamera()
        NemoSDK.getInstance().requestCamera()
    }

    /**
     * Builds the view side after the intent has been read. It keeps the screen on, closes the
     * pre-call and call-end screens, and sets up the video pager with this activity as the
     * callback. It then sets up the indicator, the volume handler, the toolbar and the web view.
     */
    fun initView() {
        // Keep screen on during a call
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Close the pre-call and call-end screens
        ActivityStack.getInstance().finishActivities(CallBeforeActivity::class.java)
        ActivityStack.getInstance().finishActivities(CallEndActivity::class.java)
        tvInviteNumber = binding.viewCallInvite.findViewById(R.id.tv_invite_number)

        this.videoPager = binding.videoViewPager

        videoPagerAdapter = VideoPagerAdapter(supportFragmentManager)
        videoPagerAdapter.setVideoCallback(this)
        videoPager.adapter = videoPagerAdapter

        // The page-change listener is attached through the indicator, not the pager itself.
        binding.pagerIndicatorVideo.setViewPager(videoPager)
        myVideoPagerListener = VideoPageListener()
        binding.pagerIndicatorVideo.setOnPageChangeListener(myVideoPagerListener)


        volumeKeyHandler = OrientationHandler(
            this,
            findViewById(R.id.meeting),
            0
        )

        // The toolbar arrow goes through onBackPressed, which only closes the host meeting panel.
        binding.holdMeetingToolbar.setNavigationOnClickListener { onBackPressed() }

        setupWebView()
    }

    /**
     * Back never leaves the call. It only hides the host meeting panel if it is open; leaving goes
     * through hang-up, call end or kick-out.
     */
    override fun onBackPressed() {
        hideHostMeeting()
    }

    /**
     * Main setup path. It registers the SDK listener, reads the invite extra, builds the views,
     * starts orientation listening, binds the background service and wires the clicks. It also
     * asks for mic access, creates the DTMF keypad and observes the call status. Without the
     * invite extra, setup stops right after the listener is registered.
     */
    override fun initViews() {
        presenter?.registerSdkListener()
        val intent = intent ?: return
        val serializableExtra = intent.getSerializableExtra("callInviteBean") ?: return
        callInviteBean = serializableExtra as CallInviteImBean?
        if (callInviteBean == null) {
            showToast("数据错误")
            finish()
        }

        LogUtil2.log(callInviteBean.toString() + " callNumber : " + callInviteBean?.meeting_number)
        // A missing isIncomingCall extra defaults to true, so such a call counts as incoming.
        isOutgoingCall = !getIntent().getBooleanExtra("isIncomingCall", true)
        val callIndex = getIntent().getIntExtra("callIndex", -1)
        val callerName = getIntent().getStringExtra("callerNumber")

        initView()

        // volume key control
        volumeKeyHandler?.setListener { }

        // Whiteboard start, stop and message events reach mWhiteboardChangeListener from here on.
        NemoSDK.getInstance().registerWhiteboardChangeListener(mWhiteboardChangeListener)

        orientationListener = OrientationListener(this)
        orientationListener?.enable()
        isOrientationListening = true
        val callServiceIntent = Intent(this, BackgroundCallService::class.java)
        bindService(callServiceIntent, mCallServiceConnection, Context.BIND_AUTO_CREATE)

        bindEvents()
        requestAudioPermission()

        // Each key goes to the first participant in videoInfos. Before any list arrives, or with
        // an empty list, a key press sends nothing.
        dtmf = DtmfHelper(binding.dtmf) { key ->
            if (createLocalVideoInfo() != null && videoInfos != null) {
                if (videoInfos!!.size > 0) {
                    NemoSDK.getInstance().sendDtmf(videoInfos!![0].remoteID, key)
                }
            }
        }
        // Keeps callStatus current and locks the invite view once the status reaches 4. For
        // example, 3 keeps it enabled and 4 disables it.
        presenter?.integerLiveData?.observe(this, Observer<Int> { integer ->
            callStatus = integer

            if (integer >= 4) {
                binding.viewCallInvite.isClickable = false
                binding.viewCallInvite.isEnabled = false
            } else {
                binding.viewCallInvite.isClickable = true
                binding.viewCallInvite.isEnabled = true
            }
        })
    }

    /**
     * Every exit path (hang-up, call end, kick-out, bad data) ends here. After finishing, it opens
     * CallEndActivity with the record id, plus the member id when the call was incoming. Without
     * an invite bean nothing else opens.
     */
    override fun finish() {
        super.finish()
        callInviteBean?.let {
            if (isOutgoingCall) {
                CallEndActivity.start(
                    this,
                    it.consultation_record_id
                )
            } else {
                CallEndActivity.start(
                    this,
                    it.consultation_record_id,
                    it.invitation_consultation_member_id
                )
            }

        }
    }
    /**
     * Asks for microphone access; the result is not used.
     */
    private fun requestAudioPermission() {
        RxPermissions(this)
            .request(Manifest.permission.RECORD_AUDIO)
            .subscribe { }
    }

    /**
     * Prepares the web view that shows the host meeting page. It removes three named JavaScript
     * interfaces, turns off password saving, and enables JavaScript, DOM storage, file access, the
     * app cache and a wide viewport.
     */
    private fun setupWebView() {
        val webSettings = binding.webview.settings
        binding.webview.removeJavascriptInterface("accessibility")
        binding.webview.removeJavascriptInterface("searchBoxJavaBridge")
        binding.webview.removeJavascriptInterface("accessibilityTraversal")
        webSettings.savePassword = false
        webSettings.domStorageEnabled = true
        webSettings.loadWithOverviewMode = true // 自适应屏幕
        webSettings.loadsImagesAutomatically = true
        webSettings.allowFileAccess = true
        webSettings.setAppCacheEnabled(true)
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
    }

    /**
     * Shows the meeting control panel and hides the call timer and the recording bar. It positions
     * the panel for the current orientation, then loads the SDK's meetingHost URL. The client set
     * afterwards loads every followed link inside the same web view.
     */
    private fun showHostMeeting() {
        binding.llHostMeeting.visibility = View.VISIBLE
        binding.networkStateTimer.visibility = View.GONE
        binding.conversationRecordingLayout.visibility = View.GONE

        updateHostMeetingLayout()

        val url = NemoSDK.getInstance().meetingHost
        binding.webview!!.loadUrl(url)
        binding.webview.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                binding.webview.loadUrl(url)
                return true
            }
        }
    }

    /**
     * Rebuilds the panel's constraints from the current layout, but only while the panel is
     * visible. In landscape the panel is pinned to end, top and bottom with a 1:1 ratio, so it
     * sits square at the side, and the toolbar is hidden. In portrait it is also pinned to start,
     * so it spans the width, and the toolbar shows.
     */
    private fun updateHostMeetingLayout() {
        if (binding.llHostMeeting == null) return
        if (binding.llHostMeeting.visibility != View.VISIBLE) return
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.rootLayout) // 从布局中获取约束信息
        // 设置横竖屏时会控页面在父view中的位置
        val webViewId = binding.llHostMeeting.id
        // Clearing first drops the constraints the other orientation may have applied.
        constraintSet.clear(webViewId)
        constraintSet.connect(webViewId, ConstraintSet.END, binding.rootLayout.id, ConstraintSet.END)
        constraintSet.connect(webViewId, ConstraintSet.TOP, binding.rootLayout.id, ConstraintSet.TOP)
        constraintSet.connect(webViewId, ConstraintSet.BOTTOM, binding.rootLayout.id, ConstraintSet.BOTTOM)
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            constraintSet.setDimensionRatio(webViewId, "h,1:1")
            binding.holdMeetingToolbar.visibility = View.GONE
        } else {
            constraintSet.connect(webViewId, ConstraintSet.START, binding.rootLayout.id, ConstraintSet.START)
            binding.holdMeetingToolbar.visibility = View.VISIBLE
        }

        constraintSet.applyTo(binding.rootLayout) // 将本次修改的值应用到原来的布局中
    }

    /**
     * Asks for storage write permission, then opens a picker for up to nine PNG, GIF or JPEG
     * images with numbered selection. The paths come back in onActivityResult under
     * mPictureRequestCode.
     */
    private fun openPicturePicker() {
        RxPermissions(this)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe { enable ->
                if (enable) {
                    val selectionSpec = Matisse.from(this@CallActivity)
                        .choose(MimeType.of(MimeType.PNG, MimeType.GIF, MimeType.JPEG), false)
                    selectionSpec.countable(true)
                    selectionSpec.maxSelectable(9)
                    //设置需要显示的图片大小
                    selectionSpec.gridExpectedSize(resources.getDimensionPixelSize(R.dimen.m100))
                    selectionSpec.restrictOrientation(-1)
                    selectionSpec.thumbnailScale(0.85f)
                    selectionSpec.imageEngine(GlideEngine())
                    selectionSpec.forResult(mPictureRequestCode)
                }
            }
    }

    /**
     * Lets an existing screen-share helper resume its own work.
     */
    override fun onResume() {
        super.onResume()
        if (mShareHelper != null) {
            mShareHelper!!.onResume()
        }
    }

    /**
     * On Android 6.0 and later it passes the stop to a running screen share. Without the overlay
     * permission it also tells the user that the call continues in the background and can be found
     * in the notification bar.
     */
    override fun onStop() {
        super.onStop()
        val currentSdk = Build.VERSION.SDK_INT
        if (currentSdk >= Build.VERSION_CODES.M) {
            if (mShareHelper != null && mShareHelper!!.isSharing()) {
                mShareHelper!!.onStop()
            }
        }
        if (currentSdk >= Build.VERSION_CODES.M &&
            !FloatWindowPermission.hasPermission(this)
        ) {
            Toast.makeText(
                this, "视频通话退到后台，请从通知栏查看通话",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Teardown order: dispose both timer composites, release the screen share and the orientation
     * and volume helpers, and stop the picture push loop. Then destroy every video page fragment,
     * unbind the service, and finally call super.
     */
    override fun onDestroy() {
        LogUtil2.log("$tag wang on destroy")
        // A disposed CompositeDisposable disposes anything added later, so both the call timer and
        // the recording timer end here for good.
        if (!getLifecycleDisposables()!!.isDisposed) {
            getLifecycleDisposables()!!.dispose()
        }
        if (!getRequestDisposables()!!.isDisposed) {
            getRequestDisposables()!!.dispose()
        }
        if (mShareHelper != null) {
            mShareHelper!!.release()
        }
        orientationListener?.disable()
        volumeKeyHandler?.release()
        mPictureHandler.removeMessages(mPicturePayloadMsg)
        for(fragment in videoPagerAdapter.getFragments()){
            fragment.onDestroy()
        }

        unbindService(mCallServiceConnection)
        super.onDestroy()
    }

    /**
     * Request code for the screen capture flow. onActivityResult forwards only an OK result for it
     * to the helper.
     */
    private val mCodeShare = 1234
    private var mShareHelper: ShareHelper? = null

    /**
     * Handles a doctor pick first: result code 10001 with a doctor bean calls the presenter. After
     * that it branches by request code for screen capture, the overlay permission return (1235)
     * and the picture picker. For example, picking two images returns two paths, so dual stream 3
     * starts and the picture UI waits for RECEIVING.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 10001 && data != null) {
            val doctorItemBean = data
                .getSerializableExtra("result_doctor_bean") as DoctorItemBean?
            if (doctorItemBean == null || callInviteBean == null) return
            presenter?.callDoctor(doctorItemBean)
        }
        if (mCodeShare == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                mShareHelper?.onActivityResult(requestCode, resultCode, data)
            } else {
                Toast.makeText(this, "share screen cancel", Toast.LENGTH_LONG).show()
            }
        } else if (1235 == requestCode) {
            if (Settings.canDrawOverlays(this)) {
                mShareHelper?.onOverlayPermissionGranted()
            } else {
                Toast.makeText(this, "需要打开悬浮窗权限", Toast.LENGTH_SHORT).show()
            }
        } else if (requestCode == mPictureRequestCode && resultCode == Activity.RESULT_OK) {
            picturePaths = Matisse.obtainPathResult(data)
            if (picturePaths.size > 0) {
                NemoSDK.getInstance().dualStreamStart(3)
            }
        }
    }

    /**
     * Opens the doctor dialog for the current consultation record. The dismiss callback keeps the
     * interface's default behaviour.
     */
    fun showDoctorInfoDialog(result: MedicalWorkersBeanInfo?, doctorItemBean: DoctorItemBean?) {
        val doctorInfoDialog = DoctorInfoDialog(this)
        doctorInfoDialog.setupPages(
            false,
            callInviteBean?.consultation_record_id,
            result,
            doctorItemBean
        )
        doctorInfoDialog.callback = object : DoctorInfoDialog.DismissCallback {}
        doctorInfoDialog.show()
    }

    /**
     * Volume keys are consumed here and routed to the handler; every other key goes to the default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            volumeKeyHandler?.volumeDown()
            return true
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            volumeKeyHandler?.volumeUp()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Every control is wired through bindThrottledClick.
     */
    private fun bindEvents() {
        bindThrottledClick(binding.videoVoiceDropIv) { hangUp() }
        bindThrottledClick(binding.tvMoreRecord) {
            LogUtil2.log("is recording: $isRecording")

            // Only the caller may record. The SDK must also report the account as authorized,
            // otherwise isRecording stays unchanged.
            if (!isOutgoingCall) {
                showToast("录制功能只能由发起人使用！")
                return@bindThrottledClick
            }
            if (NemoSDK.getInstance().isAuthorize) {
                toggleRecording(isRecording)
                isRecording = !isRecording
            } else {
                Toast.makeText(this, "端终号不可录制", Toast.LENGTH_SHORT).show()
            }
        }

        bindThrottledClick(binding.muteMicBtn) {
            requestMicPermission()
            // The new state comes from the SDK's current mic state, not from a local flag.
            updateMuteStatus(!NemoSDK.getInstance().isMicMuted)
        }
        // The invite screen receives 4 - callStatus; for example, status 3 gives 1.
        bindThrottledClick(binding.videoVoiceAddIv) {
            CallInviteActivity
                .start(
                    this,
                    4 - callStatus,
                    callInviteBean
                )

        }
        bindThrottledClick(binding.videoVoiceConvertIv) {
            // Switches to id 0 when the front camera is active, else to id 1, matching onStart,
            // which treats id 1 as front.
            NemoSDK.getInstance().switchCamera(if (isFrontCamera) 0 else 1)
            isFrontCamera = !isFrontCamera
        }
        bindThrottledClick(binding.viewCallInvite) {
            CallInviteActivity
                .start(
                    this,
                    4 - callStatus,
                    callInviteBean
                )

        }

        bindThrottledClick(binding.closeVideo) {
            // The SDK is told first, then the pages and the button follow the new state.
            isVideoMuted = !isVideoMuted
            NemoSDK.getInstance().setVideoMute(isVideoMuted)
            applyVideoMute(isVideoMuted)
        }
        // Same rules as tvMoreRecord; both buttons flip the shared isRecording.
        bindThrottledClick(binding.tvMoreRecord2) {
            if (!isOutgoingCall) {
                showToast("录制功能只能由发起人使用！")
                return@bindThrottledClick
            }
            if (NemoSDK.getInstance().isAuthorize) {
                toggleRecording(isRecording)
                isRecording = !isRecording
            } else {
                Toast.makeText(this, "端终号不可录制", Toast.LENGTH_SHORT).show()
            }
        }
        bindThrottledClick(binding.holdMeetingMore) {
            if (layoutMode == LayoutMode.MODE_GALLERY) {
                binding.keyboard.gone()
            } else {
                binding.keyboard.visible()
            }
            binding.moreLayoutDialog.visibility = if (binding.moreLayoutDialog.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // Replaces the more-menu with the DTMF keypad.
        bindThrottledClick(binding.keyboard) {
            binding.moreLayoutDialog.gone()
            binding.dtmf.visible()
        }
        bindThrottledClick(binding.btnMoreHostMeeting) {
            binding.moreLayoutDialog.visibility = View.GONE
            hideMenus()
            if (binding.moreLayoutDialog.visibility == View.VISIBLE) {
                hideHostMeeting()
            } else {
                showHostMeeting()
            }
        }
        // What the share button does depends on the current shareState; see handleShareState.
        bindThrottledClick(binding.btnMoreShare) {
            handleShareState(shareState)
        }
        bindThrottledClick(binding.tvShareScreen) {
            binding.llShareMore.visibility = View.GONE
            // The helper is created on first use and kept for the rest of the screen's life.
            if (mShareHelper == null) {
                mShareHelper = ShareHelper(this)
            }
            mShareHelper!!.requestScreenShare()
        }
        bindThrottledClick(binding.tvWhiteboard) {
            binding.llShareMore.visibility = View.GONE
            binding.networkStateTimer.visibility = View.GONE
            // Only asks the SDK to start. The UI switches when onWhiteboardStart arrives.
            NemoSDK.getInstance().startWhiteboard()
        }
        bindThrottledClick(binding.tvSharePhoto) {
            binding.llShareMore.visibility = View.GONE
            openPicturePicker()
        }
        bindThrottledClick(binding.pagerPicture) {
            toggleControls(isControlsVisible)
        }
    }

    @SuppressLint("CheckResult")
    private fun requestMicPermission() {
        RxPermissions(this)
            .request(Manifest.permission.RECORD_AUDIO)
            .subscribe { }
    }

    /**
     * Carries a video mute state into the pages and the toggle button's icon and label. Callers
     * make the SDK call themselves.
     */
    private fun applyVideoMute(videoMute: Boolean) {
        videoPagerAdapter.setVideoMute(videoMute)
        if (videoMute) {
            binding.closeVideo.setImageResource(R.drawable.icon_call_video_open)
            binding.videoMuteText.text = resources.getString(R.string.video_off)
        } else {
            binding.closeVideo.setImageResource(R.drawable.call_video_close_icon)
            binding.videoMuteText.text = resources.getString(R.string.video_on)
        }
    }

    /**
     * Hangs up and releases the mic, layout and camera in the SDK before finish() opens the end
     * screen.
     */
    private fun hangUp() {
        NemoSDK.getInstance().hangup()
        NemoSDK.getInstance().releaseAudioMic()
        NemoSDK.getInstance().releaseLayout()
        NemoSDK.getInstance().releaseCamera()
        finish()
    }

    /**
     * The isFinishing check keeps finish(), and with it the CallEndActivity launch, from running a
     * second time.
     */
    fun onCallEnded(endReason: String?) {
        // After a hang-up here the screen is already finishing and has started its settlement.
        if (!isFinishing) finish()
    }

    /**
     * Starts the timer only on the first connect and shows the controls for five seconds. It then
     * gives the pages the local stream info and applies the muteVideo and muteAudio extras from
     * the intent.
     */
    fun onCallConnected() {
        LogUtil2.log("$tag showCallConnected")
        if (!isCallConnected) {
            startCallTimer()
        }
        isCallConnected = true
        showControls(controlDelay)
        videoPagerAdapter.setLocalVideoInfo(createLocalVideoInfo())

        // 加入会议是否开启视频
        if (intent.getBooleanExtra("muteVideo", false)) {
            isVideoMuted = true
            NemoSDK.getInstance().setVideoMute(isVideoMuted)
            applyVideoMute(isVideoMuted)

            // For communication_type "2" the video button is also disabled, so video stays off.
            if (callInviteBean?.communication_type!! == "2") {
                binding.closeVideo.isEnabled = false
            }
        }

        if (intent.getBooleanExtra("muteAudio", false)) {
            // Skipped when a remote mute has already muted the speaker.
            if (isMuteEnabled) {
                updateMuteStatus(true)
            }
        }
    }

    /**
     * Asks for the overlay permission once video is present, unless a screen share is running. It
     * then stores the list and passes it to the current page's fragment. For example, on page 1 a
     * list with haveVideo false is cached, so going back to page 0 or 1 shows it again.
     */
    fun onVideoDataChanged(infos: List<VideoInfo>?, haveVideo: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (haveVideo && !FloatWindowPermission.hasPermission(this)) {
                if (mShareHelper != null) {
                    if (!mShareHelper!!.isSharing()) {
                        FloatWindowPermission.requestPermission(this)
                    }
                } else {
                    FloatWindowPermission.requestPermission(this)
                }
            }
        }
        LogUtil2.log("$tag showVideoDataSourceChange currentPagerIndex: $currentPagerIndex")
        LogUtil2.log("$tag showVideoDataSourceChange videoInfos size: ${infos!!.size}")
        videoInfos = infos
        if (currentPagerIndex == 0 || currentPagerIndex == 1) {
            if (!haveVideo) {
                cachedVideoInfos = infos
            }
        }
        Log.e("ADADAS", videoInfos.toString())
        // The adapter item is cast to VideoFragment, so every page there must be of that type.
        val fragment =
            videoPagerAdapter.getItem(currentPagerIndex) as VideoFragment
        fragment.setVideoList(infos, haveVideo)
    }

    fun onAudioLevelChanged(audioVolume: Int) {


    }

    /**
     * Applies a mute or unmute sent by another party. isMuteEnabled becomes the opposite of
     * speakMuteStatus and the mic is set through enableMic. The page icons follow only once the
     * call has connected.
     */
    fun onMuteOperation(
        operationType: String?,
        speakMuteStatus: Boolean,
        operator: String?
    ) {
        isMuteEnabled = !speakMuteStatus
        if ("mute".equals(operationType, ignoreCase = true)) {
            //is muting
            NemoSDK.getInstance().enableMic(true, speakMuteStatus)
            if (isCallConnected) {
                videoPagerAdapter.setMicMute(true)
            }

            Observable.just(true)
        } else if ("unmute".equals(operationType, ignoreCase = true)) {
            NemoSDK.getInstance().enableMic(false, false)

            if (isCallConnected) {
                videoPagerAdapter.setMicMute(false)
            }
        }
    }

    /**
     * Shows a toast for QoS codes 0 to 5; any other code is ignored.
     */
    fun onNetworkStatusChanged(qosStatus: Int) {
        when (qosStatus) {
            0 -> showToast("网络正常")
            1 -> showToast("本地网络不稳定")
            2 -> showToast("系统忙，视频质量降低")
            3 -> showToast("对方网络不稳定")
            4 -> showToast("网络不稳定，请稍候")
            5 -> showToast("WiFi信号不稳定")
        }
    }

    /**
     * Writes the member count to the label and the adapter, then refreshes the indicator dots.
     */
    fun updateMemberCount(callMembers: Int, rosterWrapper: RosterWrapper?) {
        binding.tvMeetingMembers.text = callMembers.toString()
        videoPagerAdapter.setMemberCount(callMembers)
        binding.pagerIndicatorVideo.notifyDataSetChanged()
    }

    // kick out event hangup
    fun onKickedOut(kickCode: Int, kickReason: String?) {
        this@CallActivity.runOnUiThread {
            showToast("kick out reason: $kickReason")
            finish()
        }
    }

    /**
     * On start the recording icon blinks: alpha runs from 1 to 0 over 500 ms and reverses forever,
     * so one full blink takes 1 s. The stop button is enabled only when canStop is true. On stop
     * the blink and the bar go away and the button is enabled again.
     */
    fun updateRecordStatus(isStart: Boolean, displayName: String?, canStop: Boolean) {
        LogUtil2.log("showRecordStatusNotification: $isStart")
        if (isStart) {
            val animation: Animation = AlphaAnimation(1f, 0f)
            animation.duration = 500
            animation.fillBefore = true
            animation.interpolator = LinearInterpolator()
            animation.repeatCount = Animation.INFINITE
            animation.repeatMode = Animation.REVERSE
            binding.conversationRecordingLayout.visibility = View.VISIBLE
            binding.videoRecordingIcon.startAnimation(animation)
            binding.tvMoreRecord.isEnabled = canStop
            binding.videoRecordingTimer.text = "正在录制"
            binding.tvMoreRecord.text = "结束录制"
        } else {
            binding.videoRecordingIcon.clearAnimation()
            binding.tvMoreRecord.isEnabled = true
            binding.conversationRecordingLayout.visibility = View.GONE
            binding.tvMoreRecord.setText(R.string.record)
        }
    }

    /**
     * Shows the pending invite, labelled with the name, or with the number when the name is empty.
     */
    fun showCallInvite(callIndex: Int, callerNumber: String?, callerName: String?) {
        binding.viewCallInvite.visibility = View.VISIBLE
        tvInviteNumber.text = if (TextUtils.isEmpty(callerName)) callerNumber else callerName
    }

    fun hideCallInvite() {
        binding.viewCallInvite.visibility = View.GONE
    }

    /**
     * Each callback moves its work to the main thread through Observable.just(0).observeOn, so
     * views are touched there whatever thread the SDK calls from. Errors are only logged.
     */
    private val mWhiteboardChangeListener: WhiteboardChangeListener =
        object : WhiteboardChangeListener {
            @SuppressLint("CheckResult")
            override fun onWhiteboardStart() {
                Observable.just(0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (!FloatWindowPermission.hasPermission(this@CallActivity)) {
                                    if (mShareHelper != null) {
                                        if (!mShareHelper!!.isSharing()) {
                                            FloatWindowPermission.requestPermission(this@CallActivity)
                                        }
                                    } else {
                                        FloatWindowPermission.requestPermission(this@CallActivity)
                                    }
                                }
                            }
                            // Paging is locked, and the listener is called directly. This resets
                            // currentPagerIndex, the adapter index and the speaker layout builder
                            // to page 0 even when the pager is already there, because
                            // setCurrentItem to the same page reports nothing.
                            videoPager.setScanScroll(false)
                            myVideoPagerListener.onPageSelected(0)
                            videoPager.setCurrentItem(0, false)
                            videoPagerAdapter.getItem(currentPagerIndex).setWhiteboardMode(true)
                            // Same SDK orientation value that handleRotation sends for landscape.
                            NemoSDK.getInstance().setOrientation(3)
                            videoPagerAdapter.onWhiteboardStart()
                            updateShareUi(true, ShareState.WHITEBOARD)
                        },
                        { throwable: Throwable ->
                            LogUtil2.log("onWhiteboardStart error: " + throwable.message)
                        }
                    )
            }

            @SuppressLint("CheckResult")
            override fun onWhiteboardStop() {
                Observable.just(0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // Unlocks paging again and returns the share button to its idle look.
                            videoPager.setScanScroll(true)
                            videoPagerAdapter.onWhiteboardStop()
                            updateShareUi(false, ShareState.WHITEBOARD)
                        },
                        { throwable: Throwable ->
                            LogUtil2.log("onWhiteboardStop error: " + throwable.message)
                        }
                    )
            }

            @SuppressLint("CheckResult")
            override fun onWhiteboardMessage(msg: String) {
                Observable.just(0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { videoPagerAdapter.onWhiteboardMessage(msg) },
                        { throwable: Throwable ->
                            LogUtil2.log("onWhiteboardMessage error: " + throwable.message)
                        }
                    )
            }

            @SuppressLint("CheckResult")
            override fun onWhiteboardMessages(msgList: ArrayList<String>) {
                Observable.just(0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Whiteboard content forces landscape when the requested orientation was
                        // portrait or reverse portrait.
                        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ||
                            requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                        ) {
                            requestedOrientation =
                                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            NemoSDK.getInstance().setOrientation(3)
                        }
                        videoPagerAdapter.onWhiteboardMessages(msgList)
                    }, { throwable: Throwable ->
                        LogUtil2.log("onWhiteboardMessages error: " + throwable.message)
                    })
            }
        }

    @SuppressLint("HandlerLeak")
    private val mPictureHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // While a picture is being shared, this message reposts itself every 200 ms and pushes
            // the current pixel buffer each time. The loop stops when the dual stream goes idle or
            // the screen is destroyed; both remove the pending message.
            if (msg.what == mPicturePayloadMsg) {
                // Nothing is sent while the SDK has no data source id or no picture is loaded, but
                // the message still reposts.
                val dataSourceId = NemoSDK.getInstance().getDataSourceId()
                if (!TextUtils.isEmpty(dataSourceId) && pictureBytes != null) {
                    NativeDataSourceManager.putContentData2(
                        dataSourceId,
                        pictureBytes,
                        pictureBytes!!.size,
                        pictureWidth,
                        pictureHeight,
                        0,
                        0,
                        0,
                        true
                    )
                }
                sendEmptyMessageDelayed(mPicturePayloadMsg, 200)
            }
        }
    }
    /**
     * Drives the picture share UI from the dual-stream state. RECEIVING builds a new picture pager
     * over picturePaths; the listener's first settled scroll selects page 0, which loads the first
     * image and starts the push loop. IDLE stops the loop and hides the pager, and NOBANDWIDTH
     * only warns. Null and every other state fall through to the generic error toast.
     */
    fun onDualStateChanged(state: NemoSDKListener.NemoDualState?) {
        if (state != null) {
            when (state) {
                NemoSDKListener.NemoDualState.NEMO_DUAL_STATE_RECEIVING -> {
                    updateShareUi(true, ShareState.IMAGE)
                    pictureAdapter = PicturePagerAdapter(supportFragmentManager)
                    pictureAdapter!!.setOnPictureClickListener(object : PictureFragment.OnPictureClickListener {
                        override fun onPictureClick() {
                            toggleControls(isControlsVisible)
                        }
                    })
                    binding.pagerPicture.adapter = pictureAdapter
                    binding.pagerIndicator.setViewPager(binding.pagerPicture)
                    binding.pagerIndicator.setOnPageChangeListener(PicturePageListener())
                    pictureAdapter!!.setPicturePaths(picturePaths)
                    pictureAdapter!!.notifyDataSetChanged()
                    binding.pagerIndicator.visibility = View.VISIBLE
                    binding.pagerPicture.visibility = View.VISIBLE
                    return
                }
                NemoSDKListener.NemoDualState.NEMO_DUAL_STAT_IDLE -> {
                    mPictureHandler.removeMessages(mPicturePayloadMsg)
                    pictureBytes = null
                    binding.pagerPicture?.visibility = View.GONE
                    binding.pagerIndicator.visibility = View.GONE
                    updateShareUi(false, ShareState.IMAGE)
                    return
                }
                NemoSDKListener.NemoDualState.NEMO_DUAL_STATE_NOBANDWIDTH -> {
                    Toast.makeText(this, "带宽不足, 网络不稳定, 无法分享", Toast.LENGTH_SHORT).show()
                    return
                }
                else -> {
                }
            }
        }
        Toast.makeText(this, "错误, 无法分享", Toast.LENGTH_SHORT).show()
    }

    /**
     * Screen-share counterpart of onDualStateChanged. IDLE stops a running helper share and hides
     * the share overlay. RECEIVING starts the helper share on Android 6.0 and later. Any other
     * state tells the user a share is already in progress.
     */
    fun onShareStateChanged(state: NemoSDKListener.NemoDualState?) {
        if (state == NemoSDKListener.NemoDualState.NEMO_DUAL_STAT_IDLE) {
            if (mShareHelper != null && mShareHelper!!.isSharing()) {
                mShareHelper!!.stopShare()
            }
            binding.shareScreen.visibility = View.GONE
            updateShareUi(false, ShareState.SCREEN)
        } else if (state == NemoSDKListener.NemoDualState.NEMO_DUAL_STATE_RECEIVING) {
            updateShareUi(false, ShareState.SCREEN)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                FloatWindowPermission.checkPermission(this)
                mShareHelper?.startShare()
                binding.shareScreen.visibility = View.VISIBLE
            }
        } else {
            Toast.makeText(this, "正在分享, 请稍后", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Ticks once a second on the main thread with the count so far. The first tick arrives after
     * one second carrying 0, so the shown time trails the call by one second. Clearing first drops
     * any earlier timer in the composite, along with anything else it held.
     */
    private fun startCallTimer() {
        if (getLifecycleDisposables()?.isDisposed == false) {
            getLifecycleDisposables()!!.clear()
        }
        getLifecycleDisposables()?.add(Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { duration: Long ->
                binding.networkStateTimer.text = "通话时间：" + DurationFormatter.formatDuration(
                    duration
                )
            }
        )
    }

    /**
     * Describes the local stream as a VideoInfo so the pages can show the self view. It holds the
     * received layout state, the local stream id, the user name, a participant id taken from the
     * user id, and a remote URI built from the user id with "SOFT".
     */
    private fun createLocalVideoInfo(): VideoInfo {
        val selfInfo = VideoInfo()
        selfInfo.layoutVideoState = "kLayoutStateReceived"
        selfInfo.dataSourceID = NemoSDK.getLocalVideoStreamID()
        selfInfo.videoMuteReason = "MuteByUser"
        selfInfo.remoteName = NemoSDK.getInstance().getUserName()
        selfInfo.participantId = NemoSDK.getInstance().getUserId().toInt()
        selfInfo.remoteID = RemoteUri.generateUri(NemoSDK.getInstance().getUserId().toString(), "SOFT")
        return selfInfo
    }

    /**
     * Sets the mic in the SDK, then updates the pages and the button. While muted, the label
     * offers to unmute.
     */
    private fun updateMuteStatus(isMute: Boolean) {
        LogUtil2.log("$tag updateMuteStatus = $isMute")
        NemoSDK.getInstance().enableMic(isMute, true)
        videoPagerAdapter.setMicMute(isMute)
        if (isMute) {
            binding.muteMicBtn.setImageResource(R.mipmap.call_audio_on_icon_selected)
            binding.muteMicBtnLabel.text = "取消静音"
        } else {
            binding.muteMicBtn.setImageResource(R.mipmap.call_audio_off_local_icon_selected)
            binding.muteMicBtnLabel.text = "静音"
        }
    }

    @SuppressLint("CheckResult")
    fun toggleRecording(isRecord: Boolean) {
        if (isRecord) {
            NemoSDK.getInstance()
                .startRecord(callInviteBean?.meeting_number, object : RecordCallback {
                    // Maps the known error codes to their messages on the main thread; any other
                    // code shows the generic failure text.
                    override fun onFailed(errCode: Int) {
                        Observable.just(0)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                var msg = "录制失败"
                                when (errCode) {
                                    7 -> msg = "没有录制权限"
                                    8 -> msg = "空间不足"
                                    9 -> msg = "鉴权登录失败"
                                    11 -> msg = "云会议室不属于任何企业，无法录制"
                                    12 -> msg = "登录失效, 请重新登录"
                                }
                                showToast(msg)
                            }
                    }

                    // Starts a per-second label timer in the request composite. The composite is
                    // cleared first, so repeated successes do not stack timers.
                    override fun onSuccess() {
                        if (getRequestDisposables()?.isDisposed == false) {
                            getRequestDisposables()?.clear()
                        }
                        getRequestDisposables()?.add(Observable.interval(1, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                binding.videoRecordingTimer.text = "录制中：" + DurationFormatter.formatDuration(it)
                            }
                        )

                        Observable.just(0)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                updateRecordStatus(
                                    true,
                                    NemoSDK.getInstance().userName,
                                    true
                                )
                            }
                    }
                })
        } else {
            NemoSDK.getInstance().stopRecord()
            updateRecordStatus(false, NemoSDK.getInstance().userName, true)
            Toast.makeText(this, getString(R.string.tip_stop_record), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Only place that writes shareState. It switches the share button between end-share and share
     * and hides the call timer while sharing. Any stop sets NONE, whatever type is passed.
     */
    private fun updateShareUi(isSharing: Boolean, type: ShareState) {
        if (isSharing) {
            shareState = type
            findViewById<TextView>(R.id.tv_share).text = "结束共享"
            binding.btnMoreShare.setImageResource(R.drawable.icon_share_close)
            binding.networkStateTimer.visibility = View.GONE
        } else {
            shareState = ShareState.NONE
            binding.btnMoreShare.setImageResource(R.drawable.ui_meeting_menu_share)
            findViewById<TextView>(R.id.tv_share).text = "共享"
            binding.networkStateTimer.visibility = View.VISIBLE
        }
    }

    /**
     * Action of the share button for each state. NONE toggles the share submenu, and SCREEN stops
     * dual stream 1 while the helper is sharing. IMAGE stops dual stream 3, the value that starts
     * a picture share in onActivityResult. WHITEBOARD asks for confirmation first.
     */
    private fun handleShareState(state: ShareState) {
        when (state) {
            ShareState.NONE -> {
                binding.llShareMore.visibility = if (binding.llShareMore.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                if (mShareHelper != null && mShareHelper!!.isSharing()) {
                    NemoSDK.getInstance().dualStreamStop(1)
                }
            }
            ShareState.SCREEN -> {
                if (mShareHelper != null && mShareHelper!!.isSharing()) {
                    NemoSDK.getInstance().dualStreamStop(1)
                }
            }
            ShareState.IMAGE -> {
                NemoSDK.getInstance().dualStreamStop(3)
            }
            ShareState.WHITEBOARD -> {
                // The whiteboard stops only after the user confirms; cancel does nothing.
                val dialog = RespDialogHelper(this@CallActivity)
                dialog.builder()
                dialog.setTitle(getString(R.string.close_whiteboard_title))
                dialog.setMsg(getString(R.string.close_whiteboard_content))
                dialog.setPositiveButton(
                    getString(R.string.dlg_ok)) { resp: View? ->
                        NemoSDK.getInstance().stopWhiteboard()
                        binding.networkStateTimer.visibility = View.VISIBLE
                }
                dialog.setNegativeButton(
                    getString(R.string.dlg_cancel)) { resp: View? -> }
                dialog.setCancelable(false)
                dialog.show()
            }
        }
    }

    /**
     * Only logs the new orientation. The host panel's layout is recomputed only when
     * showHostMeeting runs again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        L.i("VideoFragment onConfigChanged:: " + newConfig.orientation)
        val orientation = resources.configuration.orientation
        LogUtil2.log("VideoFragment orientation:: $orientation")
    }

    /**
     * Maps the sensor angle in degrees to a requested orientation, the adapter's landscape flag
     * and an SDK orientation value. 0–44 or above 315 gives portrait (0), 226–314 gives landscape
     * (3), and 46–134 gives reverse landscape (2). Angles 45, 135–225 and 315, and the -1 unknown
     * reading, match no branch and change nothing. For example, 270 gives landscape and
     * setOrientation(3).
     */
    private fun handleRotation(rotation: Int) {
        val currentConfigOrientation = resources.configuration.orientation
        if (rotation in 0..44 || rotation > 315) {
            if (currentConfigOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && currentConfigOrientation != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                videoPagerAdapter.setLandscape(false)
                NemoSDK.getInstance().setOrientation(0)
            }
        } else if (rotation in 226..314) {
            if (currentConfigOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                videoPagerAdapter.setLandscape(true)
                NemoSDK.getInstance().setOrientation(3)
            }
        } else if (rotation in 46..134) {
            if (currentConfigOrientation != ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE)
                videoPagerAdapter.setLandscape(true)
                NemoSDK.getInstance().setOrientation(2)
            }
        }
    }

    /**
     * A long press behaves like a tap: it toggles the controls, closes the keypad and the host
     * panel, then returns false.
     */
    override fun onVideoCellLongClicked(cell: VideoCellItem?): Boolean {
        toggleControls(isControlsVisible)
        if (binding.dtmf.visibility == View.VISIBLE) {
            binding.dtmf.visibility = View.GONE
            dtmf.reset()
        }
        hideHostMeeting()
        return false
    }

    override fun onPageChanged(index: Int) {}

    override fun onVideoCellSelected(cell: VideoCellItem?) {
        cell?.layoutInfo
    }

    override fun onVideoCellGroupClicked(item: View?) {
        toggleControls(isControlsVisible)
        if (binding.dtmf.visibility == View.VISIBLE) {
            binding.dtmf.visibility = View.GONE
            dtmf.reset()
        }
        hideHostMeeting()
    }

    override fun onRetryClicked() {
        toggleControls(isControlsVisible)
        if (binding.dtmf.visibility == View.VISIBLE) {
            binding.dtmf.visibility = View.GONE
            dtmf.reset()
        }
        hideHostMeeting()
    }

    /**
     * Callers pass isControlsVisible, so this acts as a show/hide toggle.
     */
    private fun toggleControls(isControlsShown: Boolean) {
        if (isControlsShown) {
            hideMenus()
        } else {
            showControls(controlDelay)
        }
    }


    /**
     * Acts only while the panel is showing. It then restores the timer and the recording bar that
     * showHostMeeting hid.
     */
    private fun hideHostMeeting() {
        if (binding.llHostMeeting == null) return
        if (binding.llHostMeeting.visibility == View.VISIBLE) {
            binding.llHostMeeting.visibility = View.GONE
            binding.webview?.loadUrl("")
            binding.networkStateTimer.visibility = View.VISIBLE
            binding.conversationRecordingLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the camera switch, the control group, both menus and the record button, and marks the
     * controls hidden. A pending auto-hide may still run later and does the same thing.
     */
    private fun hideMenus() {
        binding.videoVoiceConvertIv.visibility = View.GONE
        isControlsVisible = false
        binding.groupVisibility.visibility = View.GONE
        binding.moreLayoutDialog.visibility = View.GONE
        binding.llShareMore.visibility = View.GONE
        binding.tvMoreRecord.visibility = View.GONE
    }


    /**
     * Debounces sensor readings. Each reading cancels the queued one and posts itself 100 ms
     * later, so only a reading followed by 100 ms of quiet reaches handleRotation.
     */
    private inner class OrientationListener(context: Context?) :
        OrientationEventListener(context) {

        override fun onOrientationChanged(orientation: Int) {
            if (isOrientationListening) {
                orientationHandler.removeMessages(mOrientationMsg)
                val orientationMsg =
                    mHandler.obtainMessage(mOrientationMsg, orientation, 0)
                orientationHandler.sendMessageDelayed(orientationMsg, 100)
            }
        }
    }

    /**
     * Receives the debounced reading, with the angle in arg1.
     */
    private val orientationHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == mOrientationMsg) {
                handleRotation(msg.arg1)
            }
        }
    }

    private val mOrientationMsg = 60001


    /**
     * Keeps the adapter's index, currentPagerIndex and the SDK layout builder in step with the
     * visible video page.
     */
    inner class VideoPageListener : ViewPager.SimpleOnPageChangeListener() {

        /**
         * True until the first settled scroll. ViewPager does not report its initial page as
         * selected, so that scroll selects page 0 once.
         */
        var pendingInitialScroll = true

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            LogUtil2.log("$tag onPageScrolled:: $pendingInitialScroll")

            // 调用 onPageSelected() 监听刷新界面
            if (pendingInitialScroll &&
                positionOffset == .0f &&
                positionOffsetPixels == 0
            ) {
                onPageSelected(0)
                pendingInitialScroll = false
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            if (videoPagerAdapter.getCurrentIndex() != position) {
                videoPagerAdapter.setCurrentIndex(position)
            }
            currentPagerIndex = position
            val fragment: VideoFragment =
                videoPagerAdapter.getItem(position)

            LogUtil2.log("$tag onPageSelected position: $position, fragment: $fragment")

            // Page 0 uses the speaker layout and page 1 the gallery layout. Every further page n
            // builds CallLayoutBuilder(n), so pages 1 and 2 both pass a builder argument of 1
            // and 2 respectively.
            when (position) {
                0 -> {
                    // Pages 0 and 1 reuse the cached list with haveVideo false before their layout
                    // builder is set.
                    fragment.setVideoList(cachedVideoInfos, false)
                    NemoSDK.getInstance()
                        .setLayoutBuilder(CallLayoutBuilder())
                }

                1 -> {
                    fragment.setVideoList(cachedVideoInfos, false)
                    NemoSDK.getInstance()
                        .setLayoutBuilder(CallLayoutBuilder(1))
                }
                else -> {
                    // Pages from 2 on pass their own index to the builder; page 3, for example,
                    // uses CallLayoutBuilder(3).
                    NemoSDK.getInstance().setLayoutBuilder(CallLayoutBuilder(position))
                }
            }


            fragment.refreshData()
        }
    }

    /**
     * On each selection it loads that picture, halves it, and hands its pixels to the push loop.
     */
    inner class PicturePageListener : ViewPager.SimpleOnPageChangeListener() {

        var pendingInitialScroll = true

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)


            // An empty selection has nothing to load.
            if (picturePaths == null || picturePaths.isEmpty()) return
            val simpleTarget: SimpleTarget<Bitmap> = object : SimpleTarget<Bitmap>() {
                public override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap?>?
                ) {
                    // For example, a 1280×720 result becomes 640×360, which at four bytes per
                    // pixel is 921,600 bytes copied into pictureBytes.
                    val m = Matrix()
                    m.setScale(0.5f, 0.5f)
                    val processedBitmap = Bitmap
                        .createBitmap(
                            resource, 0, 0, resource.width, resource.height, m, true
                        )
                    if (processedBitmap != null) {
                        pictureWidth = processedBitmap.width
                        pictureHeight = processedBitmap.height
                        val len = processedBitmap.byteCount
                        // Allocate a ByteBuffer for the bitmap data
                        val buffer = ByteBuffer.allocate(len)
                        processedBitmap.copyPixelsToBuffer(buffer)
                        pictureBytes = buffer.array()
                        // Restarting the loop sends the new picture at once and leaves only one
                        // pending message.
                        mPictureHandler.removeMessages(mPicturePayloadMsg)
                        mPictureHandler.sendEmptyMessage(mPicturePayloadMsg)
                        // Recycled after its pixels are copied out into pictureBytes.
                        processedBitmap.recycle()
                    }
                }
            }
            // Glide sizes the image to a 1280×720 target before the halving.
            Glide.with(this@CallActivity).asBitmap()
                .apply(RequestOptions().override(1280, 720))
                .load(picturePaths[position])
                .into(simpleTarget)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)

            // 调用 onPageSelected() 监听刷新界面
            if (pendingInitialScroll &&
                positionOffset == .0f &&
                positionOffsetPixels == 0
            ) {
                onPageSelected(0)
                pendingInitialScroll = false
            }

            // Any scroll of the picture pager hides the controls.
            hideMenus()
        }
    }

    /**
     * Auto-hide delay for showControls, in milliseconds.
     */
    private val controlDelay = 5000
    private val mHideControlHandle = Runnable { hideMenus() }

    /**
     * Shows the control group, with the record button only for the caller, and restarts the
     * auto-hide. With 5000, each call moves the hide to five seconds from now; a timeout of 0
     * leaves any earlier hide as it was.
     */
    private fun showControls(controlTimeout: Int) {
        if (!isControlsVisible) {
            binding.groupVisibility.visibility = View.VISIBLE
            binding.tvMoreRecord.visibility = if (isOutgoingCall) View.VISIBLE else View.GONE
            isControlsVisible = true
        }
        if (controlTimeout != 0) {
            mHandler.removeCallbacks(mHideControlHandle)
            mHandler.postDelayed(mHideControlHandle, controlTimeout.toLong())
        }
    }

}
