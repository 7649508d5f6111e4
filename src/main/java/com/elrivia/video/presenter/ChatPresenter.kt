/*
 * Drives a single instant-messaging conversation with one peer. The init block resolves a
 * TIMConversation from TIMManager using the constructor's type and peer id, and sending, history
 * paging and read-marking all go through that object. Outgoing messages can carry a UTF-8 custom
 * element, may be sent, and are then published to the shared MessageEvent observable.
 * registerObserver must be called before update can receive events. update filters those events
 * down to this conversation before passing them to the view. Medical-worker and user-profile
 * lookups are bound to the view's lifecycle, and profiles are delivered through
 * userProfileLiveData.
 */
package com.elrivia.video.presenter

import android.text.TextUtils
import android.util.Log
import com.elrivia.video.bean.MyTimValueCallBack
import app.util2.JsonUtil2
import app.util2.UserStore.getLoginUser
import app.http.callback.BaseObserver
import app.remote.api.ConsultationApi
import app.rx.lifecycle.LifecycleBinder
import androidx.lifecycle.MutableLiveData
import com.elrivia.video.activity.ChatActivity
import com.elrivia.video.bean.MedicalWorkersBeanInfo
import com.elrivia.video.bean.MessageBean
import com.elrivia.video.bean.MessageEvent
import com.elrivia.video.bean.MessageUserBean
import com.elrivia.video.bean.UserProfileBean
import com.elrivia.video.contract.IChatContract
import com.tencent.TIMCallBack
import com.tencent.TIMConversation
import com.tencent.TIMConversationType
import com.tencent.TIMCustomElem
import com.tencent.TIMManager
import com.tencent.TIMMessage
import com.tencent.TIMValueCallBack
import java.util.Observable
import java.util.Observer

/**
 * peerId and conversationType are read only by the init block, which uses them to resolve
 * conversation, and both default to null.
 */
class ChatPresenter(private var peerId: String? = null,
                    private var conversationType: TIMConversationType? = null) : IChatContract.Presenter<ChatActivity>(), Observer {
    private val TAG = "ChatPresenter"
    /**
     * 获取会话信息
     */
    private var conversation: TIMConversation?
    private var loadingHistory = false

    val conversation2: TIMConversation?
        get() = conversation

    /**
     * 注册消息监听观察者
     */
    fun registerObserver() {
        // MessageEvent is a java.util.Observable shared by the whole app, so update also receives
        // messages from other conversations and has to filter them.
        MessageEvent.getInstance().addObserver(this)
    }

    /**
     * 删除消息监听观察者
     */
    fun unregisterObserver() {
        MessageEvent.getInstance().deleteObserver(this)
    }

    /**
     * @param customStr 真正要发送的自定义字符串，对应CustomElem中的Data字段
     */
    fun sendCustomMessage(message: TIMMessage, customStr: String) {
        // The message is sent immediately with no friend callback; this is the same as calling
        // dispatchCustomMessage with isSend set to true.
        dispatchCustomMessage(message, customStr, true)
    }

    /**
     * 消息传输加入呼叫人和被呼叫人的头像与昵称
     *
     * @param sendCode   调用类型
     */
    fun buildNicknameHeadMessage(otUserId: String?, otHeadIcon: String?, otNickName: String?,
                                 sendCode: Int, message: TIMMessage
    ): String {
        // The messageUserBean field receives a JSON string from buildUserInfoJson, so the returned
        // JSON contains a second, nested serialized JSON document.
        val messageBean = MessageBean()
        messageBean.messageType = "NICKNAME_HEAD"
        messageBean.messageUserBean = buildUserInfoJson(otUserId, otHeadIcon, otNickName)
        messageBean.code = sendCode
        return JsonUtil2.toJson(messageBean)
    }

    /**
     * The "my" fields come from the logged-in user, which is looked up once per field. If there is
     * no login user, they stay null. The project id is fixed to "doctorVideo".
     */
    fun buildUserInfoJson(otUserId: String?, otHeadIcon: String?, otNickName: String?): String {
        val messageUserBean = MessageUserBean()
        messageUserBean.myNickName = getLoginUser()?.username
        messageUserBean.myHeadIcon = getLoginUser()?.avatar
        messageUserBean.myUserId = getLoginUser()?.im_id
        messageUserBean.myProjectid = "doctorVideo"
        messageUserBean.otHeadIcon = otHeadIcon
        messageUserBean.otNickName = otNickName
        messageUserBean.otUserId = otUserId
        return JsonUtil2.toJson(messageUserBean)
    }

    fun dispatchCustomMessage(message: TIMMessage, customStr: String, isSend: Boolean) {
        sendOrCacheMessage(message, customStr, isSend, null)
    }

    /**
     * If the element is attached, or customStr is empty, the message is sent only when isSend is
     * true, but it is always published to MessageEvent afterwards. With isSend false, it is
     * therefore only published locally.
     */
    fun sendOrCacheMessage(message: TIMMessage,
                           customStr: String, isSend: Boolean,
                           friendCheckBack: MyTimValueCallBack?
    ) {
        // With an empty customStr, no custom element is added and the message goes out unchanged.
        if (!TextUtils.isEmpty(customStr)) {
            val elem = TIMCustomElem()
            elem.data = customStr.toByteArray(Charsets.UTF_8)

            // Any non-zero result aborts the whole call, so the message is neither sent nor
            // published.
            if (message.addElement(elem) != 0) {
                Log.e("addElement", "addElement failed")
                return
            }
        }
        if (isSend) {
            conversation!!.sendMessage(message, object : TIMValueCallBack<TIMMessage> {
                override fun onError(code: Int, desc: String?) {
                    view?.onSendFailed(code, desc, message)
                    friendCheckBack?.onError()
                }

                override fun onSuccess(timMessage: TIMMessage?) {
                    // Publishing null after a successful send reaches update, which hands null to
                    // the view's onNewMessage as a plain refresh signal.
                    MessageEvent.getInstance().onNewMessage(null)
                    view?.onMessageUpdate(message)
                    friendCheckBack?.onSuccess()
                }
            })
        }
        // 触发或刷新消息监听
        MessageEvent.getInstance().onNewMessage(message)
    }

    override fun update(observable: Observable?, data: Any?) {
        // Any exception here is printed and swallowed, including one from conversation!!, so it
        // does not propagate back into the MessageEvent notification.
        try {
            //消息到来，添加消息到列表
            if (observable is MessageEvent && (data is TIMMessage || data == null)) {
                Log.e("update", "update====1")
                val message = data as TIMMessage?
                if (message != null) {
                    val peer = message.getConversation().getPeer()
                    // A message is forwarded only when both its peer and its conversation type
                    // match this presenter's conversation.
                    if (!peer.equals(conversation!!.peer)) {
                        return
                    }
                    val type = message.getConversation().getType()
                    if (type != conversation!!.type) {
                        return
                    }
                }
                // Both branches notify the view. Only a non-null incoming message, one where
                // isSelf is false, is also marked read; null data falls into the else branch.
                if (message != null && !message.isSelf) {
                    view?.onNewMessage(message)
                    markAsRead(message)
                } else {
                    view?.onNewMessage(message)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 加载历史消息
     */
    fun loadHistoryMessages(timMessage: TIMMessage?) {
        // A call made while a load is in flight is dropped, not queued.
        if (loadingHistory) {
            //正在加载中
            return
        }
        loadingHistory = true
        // The request asks for up to 20 local messages, using timMessage as the paging anchor.
        conversation!!.getLocalMessage(20, timMessage, object : TIMValueCallBack<List<TIMMessage>> {
            override fun onError(i: Int, s: String) {
                loadingHistory = false
                Log.e(TAG, "get message error" + s)
            }

            override fun onSuccess(timMessages: List<TIMMessage>) {
                loadingHistory = false
                val messageList = ArrayList<TIMMessage>()
                // Both branches add the message, so messageList ends up as a copy of timMessages
                // in the same order.
                for (timMessage in timMessages) {
                    if (!timMessage.isSelf()) {
                        messageList.add(timMessage)
                    } else {
                        messageList.add(timMessage)
                    }
                }
                view?.showHistoryMessages(messageList)
            }
        })
    }

    /**
     * 将消息标记为已读
     */
    fun markAsRead(lastMessage: TIMMessage) {
        // EmptyCallback discards the outcome, so a failure to set the read marker is silently
        // ignored.
        conversation?.setReadMessage(lastMessage, EmptyCallback())
    }

    fun loadMedicalWorkersInfo(medicalWorkersId: Int, source: Int) {
        // Both ids are converted to strings for the API. Nothing happens when no view is attached.
        view?.let { activity ->
            val call = ConsultationApi.instance.fetchInvitedMedicalWorkers(medicalWorkersId.toString(), source.toString())
            LifecycleBinder.bind(call, activity)
                    .subscribe(object : BaseObserver<MedicalWorkersBeanInfo>() {
                        override fun onSuccess(medicalWorkersBeanInfo: MedicalWorkersBeanInfo?) {
                            view?.showDoctorInfoDialog(medicalWorkersBeanInfo)
                        }

                        override fun onFailure(code: Int, msg: String) {
                            view?.showToast(msg)
                        }
                    })
        }
    }

    fun loadUserProfile(workersId: Int?) {
        view?.let { activity ->
            view.also { it?.showLoadingWithMessage("加载中...") }
            LifecycleBinder.bind(ConsultationApi.instance.fetchUserProfileById(workersId), activity)
                    .subscribe(object : BaseObserver<UserProfileBean>() {
                        override fun onSuccess(profile: UserProfileBean?) {
                            view.also { it?.dismissLoadingDialog() }
                            // The profile, which may be null, reaches observers of
                            // userProfileLiveData rather than a view method.
                            userProfileLiveData.setValue(profile)
                        }

                        override fun onFailure(code: Int, msg: String) {
                            view.also { it?.dismissLoadingDialog() }
                            view.also { it?.showToast(msg) }
                        }
                    })
        }
    }

    /**
     * Kotlin runs initializers in declaration order, so this block runs after loadingHistory but
     * before userProfileLiveData is created.
     */
    init {
        conversation = TIMManager.getInstance().getConversation(
                conversationType,//会话类型
                peerId
        )
    }

    /**
     * This is a no-op callback used only by markAsRead.
     */
    private class EmptyCallback : TIMCallBack {
        override fun onSuccess() {}

        override fun onError(code: Int, desc: String?) {}
    }

    val userProfileLiveData = MutableLiveData<UserProfileBean>()
}
