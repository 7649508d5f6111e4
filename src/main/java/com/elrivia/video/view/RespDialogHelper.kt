/*
 * Wraps AlertDialog.Builder. builder() must come first, because every setter touches the lateinit
 * builder and throws before it is set. Each setter returns this for chaining, and each show builds
 * a new dialog from the current settings.
 */
package com.elrivia.video.view

import android.app.AlertDialog
import android.content.Context
import android.view.View

/**
 * A confirm dialog built step by step: builder(), then title, message and buttons, then show().
 */
class RespDialogHelper(private val context: Context) {
    private lateinit var dialog: AlertDialog.Builder

    fun builder() = apply { dialog = AlertDialog.Builder(context) }

    fun setTitle(title: String) = apply { dialog.setTitle(title) }

    fun setMsg(msg: String) = apply { dialog.setMessage(msg) }

    fun setPositiveButton(text: String, listener: View.OnClickListener) =
        apply { dialog.setPositiveButton(text) { _, _ -> listener.onClick(null) } }

    fun setNegativeButton(text: String, listener: View.OnClickListener) =
        apply { dialog.setNegativeButton(text) { _, _ -> listener.onClick(null) } }

    fun setCancelable(cancelable: Boolean) = apply { dialog.setCancelable(cancelable) }

    fun show() {
        dialog.show()
    }
}
