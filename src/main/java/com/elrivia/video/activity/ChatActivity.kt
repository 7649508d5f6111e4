/*
 * Runs a one-to-one IM chat screen whose peer comes from the DoctorItemBean in the launching
 * intent, which supplies the IM id, conversation type, name and avatar. ChatPresenter is built
 * from the IM id and conversation type. History arrives in showHistoryMessages and is prepended
 * page by page as the user pulls toward the top. Live traffic arrives in onNewMessage and is
 * appended at the bottom. The embedded EmotionMainFragment calls back through ChatView to send
 * text, record voice, pick pictures and start calls, with sending gated by checkState. Images come
 * back through onActivityResult and are size- and QR-checked before being handed to the presenter
 * with a nickname/avatar header message.
 */
package com.elrivia.video.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.alertview.AlertView
import com.elrivia.video.adapter.ChatAdapter
import com.elrivia.video.bean.DoctorItemBean
import com.elrivia.video.bean.FriendshipInfo
import com.elrivia.video.bean.MedicalWorkersBeanInfo
import com.elrivia.video.bean.UserProfileBean
import com.elrivia.video.emotion.fragment.EmotionMainFragment
import com.elrivia.video.presenter.ChatPresenter
import com.elrivia.video.view.RoundImageView
import com.just.agentweb.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.TIMConversationType
import com.tencent.TIMMessage
import com.tencent.TIMMessageStatus
import app.callback.PreviewCallback
import app.databinding.EmotionPanelBinding
import app.doctor.dialog.DoctorInfoDialog
import emotion.chat.callback.ChatView
import com.elrivia.video.bean.MyTimValueCallBack
import app.im.ImMessageHelper
import app.im.MessageConverter
import app.chat.image.ChatMessage
import app.chat.image.CustomMessage
import app.chat.image.ImageMessageItem
import app.chat.image.TextMessageItem
import app.chat.image.VoiceMessageItem
import app.mvp.base.BaseMvpFragment
import com.elrivia.video.contract.IChatContract
import app.preview.ImagePreviewActivity
import app.skin.SkinResources
import app.util2.ActivityStack
import app.util2.AppSession
import app.util2.FileUtils
import app.util2.JsonUtil2
import app.util2.LogUtil2
import app.util2.NotificationObserver
import app.util2.PictureSelectorHelper
import app.util2.SensitiveWordFilter
import lib.app.core.util.VoiceRecorder
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import java.io.File

class ChatActivity : BaseMvpFragment<ChatPresenter>(), IChatContract.View, View.OnLayoutChangeListener,
    ChatView, PreviewCallback {
    private var chatName: String? = null
    private var conversationType: TIMConversationType? = null
    private var avatar: String? = null
    private var userProfile: UserProfileBean? = null
    private var binding: EmotionPanelBinding? = null
    /**
     * Launch bean; onCreate finishes when it is missing, and openVoice/openVideo write callType
     * into it before loading worker info.
     */
    private var doctorItem: DoctorItemBean? = null
    /**
     * Read with a -1 default, so -1 means the extra was absent; any other value replaces
     * doctorItem.medical_workers_id in initViews.
     */
    private var workersId: Int? = null

    /**
     * 是否发送过文字消息。
     */
    private var textSent = false

    /**
     * 相机拍摄的媒体文件存储路径。
     */
    private var cameraUri: Uri? = null

    /**
     * 表情面板Fragment。
     */
    lateinit var emotionMainFragment: EmotionMainFragment

    /**
     * 视图：消息列表。
     */
    private lateinit var listView: RecyclerView

    /**
     * 消息适配器。
     */
    private var adapter: ChatAdapter? = null

    /**
     * 表情面板容器。
     */
    private lateinit var fl_emotion_view_main: View

    /**
     * 聊天对象IM账号。
     */
    private var imId: String? = null

    /**
     * Only read in onBackPressed, which dismisses it before any other back handling when it is
     * showing.
     */
    private var alertView2: AlertView? = null
    /**
     * Inflates the layout through data binding and keeps the binding, from which the recycler and
     * the voice recording views are later taken; returns true.
     */
    override fun shouldSkipContentView(): Boolean {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The peer fields are filled before super.onCreate, so anything the base class runs during
        // it, such as building the presenter from imId and conversationType, already sees them.
        doctorItem = intent.getSerializableExtra("enterBean") as DoctorItemBean?
        workersId = intent.getIntExtra("workersId", -1)

        // Without a bean there is no peer to chat with, so the screen shows a toast and closes.
        if (doctorItem == null) {
            showToast(getString(R.string.msg_invalid_user))
            finish()
            return
        }
        conversationType = doctorItem!!.conversionType
        imId = doctorItem!!.im_id
        chatName = doctorItem!!.name
        avatar = doctorItem!!.avatar
        super.onCreate(savedInstanceState)

    }

    override fun createPresenter(): ChatPresenter {
        return ChatPresenter(imId, conversationType)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        // Keeps the soft keyboard hidden when the screen opens; the input panel shows it on
        // demand.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        //标题回退
        initTopBarWithImage(chatName, true, -1) {
            finish()
        }
        listView = binding!!.recyclerList
        initAdapter()
        listView.layoutManager = LinearLayoutManager(this)
        listView.adapter = adapter
        // A tap on the message list collapses an open emotion panel or keyboard.
        listView.setOnTouchListener { _, event ->
            // 点击消息列表区域，重置面板类型
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (emotionMainFragment != null
                    && (emotionMainFragment.isEmotionShown
                            || emotionMainFragment.isKeyboardShown)
                ) {
                    emotionMainFragment.resetInputPanels()
                }
            }
            // Returning false leaves the event to the RecyclerView, so scrolling still works after
            // the reset.
            false
        }

        fl_emotion_view_main = findViewById(R.id.fl_emotion_view_main)
        // The container's layout changes drive onLayoutChange, which keeps the newest message in
        // view.
        fl_emotion_view_main.addOnLayoutChangeListener(this)
        //初始化表情面板
        initEmotionFragment()
        // Paired with unregisterObserver in onDestroy.
        presenter?.registerObserver()
        //加载消息列表
        setupUpFetchListener()
        OverScrollDecoratorHelper.setUpOverScroll(listView, 0)
        // workersId is never null here because getIntExtra returns a primitive, so this is
        // effectively a check that the extra was given.
        if (workersId == null || workersId != -1) {
            doctorItem?.medical_workers_id = workersId
        }
        // Fetches the profile whose mobile number callPhone dials.
        presenter?.loadUserProfile(doctorItem?.medical_workers_id)
        val userProfileLiveData = presenter?.userProfileLiveData

        // Once a profile arrives it is stored and the call-phone entry in the input panel is
        // revealed, so callPhone can only be reached after a profile has loaded.
        userProfileLiveData?.observe(this, { t ->
            setUserProfile(t)
            emotionMainFragment.chatMoreCallPhone.visibility = View.VISIBLE
        })

    }

    /**
     * 加载更多
     */
    @SuppressLint("AutoDispose")
    private fun setupUpFetchListener() {
        // History is anchored on the oldest message shown; on first entry the list is empty, so
        // null is passed and the newest page is requested.
        presenter?.loadHistoryMessages(
            if (adapter!!.itemCount > 0) (adapter!!.data[0] as ChatMessage).timMessage
            else null
        )
        // Each pull near the top asks for messages older than the current first item;
        // showHistoryMessages clears isUpFetching again when the page lands.
        adapter!!.upFetchModule.setOnUpFetchListener {
            adapter!!.upFetchModule.isUpFetching = true
            presenter?.loadHistoryMessages(
                if (adapter!!.itemCount > 0) (adapter!!.data[0] as ChatMessage).timMessage
                else null
            )
        }
    }

    // 创建聊天消息Adapter
    private fun initAdapter() {
        adapter = ChatAdapter(this, this, ArrayList())
        // Load-more at the bottom is off because only older history is paged in, always above
        // existing rows.
        adapter?.loadMoreModule?.isEnableLoadMore = false
        adapter?.upFetchModule?.isUpFetchEnable = true
        // Up-fetch triggers once the list has scrolled to within two positions of its top.
        adapter?.upFetchModule?.startUpFetchPosition = 2
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the observer registered in initViews.
        presenter?.unregisterObserver()
    }

    // 初始化表情面板内容
    private fun initEmotionFragment() {
        //构建传递参数
        val bundle = Bundle()
        //替换表情面板
        emotionMainFragment = EmotionMainFragment.newInstance(
            EmotionMainFragment::class.java, bundle
        ) as EmotionMainFragment
        emotionMainFragment.setFillColor(SkinResources.getColor(applicationContext, R.color.white))
        //设置内容区域
        emotionMainFragment.setContentView(findViewById(R.id.fl_emotion_view_main_content))
        // Registers this activity as the fragment's ChatView, so sending, recording and attachment
        // actions from the panel land in this class.
        emotionMainFragment.setChatView(this)
        // The fragment replaces whatever is in the panel container; setContentView above links it
        // to the content area it resizes around.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fl_emotion_view_main, emotionMainFragment)
        transaction.commit()

        emotionMainFragment.setFaceConfig(1, true, false)
    }

    override fun onNewMessage(message: TIMMessage?) {
        // A null message is only a refresh signal: the current rows are redrawn and nothing is
        // added.
        if (message == null) {
            if (adapter != null) {
                adapter!!.notifyDataSetChanged()
            }

            return
        }
        val mMessage = MessageConverter.convert(message)
        if (mMessage != null) {
            try {
                // Custom messages go on only when their content is TYPING, PIPEI_USER_UPDATE or
                // INVALID; any other custom content is dropped here. If reading the content
                // throws, the message continues.
                if (mMessage is CustomMessage) {
                    val type = mMessage.content
                    if (type != "TYPING"
                        && type != "PIPEI_USER_UPDATE"
                        && type != "INVALID"
                    ) {
                        return
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // Every message that passes the filter above is handed to
            // ImMessageHelper.analysisMessage before any display decision is made.
            LogUtil2.log("ChatActivity==analysisMessage")
            LogUtil2.log("ChatActivity==analysisMessage==" + message.customInt)
            //解析消息
            ImMessageHelper.analysisMessage(message)
            if (mMessage is CustomMessage) {
                val messageType = mMessage.content
                // A TYPING signal switches the title to the typing hint, and typingTimeoutTask
                // restores the chat name later; custom messages are never added to the list.
                if (messageType == "TYPING") {
                    LogUtil2.log("getUnreadMessageNum" + presenter?.conversation2!!.unreadMessageNum)
                    initTopBar(getString(R.string.on_line_typing), false)
                    // Clearing pending callbacks restarts the timer on each signal. For example,
                    // signals at 0 s and 2 s restore the title at 5 s, not 3 s.
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed(typingTimeoutTask, 3000)
                }

            } else {
                // If parsing throws, mType stays null and the message is still appended.
                var mType: String? = null
                try {
                    val messageBean = mMessage.parseMessageBean()
                    mType = messageBean.messageType
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // Messages of these two bean types are consumed without being shown.
                if (mType != "TRUTH_OR_DARE" && mType != "ONLINEVOICEID") {
                    appendMessage(mMessage)
                }
            }
        }
    }

    private val handler = Handler()
    /**
     * Restores the normal title after the typing hint has timed out.
     */
    private val typingTimeoutTask = Runnable {
        initTopBar(chatName, false)
    }

    // 显示当前新消息，并更新界面
    private fun appendMessage(mMessage: ChatMessage) {
        LogUtil2.log("showMessage==333")
        // The show time is computed against the current last row's message; the first row ever
        // added gets null.
        if (adapter!!.data.size == 0) {
            mMessage.updateShowTime(null)
        } else {
            mMessage.updateShowTime((adapter!!.getItem(adapter!!.itemCount - 1) as ChatMessage).timMessage)
        }
        adapter!!.addData(mMessage)
        // Keeps the new message in view at the bottom.
        listView.scrollToPosition(adapter!!.itemCount - 1)
        LogUtil2.log("showMessage==444")
    }

    override fun showHistoryMessages(messages: List<TIMMessage>) {
        LogUtil2.log("showMessage==2")
        // Releases the up-fetch flag set in setupUpFetchListener, even when the page is empty.
        adapter!!.upFetchModule.isUpFetching = false
        // An empty page means there is no older history, so pulling to the top is switched off for
        // good.
        if (messages.size <= 0) {
            adapter!!.upFetchModule.isUpFetchEnable = false
            return
        }
        markConversationRead()
        // Remembers whether the list was empty before this page, to decide on the scroll below.
        val i = adapter!!.data.size
        // Each message is inserted at position 0, so the last list entry ends up on top. For
        // example, [C, B, A] becomes A, B, C on screen. updateShowTime gets the next entry in the
        // raw list, which is the message shown just above; the final entry gets null.
        for (index in messages.indices) {
            val message = MessageConverter.convert(messages[index])
            // Deleted messages and custom messages are left out of history.
            if (message != null && messages[index].status() != TIMMessageStatus.HasDeleted
                && message !is CustomMessage
            ) {
                if (index != messages.size - 1) {
                    message.updateShowTime(messages[index + 1])
                    adapter!!.addData(0, message)
                } else {
                    message.updateShowTime(null)
                    adapter!!.addData(0, message)
                }
            }
        }
        // Only the first page jumps to the bottom; later pages keep the user's scroll position.
        if (i == 0) {
            listView.scrollToPosition(adapter!!.itemCount - 1)
        }
    }


    private fun markConversationRead() {
        // Clears the app's chat notification and marks the presenter's conversation as read;
        // called for every non-empty history page.
        NotificationObserver.getInstance().cancelNotification()
        presenter?.conversation2?.setReadMessage()
    }

    override fun onMessageUpdate(message: TIMMessage) {}

    // 消息发送失败
    override fun onSendFailed(code: Int, desc: String?, message: TIMMessage) {
        // The failed message is found in the list by its unique id.
        val id = message.msgUniqueId
        // Code 6014 shows a re-login hint and reapplies the status bar style.
        if (code == 6014) {
            showToast("用户登录信息查询失败，请重新登录~")
            applyStatusBarStyle()
        }
        // Code 80001 labels the matching row with the sensitive-word description.
        for (msg in adapter!!.data) {
            val message1 = msg.timMessage
            if (message1.msgUniqueId == id) {
                if (code == 80001) {
                //敏感词汇
                    msg.setDesc(getString(R.string.sensitive))
                }
            }
        }
    }

    override fun openPicture() {
        // Hides the keyboard, then opens the picker only if checkState succeeds; the refused case
        // shows nothing.
        hideSoftKeyboard()
        checkState(object : MyTimValueCallBack {
            override fun onSuccess() {
                // 200 is the request code that the onActivityResult branch for multi-select
                // results handles.
                PictureSelectorHelper.openPicker(this@ChatActivity, 200, false, 2)
            }

            override fun onError() {

            }
        })
    }

     private fun getDeletedSessionTip(): String {
        return "对方已删除会话,无法进行互动"
    }

    override fun sendMessage() {
        // Repeated taps in quick succession are ignored.
        if (AppSession.isDoubleClick()) {
            return
        }
        checkState(object : MyTimValueCallBack {
            override fun onSuccess() {
                if (emotionMainFragment == null) return
                // Trims leading and trailing characters up to and including space, so control
                // characters go too, before the word check in sendCheckedText.
                val text = emotionMainFragment.inputText.toString().trim { it <= ' ' }
                sendCheckedText(text)
            }

            override fun onError() {
                // checkState refused the peer, so the deleted-session tip is shown instead of
                // sending.
                showToast(getDeletedSessionTip())
            }
        })
    }

    // 发送文本消息
    private fun sendTextMessage(text: String) {
        // The text is passed through the word filter's cleaner before being wrapped as a message.
        // The presenter then sends it with a header message built from the peer's id and avatar.
        val message = TextMessageItem(SensitiveWordFilter.cleanTextWith(text, false, true))
        if (presenter != null) {
            presenter!!.sendCustomMessage(
                message.timMessage,
                (if (presenter != null) presenter!!.buildNicknameHeadMessage(
                    imId,
                    avatar,
                    imId,
                    32,
                    message.timMessage
                ) else null)!!
            )
        }
        // The input is only cleared after the send is handed to the presenter.
        markTextSent()
        emotionMainFragment.setInputText("")
    }
    /**
     * 记住用户已经发送过文字消息。
     */
    private fun markTextSent() {
        // The flag only moves from false to true.
        if (textSent) return
        textSent = true
    }



    override fun startRecord() {
        // Shows the recording overlay and starts the recorder; stopRecord undoes both in reverse.
        binding!!.voiceSendingView.setVisibility(View.VISIBLE)
        binding!!.lyVoiceSending.setVisibility(View.VISIBLE)
        binding!!.voiceSendingView.start()
        voiceRecorder.start()
    }

    override fun stopRecord() {
        binding!!.voiceSendingView.stop()
        binding!!.voiceSendingView.setVisibility(View.GONE)
        binding!!.lyVoiceSending.setVisibility(View.GONE)
        // The recorder is stopped before its duration is read, so duration() reflects the finished
        // clip.
        voiceRecorder.stop(true)
        // The clip is considered only when the sending view still reports recording after stop.
        if (binding!!.voiceSendingView.isRecording()) {
            // Only durations from 1 to 60 inclusive are sent. Below 1 and above 60 each get their
            // own toast, and the clip is dropped.
            if (voiceRecorder.duration() < 1) {
                Toast.makeText(
                    this,
                    resources.getString(R.string.chat_voice_time_short),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else if (voiceRecorder.duration() > 60) {
                Toast.makeText(
                    this, resources.getString(R.string.chat_voice_time_loog),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Sends the clip with its duration and file path plus a header message carrying
                // the chat name.
                val message = VoiceMessageItem(
                    voiceRecorder.duration(),
                    voiceRecorder.path()
                )
                if (presenter != null) {
                    presenter!!.sendCustomMessage(
                        message.timMessage,
                        (if (presenter != null) presenter!!.buildNicknameHeadMessage(
                            imId,
                            avatar,
                            chatName,
                            35,
                            message.timMessage
                        ) else null)!!
                    )
                }
            }
        }
    }

    override fun updateCancelState(isVoiceCancel: Boolean) {
        if (isVoiceCancel) {
            // In ARGB, -0x10000 is opaque red (0xFFFF0000) and -0x1 is opaque white. The cancel
            // state uses a red hint on a pink background, while the normal state uses white text
            // with no background colour.
            binding!!.voiceSendingView
                .setHint(R.string.chat_voice_recording_cancel, -0x10000)
            binding!!.voiceSendingView
                .setImg(R.drawable.chat_record_keyboard_delete_default)
            binding!!.voiceSendingView.setRecordingHintBg(Color.parseColor("#FF6187"))
        } else {
            binding!!.voiceSendingView.setHint(R.string.chat_voice_move_up_send, -0x1)
            binding!!.voiceSendingView.setImg(R.drawable.chat_record_voice_rc_amp1)
            binding!!.voiceSendingView.setRecordingHintBg(0)
        }
        // Tells the view whether releasing should send; false while the finger is in the cancel
        // zone.
        binding!!.voiceSendingView.setSend(!isVoiceCancel)
    }

    override fun checkState(timValueCallBack: MyTimValueCallBack) {
        // The callback's onSuccess or onError decides whether picture and text sends go ahead; the
        // peer checked is imId.
        FriendshipInfo.getInstance().isFriend(imId, timValueCallBack)
    }

    /**
     * Shared between startRecord and stopRecord; it holds the path and duration of the last clip.
     */
    private val voiceRecorder = VoiceRecorder()

    override fun setMoreVisible(isShow: Boolean) {
        // Both branches do the same thing: scroll to the newest message and return focus to the
        // input field.
        if (isShow) {
            listView.requestFocusFromTouch()
            listView.scrollToPosition(adapter!!.itemCount - 1)
            emotionMainFragment.inputEditText.requestFocusFromTouch()
        } else {
            listView.requestFocusFromTouch()
            listView.scrollToPosition(adapter!!.itemCount - 1)
            emotionMainFragment.inputEditText.requestFocusFromTouch()
        }
    }


    // A refused checkState in the input panel passes its draft, which nothing sets: show why instead.
    override fun showMessage(msg: String?) {
        showToast(msg ?: getDeletedSessionTip())
    }

    /**
     * callType 1 is video and 2 is voice. Both calls require medical_workers_id and source to be
     * non-null.
     */
    override fun openVoice() {
        hideSoftKeyboard()
        // The callType is stored on the bean before loading, and showDoctorInfoDialog later passes
        // this same doctorItem to the dialog.
        doctorItem?.callType = 2
        //语音
        presenter?.loadMedicalWorkersInfo(doctorItem!!.medical_workers_id!!,
            doctorItem!!.source!!)
    }

    override fun openVideo() {
        hideSoftKeyboard()
        // The same flow as openVoice, but with callType 1 for video.
        doctorItem?.callType = 1
        //视频
        presenter?.loadMedicalWorkersInfo(doctorItem!!.medical_workers_id!!,
            doctorItem!!.source!!)
    }

    override fun callPhone() {
        // With no profile loaded nothing happens. ACTION_DIAL only opens the dialer with the
        // number filled in; it does not place the call.
        if (userProfile != null) {
            if (userProfile!!.mobile != null) {
                val intent = Intent(Intent.ACTION_DIAL)
                val data = Uri.parse("tel:" + userProfile!!.mobile)
                intent.data = data
                startActivity(intent)
            } else {
                 showToast("手机号错误")
            }
        }
    }

    override fun openBean() {
        // Nothing opens unless the bean has a medical_workers_id.
        doctorItem?.medical_workers_id?.let {
            ConvertBeanActivity.start(this, it.toInt())
        }

    }

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // When the panel container's bottom edge moves up, the list always scrolls to its last
        // row.
        if (bottom < oldBottom) {
            listView.requestFocusFromTouch()
            listView.scrollToPosition(adapter!!.itemCount - 1)
            emotionMainFragment.inputEditText.requestFocusFromTouch()
        } else if (bottom > oldBottom) {
            // When the bottom edge moves down, the list scrolls only if the emotion panel is not
            // the reason for the change.
            if (!emotionMainFragment.isEmotionShown) {
                listView.requestFocusFromTouch()
                listView.scrollToPosition(adapter!!.itemCount - 1)
                emotionMainFragment.inputEditText.requestFocusFromTouch()
            }
        }
    }

    fun setUserProfile(userProfile: UserProfileBean?) {
        this.userProfile = userProfile
    }

    private fun sendCheckedText(text: String) {
        // Blank input is logged and dropped before the word check.
        if (SensitiveWordFilter.isEmptyText(text)) {
            LogUtil2.log("发送内容不能为空")
            return
        }
        try {
            // The text is sent only through onClean.
            SensitiveWordFilter.checkText(
                2,
                text,
                1,
                object : SensitiveWordFilter.KeywordCallback {
                    // Left empty on purpose, so text that hits a keyword is neither sent nor
                    // cleared from the input.
                    override fun onKeywordHit(
                        originalTextValue: String,
                        blackKeyword: String,
                        maybeBlackKeyword: String
                    ) {
                    }

                    // Text that passes the check is sent via sendTextMessage, which also clears
                    // the input.
                    override fun onClean(originalTextValue: String) {
                        sendTextMessage(originalTextValue)
                    }
                })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun  onBackPressed() {
        try {
            // Back closes things in order: first the alert view if showing, then the emotion
            // panel, and only then the screen.
            if (alertView2 != null && alertView2!!.isShowing) {
                alertView2!!.dismiss()
                return
            }

            if (emotionMainFragment != null) {
                if (emotionMainFragment.isEmotionShown) {
                    emotionMainFragment.hideEmotionPanel()
                    return
                }
            }
            super.onBackPressed()
        } catch (e: java.lang.Exception) {
            // If anything above throws, back still falls through to the default handling.
            super.onBackPressed()
            e.printStackTrace()
        }
    }

    /**
     * Required by the implemented interfaces; they do nothing on this screen.
     */
    override fun showImage(answerImgURL: String, image: RoundImageView) {}
    override fun onPathSelected(cacheFilePath: String) {}
    override fun onCancel() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 100 is a camera capture. Its file path goes to openPhotoPreview, which comes
        // back under request 400.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (cameraUri != null) {
                    openPhotoPreview(cameraUri!!.path)
                }
            }
        } else if (requestCode == 3100) {
            // Request 3100 returns a file path in the "path" extra. After the same checks as the
            // other branches, it is sent with sendOrCacheMessage.
            if (resultCode == RESULT_OK && data != null) {
                val file =
                    File(data.getStringExtra("path"))
                if (!file.exists() || file.length() <= 0) {
                    Toast.makeText(this, getString(R.string.chat_media_invalid), Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                // Files over 10 * 1024 * 1024 = 10485760 bytes are rejected; exactly 10 MiB is
                // still allowed.
                if (file.length() > 10 * 1024 * 1024) {
                    Toast.makeText(
                        this,
                        getString(R.string.chat_media_too_large) + ",最大10M",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // A non-null decode result means the image contains a QR code, and such images are
                // not sent.
                val result =
                    AppSession.getInstance()
                        .decodeQrCode(data.getStringExtra("path"))
                if (result != null) {
                    showToast(resources.getString(R.string.qrcode_photi))
                    return
                }
                val message =
                    ImageMessageItem(
                        data.getStringExtra("path"),
                        false
                    )
                if (presenter != null) {
                    // On success the callback deletes the "/.drawing/" folder under the doctor
                    // video cache directory. A failed delete is only logged, and the error path
                    // does nothing.
                    presenter!!.sendOrCacheMessage(
                        message.timMessage,
                        (if (presenter != null) presenter!!.buildNicknameHeadMessage(
                            imId,
                            avatar,
                            chatName,
                            40,
                            message.timMessage
                        ) else null)!!,
                        true,
                        object : MyTimValueCallBack {
                            override fun onSuccess() {
                                try {
                                    val splashFile = FileUtils.getDoctorVideoCacheDir(
                                        this@ChatActivity,
                                        "/.drawing/"
                                    )
                                    FileUtils.deleteFolder(splashFile.path)
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            }

                            override fun onError() {

                            }
                        })
                }

            }
        } else if (requestCode == 200) {
            // Request 200 is the picker result. Each selected item is checked on its own
            // compressed path, and a bad item is skipped with continue while the rest are still
            // sent.
            if (resultCode == RESULT_OK && data != null) {
                val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                for (localMedia in selectList) {
                    if (localMedia == null) continue
                    // Items without a compressed path are skipped without a toast.
                    if (SensitiveWordFilter.isEmptyText(localMedia.getCompressPath())) continue
                    LogUtil2.log("localMedia==" + JsonUtil2.toJson(localMedia))
                    val file = File(localMedia.getCompressPath())
                    if (!file.exists() || file.length() <= 0) {
                        Toast.makeText(
                            this,
                            getString(R.string.chat_media_invalid),
                            Toast.LENGTH_SHORT
                        ).show()
                        continue
                    }
                    if (file.length() > 10 * 1024 * 1024) {
                        Toast.makeText(
                            this,
                            getString(R.string.chat_media_too_large) + ",最大10M",
                            Toast.LENGTH_SHORT
                        ).show()
                        continue
                    }
                    val result =
                        AppSession.getInstance().decodeQrCode(localMedia.getCompressPath())
                    if (result != null) {
                        showToast(resources.getString(R.string.qrcode_photi))
                        continue
                    }
                    val message =
                        ImageMessageItem(localMedia.getCompressPath(), false)
                    if (presenter != null) {
                        // Each image that passes is sent separately through dispatchCustomMessage
                        // with its own header message.
                        presenter!!.dispatchCustomMessage(
                            message.timMessage,
                            (if (presenter != null) presenter!!.buildNicknameHeadMessage(
                                imId,
                                avatar,
                                chatName,
                                43,
                                message.timMessage
                            ) else null)!!, true
                        )
                    }

                }
            }
        } else if (requestCode == 400) {
            // Request 400 is the preview screen's result; its "path" extra goes through the same
            // empty, size and QR checks as the other branches.
            if (resultCode == RESULT_OK) {
                val path = data!!.getStringExtra("path")
                val file = File(path)
                if (!file.exists() || file.length() <= 0) {
                    Toast.makeText(
                        this,
                        getString(R.string.chat_media_invalid),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                if (file.length() > 10 * 1024 * 1024) {
                    Toast.makeText(
                        this,
                        getString(R.string.chat_media_too_large) + ",最大10M",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                val result = AppSession.getInstance().decodeQrCode(path)
                if (result != null) {
                    showToast(resources.getString(R.string.qrcode_photi))
                    return
                }
                val message = ImageMessageItem(path, false)
                if (presenter != null) {
                    presenter!!.dispatchCustomMessage(
                        message.timMessage,
                        (if (presenter != null) presenter!!.buildNicknameHeadMessage(
                            imId,
                            avatar,
                            chatName,
                            47,
                            message.timMessage
                        ) else null)!!, true
                    )
                }

            }
        }
    }

    private fun openPhotoPreview(path: String?) {
        // A capture without a path gives no preview and sends nothing.
        if (path == null) {
            return
        }
        val intent = Bundle()
        intent.putString("path", path)
        // The returned path is handled by the request 400 branch of onActivityResult.
        ActivityStack.getInstance().startActivityForResult(this, ImagePreviewActivity::class.java, intent, 400)

    }

    override fun showDoctorInfoDialog(result: MedicalWorkersBeanInfo?) {
        // The dialog is given the loaded worker info together with doctorItem, whose callType was
        // set by openVoice or openVideo.
        val chatDoctorInfoDialog = DoctorInfoDialog(this)
        chatDoctorInfoDialog.setupPages(
            true,
            null,
            result
        ,
            doctorItem
        )
        // Uses the interface's default behaviour, with nothing overridden.
        chatDoctorInfoDialog.callback = object : DoctorInfoDialog.DismissCallback {}
        chatDoctorInfoDialog.show()
    }

    companion object {
        /**
         * Opens the chat with only the bean, so onCreate reads the -1 default for workersId and
         * keeps the bean's own medical_workers_id.
         */
        fun start(
            activity: Activity,
            chatEnterBean: DoctorItemBean?
        ) {
            activity.startActivity(
                Intent(
                    activity,
                    ChatActivity::class.java
                ).putExtra(
                    "enterBean",
                    chatEnterBean
                )
            )
            // Logs the bean's string form after the launch request.
            Log.e("TAG",chatEnterBean.toString())

        }

        /**
         * Same as start, but also passes workersId, which onCreate reads and initViews uses to
         * override the bean's medical_workers_id unless it is -1.
         */
        fun startWithWorkers(
            activity: Activity,
            chatEnterBean: DoctorItemBean?,
            workersId: Int?
        ) {
            val intent = Intent(
                activity,
                ChatActivity::class.java
            )
            intent.putExtra(
                "enterBean",
                chatEnterBean
            )
            intent.putExtra("workersId", workersId)
            Log.e("TAG",chatEnterBean.toString())
            activity.startActivity(
                intent,
            )

        }
    }
}
