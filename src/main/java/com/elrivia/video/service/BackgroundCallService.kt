/*
 * Returns a plain Binder that carries nothing, because the binding itself keeps the service
 * running.
 */
package com.elrivia.video.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

/**
 * Bound by the call screen for the length of a call, so that the call keeps running while the
 * screen is in the background.
 */
class BackgroundCallService : Service() {
    override fun onBind(intent: Intent?): IBinder = Binder()
}
