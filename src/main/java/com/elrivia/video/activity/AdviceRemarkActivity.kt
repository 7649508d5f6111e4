/*
 * Remark form screen for one record: it opens with the id passed to start, fills the text fields
 * and media URLs from a GetRemarks, and lets the user attach an image, a video or a recorded audio
 * clip. Each attachment is posted as multipart form data to the upload URL. The returned Remark's
 * fullurl goes into imageUrl, videoUrl or audioUrl, according to the mediaType captured when that
 * upload began. Picker results arrive in onActivityResult and recordings in onRecordFinish, and
 * both end in uploadFile. Confirm hands the three texts and the URLs held at that moment to the
 * presenter's saveAdvice.
 */
package com.elrivia.video.activity

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.databinding.PublishBinding
import app.mvp.base.BaseMvpFragment
import app.mvp.view.BaseView
import app.util2.AudioPlayer2
import app.util2.BaseResponse
import app.util2.ApiConfig
import app.util2.PictureSelectorHelper
import com.elrivia.video.R
import com.elrivia.video.bean.GetRemarks
import com.elrivia.video.bean.Remark
import com.elrivia.video.presenter.IAdviceRemarkPresenter
import com.luck.picture.lib.PictureSelector
import com.github.audiorecorder.RecordAudioPopup
import com.github.audiorecorder.utils.FileUtils
import io.reactivex.functions.Consumer
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException

class AdviceRemarkActivity : BaseMvpFragment<IAdviceRemarkPresenter>(), BaseView, RecordAudioPopup.OnRecordListener {
    private lateinit var binding: PublishBinding

    companion object {

        fun start(activity: Activity, id: Int) {
            val intent = Intent(activity, AdviceRemarkActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }

    override fun shouldSkipContentView(): Boolean {
        // initViews reads binding, so this must run before it; otherwise the lateinit access
        // throws.
        binding = DataBindingUtil.setContentView<PublishBinding>(this, R.layout.activity_advice_remark)
        return true
    }

    private var imageUrl:String? = null
    private var videoUrl:String? = null
    private var audioUrl:String? = null
    private var recordedAudioPath: String? = null
    var remarkId = -1

    override fun initViews(){
        initTopBarWithImage("备注", true, -1,
            View.OnClickListener {
                finish()
            })
        AudioPlayer2()
        // Stays -1 when the caller gave no id, and that -1 is still passed to loadRemarks and
        // saveAdvice.
        remarkId = intent.getIntExtra("id",-1)
        binding.confirmBt.setText("确认")
        binding.cancelBt.setText("取消")
        presenter?.loadRemarks(remarkId)
        bindThrottledClick(binding.pictureBt, Consumer<Any> {
            mediaType = 1
            PictureSelectorHelper.openImagePicker(this,1)
        })
        bindThrottledClick(binding.videoBt, Consumer<Any> {
            mediaType = 2
            PictureSelectorHelper.openVideoPicker(this,1)
        })
        bindThrottledClick(binding.confirmBt, Consumer<Any> {
            // Sends the URLs as they stand at the moment of the tap; an upload still in flight has
            // not yet written its field, so its result is left out.
            presenter?.saveAdvice(remarkId, binding.describeEt.text.toString(), binding.diseaseTypeEt.text.toString(), binding.patientNameEt.text.toString(), this.imageUrl, this.videoUrl,this.audioUrl)
        })
        bindThrottledClick(binding.cancelBt, Consumer<Any> {
            finish()
        })
        bindThrottledClick(binding.frameBt, Consumer<Any> {
            // 显示录音弹窗
            mediaType = 3
            showRecordPopup()
        })

    }
    /**
     * Chooses which URL field a finished upload fills: 1 image, 2 video, 3 audio. It is read when
     * the upload starts, so tapping another button before an upload finishes does not change
     * which field that upload fills.
     */
    var mediaType = 1

    /**
     * 录音
     */
    fun showRecordPopup() {
        // With a storage root of /storage/emulated/0 the final path is
        // /storage/emulated/0//AudioRecord/<timeFileName>.mp3, and the directory is created before
        // the popup records into it.
        var AUDIO_FILE_PATH =
            Environment.getExternalStorageDirectory().path + "//AudioRecord"
        FileUtils.createDir(AUDIO_FILE_PATH)
        AUDIO_FILE_PATH += "/" + FileUtils.timeFileName() + ".mp3"
        // This activity is the listener, so the finished or cancelled recording comes back through
        // onRecordFinish.
        val pop = RecordAudioPopup(this, AUDIO_FILE_PATH, this);
        pop.showAtLocation(findViewById<View>(R.id.adhocPage_root), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }


    fun exit(){
        finish()
    }

    fun bindRemarks(remarks: GetRemarks?) {
        // A null remarks clears all three texts and resets the stored URLs to null, so a later
        // confirm sends no media unless new uploads finish.
        binding.describeEt.setText(remarks?.describe)
        binding.patientNameEt.setText(remarks?.patient_name)
        binding.diseaseTypeEt.setText(remarks?.disease_type)
        this.imageUrl = remarks?.image
        this.videoUrl = remarks?.video
        this.audioUrl = remarks?.audio
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // 图片或视频选择结果回调
           val result = PictureSelector.obtainMultipleResult(data)
            // Only the first selected item is uploaded, using its real file path and MIME type.
            val url = File(result[0].realPath)
            val type = result[0].mimeType
            uploadFile(url, type)
        }
    }

    fun uploadFile(url: File, type: String) {
        // 创建一个RequestBody对象，包含要上传的文件
        val file = url
        val uploadType = mediaType
        // The form field is named file, and its filename is the full local path string, since
        // File's toString returns the path.
        val requestBody: RequestBody = RequestBody.create(MediaType.parse(type), file)

        // 创建一个MultipartBody对象，指定要上传的文件和其他参数
        val multipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", "${url}", requestBody)
            .build()

        // 创建一个Request对象，指定请求的URL和请求方法
        val request = Request.Builder()
            .url(ApiConfig.config.getUploadUrl())
            .post(multipartBody)
            .build()

        // 创建一个OkHttpClient对象
        val client = OkHttpClient()

        // 发送请求
        client.newCall(request).enqueue(object :
            Callback {
            var remark: Remark? = null
            // A network failure leaves every URL field unchanged and only shows a toast.
            override fun onFailure(call: Call, e: IOException) {
                // 处理请求失败的情况
                Log.e("adada","失败");
                showToast("上传失败")
            }
            override fun onResponse(call: Call, response: Response) {
                // 处理请求成功的情况
                val responseBody = response.body()
                // OkHttp calls this on its own worker thread; the body is read once as a string
                // and parsed into a BaseResponse, whose data becomes a Remark.
                val it: BaseResponse = BaseResponse.parse(responseBody?.string())
                remark = it.parseData(Remark::class.java) as Remark?
                showToast(it.message)
                // Nothing is stored when the response carries no Remark; otherwise fullurl goes to
                // the field chosen by uploadType, so a recording started with mediaType 3 fills
                // audioUrl.
                remark?.apply {
                    remark?.fullurl;
                    when(uploadType){
                        1 -> {
                            imageUrl = remark?.fullurl
                        }
                        2 ->{
                            videoUrl = remark?.fullurl
                        }
                        3 ->{
                            audioUrl = remark?.fullurl
                        }
                    }
                    Log.e("adada",remark?.fullurl);
                }
            }
        })
    }

    // 录音完成回调
    override fun onRecordFinish(
        cancel: Boolean,
        audioPath: String?,
        audioDuRation: Double
    ) {
        // A cancelled recording uploads nothing; a finished one with a null path is also skipped
        // by the apply below.
        if (cancel) {
            Toast.makeText(this, "录制已取消", Toast.LENGTH_SHORT).show()
        } else {
            this.recordedAudioPath = audioPath
            recordedAudioPath?.apply {
                uploadFile(File(this),"")
            }
        }
    }
}
