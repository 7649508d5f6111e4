package app.im

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.app.Activity
import android.widget.Toast
import com.valvirex.sdk.otf.MakeCallResponse
import com.valvirex.sdk.otf.NemoSDK
import com.valvirex.sdk.otf.NemoSDKErrorCode
import com.alibaba.fastjson.JSON
import com.elrivia.video.MyApplication
import com.elrivia.video.activity.CallActivity
import com.elrivia.video.activity.CallBeforeActivity
import com.elrivia.video.activity.CallEndActivity
import com.elrivia.video.activity.CallInviteActivity
import com.elrivia.video.bean.CallInfoBean
import com.elrivia.video.bean.MessageEvent
import com.elrivia.video.bean.im.Authorization
import com.elrivia.video.bean.im.BaseImBean
import com.elrivia.video.bean.im.CallInviteImBean
import com.tencent.TIMCallBack
import com.tencent.TIMLogLevel
import com.tencent.TIMManager
import com.tencent.TIMMessage
import com.tencent.TIMTextElem
import com.tencent.TIMValueCallBack
import app.AppConfig
import app.util.isJsonData
import app.util2.ActivityStack
import app.util2.AppConfigSp
import app.util2.JsonUtil2
import app.util2.LogUtil2
import app.util2.NotificationObserver
import app.util2.UserStore.getLoginUser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus
import java.util.Observable
import java.util.Observer

/**
 * A single shared instance receives IM messages as a java.util.Observer. The expected order is
 * init2, then login2; only a successful login registers this object with MessageEvent, so update
 * runs only after that point.
 */
object ImBusiness: Observer {

    /// 初始化 IM
    fun init2(context: Context, imInitListener: SimpleCallback?){
        //初始化SDK
        //初始化SDK基本配置
        val sdkAppId = 0 // 腾讯云 IM SDKAppID
        // Configures the shared TIMManager instance that login2 later uses; every later SDK call
        // in this object goes through getInstance() rather than a stored reference.
        TIMManager.getInstance().init(context, sdkAppId)
        TIMManager.getInstance().disableAutoReport()

        // 开启消息已读功能
        TIMManager.getInstance().enableReadReceipt()

        //关闭sdk的crashreport
        TIMManager.getInstance().disableCrashReport()
        // AppConfig.ENABLED chooses between DEBUG logging and no SDK logging at all.
        if (AppConfig.ENABLED) {
            TIMManager.getInstance().setLogLevel(TIMLogLevel.DEBUG) //设置可输出的最低日志级别
        } else {
            TIMManager.getInstance().setLogLevel(TIMLogLevel.OFF)
        }
        LogUtil2.log("InitBusiness IM 初始化成功~")
        // The listener is called at once and unconditionally, because nothing in the setup above
        // reports a failure back here.
        imInitListener?.onComplete()
    }

    fun release(){
        // This undoes only this object's registration. NotificationObserver, which
        // addMessageObserver also registers, stays attached to MessageEvent.
        MessageEvent.getInstance().deleteObserver(this)

        TIMManager.getInstance().messageReceiptListener = null
    }

    /**
     * Adapts the IM SDK's TIMCallBack to the app's ResultCallback. On success the caller is
     * notified first and observers are attached afterwards. On error the code and description are
     * only forwarded, so no message observer is registered.
     */
    private class LoginCallback(private val loginListener: ResultCallback?): TIMCallBack{
        override fun onSuccess() {
            LogUtil2.log("IM登录成功~")
            loginListener?.onSuccess()

            // 登录成功启动消息监听
            addMessageObserver()
        }

        override fun onError(code: Int, desc: String?) {
            loginListener?.onError(code, desc)
        }

    }
    /// 登录
    fun login2(userId: String, userSig: String, loginListener: ResultCallback?){
        // The login result arrives asynchronously through LoginCallback, not through a return
        // value.
        TIMManager.getInstance().login(userId,userSig, LoginCallback(loginListener))
    }

    /**
     * 监听消息
     */
    private fun addMessageObserver() {
        // Each successful login adds this object and the notifier again. java.util.Observable ignores an observer
        // that is already registered, so repeated logins cannot cause the same message to be
        // handled twice.
        MessageEvent.getInstance().addObserver(this)
        MessageEvent.getInstance().addObserver(NotificationObserver.getInstance())
    }

    private fun startCall(callInviteImBean: CallInviteImBean?) {
        // Invites that arrive by IM are always treated as incoming calls, so isInComingCall is
        // true here.
        handleCallInvite(callInviteImBean, true)
    }

    @SuppressLint("AutoDispose")
    fun handleCallInvite(callInviteImBean: CallInviteImBean?, isInComingCall: Boolean) {
        // 24 * 60 * 1000 = 1,440,000 ms, i.e. 24 minutes. With now = 1,000,000, endTime becomes
        // 2,440,000.
        val timeout = (24 * 60 * 1000).toLong()
        val endTime = System.currentTimeMillis() + timeout
        // This only starts the asynchronous receipt send. The meeting number and end time below
        // are saved right away, before the call is placed or the receipt succeeds.
        fetchConsultationAndCall(callInviteImBean, isInComingCall)
        AppConfigSp.getInstance().saveMeetingNumber(callInviteImBean?.meeting_number.toString())
        AppConfigSp.getInstance().saveEndTime(endTime)
    }

    /**
     * Runs once the confirm-receipt message has been sent. Only a successful send leads to
     * makeCall, so a failed receipt means no call is placed.
     */
    private class CallInviteCallback(private val callInviteImBean: CallInviteImBean?, private val isInComingCall: Boolean) :TIMValueCallBack<TIMMessage> {
        override fun onSuccess(t: TIMMessage?) {
            // Joins the meeting named by the invite's meeting_number. onCallSuccess and onCallFail
            // report the outcome later.
            NemoSDK.getInstance().makeCall(callInviteImBean?.meeting_number.toString(), null, object : MakeCallResponse {
                override fun onCallSuccess() {
                    LogUtil2.log("success go XyCallActivity callType = " + callInviteImBean?.communication_type)
                    // String?.equals is null-safe. A null bean or type gives false, so every value
                    // other than "1" takes the else branch, which differs only in the first
                    // CallInfoBean argument being true.
                    if (callInviteImBean?.communication_type.equals("1")) {
                        val callInfoBean = CallInfoBean(false, false, isInComingCall, callInviteImBean?.iai_medical_workers_name, callInviteImBean?.iai_medical_workers_id.toString())
                        CallBeforeActivity.start(ActivityStack.getInstance().currentActivity(), callInfoBean, callInviteImBean)
                    } else {
                        val callInfoBean = CallInfoBean(true, false, isInComingCall, callInviteImBean?.iai_medical_workers_name, callInviteImBean?.iai_medical_workers_id.toString())
                        CallBeforeActivity.start(ActivityStack.getInstance().currentActivity(), callInfoBean, callInviteImBean)
                    }
                }

                @SuppressLint("CheckResult")
                override fun onCallFail(error: Int, msg: String) {
                    // A one-item Observable is used only to hop onto the Android main thread, so
                    // the error toast is shown from there whatever thread reported the failure.
                    io.reactivex.Observable.just(0)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ErrorToastConsumer<Any>(error, msg))
                }
            })
            // Called straight after makeCall is started, without waiting for its success or
            // failure callback.
            NemoSDK.getInstance().getRecordingUri(callInviteImBean?.meeting_number.toString())
        }

        class ErrorToastConsumer<T>(private val error:Int, private val msg:String):Consumer<Int>{
            override fun accept(t: Int?) {
                // WRONG_PASSWORD failures are silently dropped. Every other error code is logged
                // and its SDK message is shown as a short toast on the application context.
                if (NemoSDKErrorCode.WRONG_PASSWORD.code != error) {
                    LogUtil2.log("Error Code: " + error + ", msg: " + msg)
                    Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show()
                }
            }
        }

        override fun onError(code: Int, desc: String?) {

        }
    }

    private fun fetchConsultationAndCall(callInviteImBean: CallInviteImBean?, isInComingCall: Boolean) {
        // The receipt is keyed by consultation_record_id; the whole invite travels in the
        // callback, so the call can be placed once the send completes.
        ImMessageHelper.sendConfirmReceipt(
            callInviteImBean?.consultation_record_id, CallInviteCallback(callInviteImBean, isInComingCall)
        )
    }

    /**
     * IM 消息处理
     *
     * @param data  接收到的IM消息
     */
    override fun update(observable: Observable?, data: Any?) {
        // Only MessageEvent notifications are handled. Its data must be a TIMMessage or null; any
        // other type would throw ClassCastException on the cast below.
        if (observable is MessageEvent) {
            val msg: TIMMessage? = data as TIMMessage?
            if (msg == null || msg.conversation == null) {
                return
            }
            // Only messages whose conversation peer is "administrator" are acted on; messages from
            // any other peer are ignored by this observer.
            if (msg.conversation.peer == "administrator") {
                // 管理员账号发来的消息
                if (msg.getElement(0) !is TIMTextElem) {
                    // is null or not a text element
                    return
                }else{
                    // The first element is cast to a text element; a message whose first element
                    // is missing or not text never gets here.
                    val text = (msg.getElement(0) as TIMTextElem).text

                    if (!TextUtils.isEmpty(text)) {
                        val isJsonData: Boolean? = text?.let { it.isJsonData() }
                        // The text is non-empty here, so the let always runs and the !! cannot
                        // meet null.
                        if (isJsonData!!) {
                            LogUtil2.log("接受到IM消息： $text")
                            // Commands are dropped unless a user is logged in, even though they
                            // have already been logged above.
                            if (getLoginUser() == null) {
                                // 未登录
                                return
                            }
                            val baseImBean = JsonUtil2.parseJson(
                                text,
                                BaseImBean::class.java
                            )
                            val jsonObject = JSON.parseObject(text)
                            // A JSON message without an "action" string is ignored. Each action
                            // below reads its payload, if any, from the "data" field.
                            val action: String = jsonObject.getString("action") ?: return
                            when (action){
                                "call" -> {
                                    LogUtil2.log("Nemo_IMBusinessPresenter,  Call_Type")
                                    // "call" and "invitation_received" are handled the same way:
                                    // both parse data as a CallInviteImBean and start an incoming
                                    // call.
                                    val callInviteImBean: CallInviteImBean? = jsonObject.getObject(
                                        "data", CallInviteImBean::class.java
                                    )
                                    startCall(callInviteImBean)
                                }

                                "invitation_received" -> {
                                    LogUtil2.log("Nemo_IMBusinessPresenter, Invitation_Received")
                                    val callInviteImBean2: CallInviteImBean? = jsonObject.getObject(
                                        "data",
                                        CallInviteImBean::class.java
                                    )
                                    startCall(callInviteImBean2)
                                }

                                "answer" -> {
                                    LogUtil2.log("Nemo_IMBusinessPresenter,  Answer_TYPE")
                                    // The peer's answer is passed on as an app-wide broadcast with
                                    // this action string. If the application instance is null, the
                                    // message is dropped.
                                    val intent = Intent()
                                    intent.action = "receiver_broad_cast"
                                    (MyApplication.getInstance() ?: return).sendBroadcast(intent)
                                }
                                "hang_up" -> {
                                    LogUtil2.log("Nemo_IMBusinessPresenter,  Hangup_Type")
                                    // Rejection shows a toast only when some activity is in front.
                                    // Unlike finishCallActivities, it closes only the pre-call and
                                    // end screens, leaving CallActivity and CallInviteActivity
                                    // open.
                                    val hangUpActivity: Activity? =
                                        ActivityStack.getInstance().currentActivity()
                                    if (hangUpActivity != null) {
                                        Toast.makeText(
                                            hangUpActivity,
                                            "对方拒绝了您的来电！",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                    ActivityStack.getInstance()
                                        .finishActivities(CallBeforeActivity::class.java)
                                    ActivityStack.getInstance()
                                        .finishActivities(CallEndActivity::class.java)
                                }
                                "authorization" -> {
                                    val authorization: Authorization? = jsonObject.getObject(
                                        "data", Authorization::class.java
                                    )
                                    // The parsed Authorization, which may be null, is handed to
                                    // EventBus subscribers; this object does nothing else with it.
                                    EventBus.getDefault().post(authorization)
                                }
                                "message_confirmed" -> {
                                    finishCallActivities()
                                }
                                "no_answer_hang_up" -> {
                                    LogUtil2.log("Nemo_IMBusinessPresenter, No_Answer_Hang_Up")
                                    // Closes the same two screens as "hang_up", but without a
                                    // toast.
                                    ActivityStack.getInstance()
                                        .finishActivities(CallBeforeActivity::class.java)
                                    ActivityStack.getInstance()
                                        .finishActivities(CallEndActivity::class.java)
                                }
                                "caller_hang_up" -> {
                                    LogUtil2.log("Nemo_IMBusinessPresenter, Caller_Hang_Up")
                                    finishCallActivities()
                                }
                                "abnormal_hang_up" -> {
                                    // This action is only logged; no screen is closed.
                                    LogUtil2.log("Nemo_IMBusinessPresenter, Abnormal_Hang_Up")
                                }
                                else -> {
                                }
                            }
                        }
                    }

                }
            }
        }
    }
    /**
     * Closes all four call-related screens. It is used for "message_confirmed" and
     * "caller_hang_up", while the other hang-up actions close only two of them.
     */
    private fun finishCallActivities() {
        ActivityStack.getInstance().finishActivities(CallBeforeActivity::class.java)
        ActivityStack.getInstance().finishActivities(CallEndActivity::class.java)
        ActivityStack.getInstance().finishActivities(CallActivity::class.java)
        ActivityStack.getInstance().finishActivities(CallInviteActivity::class.java)
    }
}
