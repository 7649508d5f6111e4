/*
 * Handles the phone change reply. It closes the loading dialog, then tells the view the update
 * succeeded or shows the error message.
 */
package com.elrivia.video.presenter

import app.http.callback.BaseObserver
import com.elrivia.video.activity.UserPhoneActivity

internal class UpdatePhoneCallback(private val uiView: UserPhoneActivity) : BaseObserver<String?>() {

    override fun onSuccess(result: String?) {
        uiView.dismissLoadingDialog()
        uiView.onUpdateSuccess()
    }

    override fun onFailure(code: Int, msg: String) {
        uiView.dismissLoadingDialog()
        uiView.showToast(msg)
    }

}
