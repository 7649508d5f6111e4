/*
 * checkPermission opens the system settings screen only when the draw-over-apps permission is
 * missing. When request 1235 comes back, calling hasPermission again tells whether the user
 * granted it.
 */
package com.elrivia.video.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * The permission to draw over other apps, which the call needs to stay visible in the background.
 * The settings screen answers with request code 1235.
 */
object FloatWindowPermission {
    fun hasPermission(context: Context) = Settings.canDrawOverlays(context)

    fun checkPermission(activity: Activity) {
        if (!hasPermission(activity)) requestPermission(activity)
    }

    fun requestPermission(activity: Activity) {
        activity.startActivityForResult(
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName)), 1235
        )
    }
}
