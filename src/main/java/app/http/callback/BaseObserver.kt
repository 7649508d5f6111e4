/*
 * Turns an RxJava Observer into two callbacks, onSuccess and onFailure, that subclasses implement.
 * Each emitted item goes straight to onSuccess. Each error is mapped to a code by
 * ErrorHandler.getErrorCode and routed by that code. A 401 either reports failure or logs the
 * session out, depending on the activity on top of ActivityStack. Two maintenance codes also show
 * an AppSession notice before reporting failure.
 */
package app.http.callback

import app.constants.Codes
import app.util2.ActivityStack
import app.util2.AppSession
import com.elrivia.video.activity.EnterMainActivity
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class BaseObserver<Result> : Observer<Result?> {



    constructor() {
    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(result: Result & Any) {
        onSuccess(result)
    }

    override fun onError(e: Throwable) {
        // 登录失效,需要用户重新登录
        if (ErrorHandler.getErrorCode(e) == 401) {

            val failureMessage = "登录失效,请重新登录~"
            try {
                val currentActivity =
                    ActivityStack.getInstance().currentActivity()
                // 当前页面为主页面时,直接回调失败
                if (currentActivity is EnterMainActivity) {
                    onFailure(ErrorHandler.getErrorCode(e), failureMessage)
                } else {
                    // Outside the main activity, a 401 only calls logout4, so onFailure is never
                    // called on this path.
                    AppSession.getInstance().logout4()
                }

            } catch (e1: Exception) {
                e1.printStackTrace()
                // The code reported here comes from the exception thrown by the activity lookup or
                // the logout, not from the original error e.
                onFailure(ErrorHandler.getErrorCode(e1), failureMessage)
            }

        } else {
            if (ErrorHandler.getErrorCode(e) == Codes.defaultCode) {
                AppSession.getInstance().showMaintenanceShortWait(e.message)
                onFailure(
                    ErrorHandler.getErrorCode(e),
                    "服务器正在升级维护中"
                )
            } else if (ErrorHandler.getErrorCode(e) == Codes.codeNext) {
                AppSession.getInstance().showMaintenanceLongWait(e.message)
                onFailure(
                    ErrorHandler.getErrorCode(e),
                    "服务器正在升级维护中"
                )
            } else if (ErrorHandler.getErrorCode(e) == Codes.maxLength) {
                // Codes.maxLength yields an empty message, so callers get the code but no text.
                onFailure(ErrorHandler.getErrorCode(e), "")
            } else if (ErrorHandler.getErrorCode(e) == Codes.timeout) {
                onFailure(ErrorHandler.getErrorCode(e), "余额不足，请充值~")
            } else if (ErrorHandler.getErrorCode(e) == Codes.delay) {
                onFailure(ErrorHandler.getErrorCode(e), "您提交成为医护人员的申请正在审核中~")
            } else {
                e.printStackTrace()
                // Any code not matched above falls back to the message that ErrorHandler extracts
                // from the error.
                onFailure(ErrorHandler.getErrorCode(e), ErrorHandler.getErrorMessage(e))
            }

        }

    }

    override fun onComplete() {

    }

    /**
     * 成功
     *
     * @param result 返回的参数
     */
    abstract fun onSuccess(result: Result?)

    /**
     * 失败
     *
     * @param errorCode    返回的结果code码
     * @param errorMessage 返回的结果信息
     */
    abstract fun onFailure(errorCode: Int, errorMessage: String)
}
