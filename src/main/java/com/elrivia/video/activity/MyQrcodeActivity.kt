/*
 * Shows the user's name and avatar, plus a QR image that initViews asks the presenter to load and
 * that loadQrImage puts into the QR view. A long press on the QR image asks for storage
 * permissions. Once they are granted, the view is drawn into a bitmap, written as a JPEG to a
 * photoalbum folder on external storage on a background thread, and announced to the media
 * scanner, and a toast reports success or failure.
 */
package com.elrivia.video.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Environment
import androidx.databinding.DataBindingUtil
import app.databinding.ShareQrBinding
import app.mvp.base.BaseMvpFragment
import app.mvp.view.BaseView
import app.util2.FileUtils
import app.util2.UserStore.getLoginUser
import app.util2.UserStore.getUserProfile
import com.bumptech.glide.Glide
import com.elrivia.video.R
import com.elrivia.video.library.image.ImageUtils
import com.elrivia.video.presenter.MyQrcodePresenter
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Callable

/**
 * 我的二维码
 */
class MyQrcodeActivity : BaseMvpFragment<MyQrcodePresenter>(), BaseView {
    private lateinit var binding: ShareQrBinding

    private var avatar: String? = null
    private var name: String? = null

    override fun shouldSkipContentView() =
        true.apply {
            binding = DataBindingUtil.setContentView(this@MyQrcodeActivity, R.layout.activity_my_qrcode)
        }

    @SuppressLint("AutoDispose")
    override fun initViews() {
        initTopBarWithImage("邀请专家", true, -1) { finish() }
        // Either extra may be null, and a null avatar just skips the header image load.
        name = intent.getStringExtra("name")
        avatar = intent.getStringExtra("avatar")
        binding.myQrNameTv.text = name
        // Binds the logged-in user and the user profile to layout variables by their generated
        // ids.
        binding.setVariable(8, getLoginUser())
        binding.setVariable(15, getUserProfile())
        presenter?.loadQrcode()
        avatar?.let { ImageUtils.obtain().loadUrl(binding.myQrHeaderIv, it) }
        //按住二维码保存到相册
        binding.myQrCodeIv.setOnLongClickListener {
            // The Consumer receives true only when both permissions are granted.
            RxPermissions(this@MyQrcodeActivity).request(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            ).subscribe(
                Consumer<Boolean> {
                    if (it) {
                        // 获取图片的路径
                        val sharePicPath = getSharePicPath("share_qr_code")
                        onSharePathReady(sharePicPath)
                        // The Bitmap is built and written inside the subscription on the scheduler
                        // from Schedulers.io(), and the toast is shown on the main thread. The
                        // Disposable is added to the lifecycle disposables.
                        getLifecycleDisposables().add(Observable.defer(Callable<ObservableSource<out Any>> {
                            // Emits a single true after the save succeeds, or passes the
                            // IOException to onError so that the failure toast runs.
                            object : ObservableSource<Any> {
                                override fun subscribe(observer: Observer<in Any>) {
                                    try {
                                        saveBitmap(qrCodeBitmap)
                                    } catch (e: IOException) {
                                        observer.onError(e)
                                        return
                                    }
                                    observer.onNext(true)
                                }
                            }
                        }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<Any> {
                                showToast("保存成功")
                            }, Consumer<Throwable> {
                                showToast("保存失败")
                            }))
                    } else {
                        showToast("分享需要开启存储权限~")
                    }
                }
            )
            // Returning true consumes the long press, so no normal click follows.
            return@setOnLongClickListener true
        }
    }

    private fun onSharePathReady(sharePicPath: String?) {}
    /**
     * Returns the path of share_qr_code.png in the app's named cache folder only when that folder
     * exists, and null otherwise; the file itself is not created here.
     */
    private fun getSharePicPath(shareUserCode: String): String? {
        val savePath: File = FileUtils.getAppNamedCacheDir(this, "/.image/")
        val file = File(savePath, "share_qr_code.png")

        return if (savePath != null && savePath.exists()) file.path else null
    }

    /**
     * 获取二维码图片bitmap
     */
    private val qrCodeBitmap: Bitmap
        get() {
            // Sizes the bitmap from the view's last measured size, so the view must already be
            // laid out; RGB_565 has no alpha channel, which JPEG cannot store anyway.
            val outBmp = Bitmap.createBitmap(
                binding.myQrCodeIv.measuredWidth,
                binding.myQrCodeIv.measuredHeight, Bitmap.Config.RGB_565
            )
            val canvas = Canvas(outBmp)
            binding.myQrCodeIv.draw(canvas)
            return outBmp
        }

    /**
     * 保存二维码到相册
     */
    private fun saveBitmap(bmp: Bitmap) {
        // mkdir creates only this one folder level under the external storage root.
        val storePath = Environment.getExternalStorageDirectory().absolutePath + File.separator + "photoalbum"
        val appDir = File(storePath)
        if (!appDir.exists()) {
            appDir.mkdir()
        }
        // Names the file by the current millisecond timestamp so that repeated saves do not
        // overwrite each other.
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val file = File(appDir, fileName)
        try {
            val fos = FileOutputStream(file)
            // A false return from compress is turned into an IOException so that it takes the same
            // error path as write failures.
            if (!bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos)) throw IOException("compress failed")
            fos.flush()
            fos.close()
            val uri = Uri.fromFile(file)
            // The scan broadcast lets gallery apps index the new file.
            sendBroadcast(Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri))
        } catch (e: IOException) {
            e.printStackTrace()
            // Rethrows after logging so that the calling ObservableSource reports the error.
            throw e
        }
    }

    fun loadQrImage(url: String) {
        // Glide loads the URL asynchronously into the QR view, replacing whatever the view showed
        // before.
        Glide.with(this).load(url).into(binding.myQrCodeIv)
    }

    companion object {
        fun start(activity: Activity, name: String, avatar: String) {
            val intent = Intent(activity, MyQrcodeActivity::class.java)
            intent.putExtra("name", name)
            intent.putExtra("avatar", avatar)
            activity.startActivity(intent)
        }
    }
}
