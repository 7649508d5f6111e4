/*
 * Sets up app-wide services each time the process starts. It registers the image and HTTP loaders
 * and starts the video-call SDK only in the main process. It also records the main thread,
 * initializes xUtils and crash handling, tracks foreground activities and registers with WeChat.
 * The instance and the WeChat API are held in companion lateinit fields, so getInstance and api
 * throw UninitializedPropertyAccessException until onCreate has run. CrashHandler sends uncaught
 * and main-loop crashes to CrashReporter.
 */
package com.elrivia.video

import android.app.ActivityManager
import android.app.Application
import android.os.Looper
import android.os.Process
import android.util.Log
import app.http.callback.HttpClientLoader
import app.http.request.LoaderHolder
import app.image.load.glide.GlideImageLoader
import app.util2.CrashReporter
import app.util2.MainThreadHelper
import com.valvirex.sdk.otf.NemoSDK
import com.valvirex.sdk.otf.Settings
import com.elrivia.video.library.image.ImageUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.wanjian.cockroach.Cockroach
import com.wanjian.cockroach.ExceptionHandler
import app.util2.ForegroundTracker
import org.xutils.x

class MyApplication : Application() {

    var APP_ID = "WX_APP_ID_PLACEHOLDER"

    override fun onCreate() {
        super.onCreate()
        // Set first so that anything reached during the rest of onCreate can already call
        // getInstance.
        instance = this
        ImageUtils.init(GlideImageLoader())
        LoaderHolder.init(HttpClientLoader())
        initNemoSdk()
        MainThreadHelper.initMainThread(Thread.currentThread())
        x.Ext.init(this)
        initCrashHandler()
        // Tells NotificationObserver whether an activity of the app is in front.
        registerActivityLifecycleCallbacks(ForegroundTracker.getInstance())

        //微信
        api = WXAPIFactory.createWXAPI(this, APP_ID, false)

        // 将该app注册到微信
        api.registerApp(APP_ID)
    }

    fun initCrashHandler() {
        val exceptionMonitor: CrashReporter = CrashReporter.get()
        // The reporter is initialized before Cockroach is installed, so CrashHandler's report
        // calls find it ready.
        exceptionMonitor.init(this)
        Cockroach.install(this, CrashHandler())
    }

    fun initNemoSdk() {
        val settings = Settings("NEMO_EXT_ID_PLACEHOLDER")
        settings.setVideoMaxResolutionTx("1280_720")
        // 开发阶段打开 debug 参数可以获得更多的日志
        settings.setDebug(false)


        // 根据进程名判断一下当前进程是否需要执行 NemoSDK 的初始化
        val pId = Process.myPid()
        var processName = ""
        val am = applicationContext.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val ps = am.runningAppProcesses
        // Matches this process's pid against the running app processes; if none matches,
        // processName stays empty and the SDK is not initialized.
        for (p in ps) {
            if (p.pid == pId) {
                processName = p.processName
                break
            }
        }
        // The main process uses the package name as its process name, so secondary processes skip
        // the SDK init.
        if (processName == packageName) {
            NemoSDK.getInstance().init(this, settings)
        }
    }

    fun postRunnable(r: Runnable) {
        MainThreadHelper.runOnMainThread(r)
    }

    private class CrashHandler : ExceptionHandler() {
        override fun onEnterSafeMode() {
        }

        override fun onUncaughtExceptionHappened(t: Thread, e: Throwable?) {
            Log.e(
                "AndroidRuntime",
                "--->onUncaughtExceptionHappened:$t<---",
                e
            )
            CrashReporter.get().report(e)
        }

        override fun onBandageExceptionHappened(e: Throwable) {
            e.printStackTrace()
        }

        override fun onMayBeBlackScreen(e: Throwable?) {
            val thread: Thread = Looper.getMainLooper().getThread()
            // This is Kotlin's run scope function, not Thread.run: the block runs on the calling
            // thread, reports the throwable, then ends the process with status 0.
            thread.run {
                CrashReporter.get().report(e)
                System.exit(0)
            }
        }
    }

    companion object {
        private lateinit var instance: MyApplication
        lateinit var api: IWXAPI

        @JvmStatic
        fun getInstance(): MyApplication {
            return instance
        }
    }
}
