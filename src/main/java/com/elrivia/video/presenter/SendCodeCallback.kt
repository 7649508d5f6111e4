/*
 * Handles the SMS code reply for the phone screen. It closes the loading dialog, then focuses the
 * phone input on success or shows the error message.
 */
package com.elrivia.video.presenter

import app.http.callback.BaseObserver
import com.elrivia.video.activity.UserPhoneActivity

internal class SendCodeCallback(private val uiView: UserPhoneActivity) : BaseObserver<String?>() {

    override fun onSuccess(result: String?) {
        uiView.dismissLoadingDialog()
        uiView.focusPhoneInput()
    }

    override fun onFailure(code: Int, msg: String) {
        uiView.dismissLoadingDialog()
        uiView.showToast(msg)
    }

}
