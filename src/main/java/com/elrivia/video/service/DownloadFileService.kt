/*
 * Each start command enqueues at most one download and stops the service right away. The download
 * carries on in the system service, which shows a notification while it runs and after it
 * completes.
 */
package com.elrivia.video.service

import android.app.DownloadManager
import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.IBinder

/**
 * Downloads the file at the "fileurl" extra into the public Downloads folder through the system
 * DownloadManager, which broadcasts DOWNLOAD_COMPLETE when it is done.
 */
class DownloadFileService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.getStringExtra("fileurl")?.let {
            val uri = Uri.parse(it)
            val request = DownloadManager.Request(uri)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.lastPathSegment)
            (getSystemService(DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        }
        // Runs even when the intent or the extra is missing. stopSelf(startId) stops the service
        // only if no later start command has arrived.
        stopSelf(startId)
        // The service is not restarted after being killed, since the download already belongs to
        // DownloadManager.
        return START_NOT_STICKY
    }
}
