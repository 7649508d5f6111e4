/*
 * Shows a medical worker's profile, including avatar, name, title, hospital, a QR image and
 * audio/video prices, with two call buttons. newInstance packs two flags, a record id and two
 * serializable beans into the arguments. initView unpacks them, binds the profile, picks the
 * target user id, sets which controls are visible and routes button clicks to the presenter. An
 * Authorization event on the main thread rewrites callStatus, userId and consultationRecordId, and
 * clicks read these at click time, so a click after the event uses the authorized values. An
 * optional FragmentDismissListener receives onCallAction.
 */
package app.collection

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.PartiInfoBindingBase
import app.mvp.base.BaseMvpFragment2
import app.mvp.view.BaseView
import com.elrivia.video.bean.DoctorItemBean
import com.elrivia.video.bean.MedicalWorkersBeanInfo
import com.elrivia.video.bean.im.Authorization
import com.elrivia.video.library.image.ImageUtils
import com.elrivia.video.presenter.IChatPartiInfoPresenter
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DoctorInfoFragment : BaseMvpFragment2<IChatPartiInfoPresenter>(), BaseView {

    /**
     * Assigned in createView; reading it earlier throws.
     */
    private lateinit var binding: PartiInfoBindingBase

    /**
     * 通话
     */
    private var userId: String? = null
    /**
     * Stays 0 until an Authorization event sets it; it is passed unchanged to startCall.
     */
    private var consultationRecordId = 0
    /**
     * May be null; both notify methods check before calling.
     */
    private var callback: FragmentDismissListener? = null

    /**
     * 呼叫状态，收到授权后置为 1
     */
    private var callStatus = 2

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = PartiInfoBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun loadData() {

    }


    @Subscribe
    override fun initView(rootView: View) {
        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this)
        arguments?.apply {
            // With no value this is 0, so neither branch below runs and the layout's default
            // visibilities remain.
            val visibleType = getInt("chatPartiInfoType")
            // When true, both buttons call startCall; when false, they call startConsultation with
            // the record id string.
            val isQrcode = getBoolean("qrcode", true)
            // Bundle returns the default "" both when the key is missing and when newInstance
            // stored a null id.
            val consultationRecordIdArg = getString("consultation_record_id", "")
            // Both beans must be present; if either is null, nothing is bound and no click
            // handlers are attached.
            val bean = getSerializable("chatPartiInfoBean") as MedicalWorkersBeanInfo?
            bean?.apply {
                val doctorBean = getSerializable("chatDoctorItemBean") as DoctorItemBean?
                doctorBean?.apply {
                    bindDoctorInfo(bean)
                    // A source of 2 picks id; a null or other source picks medical_workers_id as
                    // text, which stays null if that field is null.
                    userId = if (source != null && source == 2) {
                        id
                    } else {
                        medical_workers_id?.toString()
                    }
                    when (visibleType) {
                        1 -> {   //二维码，显示 扫码图片
                            binding.partiInfoQrcodeIv.visibility = View.VISIBLE
                            binding.partiInfoOutCallTv.visibility = View.GONE
                            binding.partiInfoInCallTv.visibility = View.GONE
                        }
                        2 -> {
                            binding.partiInfoQrcodeIv.visibility = View.GONE
                            binding.partiInfoOutCallTv.visibility = View.VISIBLE
                            binding.partiInfoInCallTv.visibility = View.VISIBLE
                        }
                    }
                    // The out-call button passes false as startCall's second argument and the
                    // in-call button passes true; apart from that the handlers match. The third
                    // argument is true only when callType equals 1.
                    debounceClick(binding.partiInfoOutCallTv, Consumer<Any?> {
                        if (isQrcode) {
                            presenter?.startCall(
                                this,
                                false,
                                callType != null && callType == 1,
                                callStatus,
                                userId!!,
                                consultationRecordId
                            )
                        } else {
                            presenter?.startConsultation(consultationRecordIdArg, this)
                        }
                    })

                    debounceClick(binding.partiInfoInCallTv, Consumer<Any?> {
                        if (isQrcode) {
                            presenter?.startCall(
                                this,
                                true,
                                callType != null && callType == 1,
                                callStatus,
                                userId!!,
                                consultationRecordId
                            )
                        } else {
                            presenter?.startConsultation(consultationRecordIdArg, this)
                        }
                    })
                }
            }
        }
    }

    /**
     * Gets ImageUtils twice, once for the avatar and once for the QR image. With audio_price 5 and
     * video_price 8, the cost line reads "• 语音：5云豆/分钟   • 视频：8云豆/分钟".
     */
    fun bindDoctorInfo(bean: MedicalWorkersBeanInfo) {
        val imageUtils = ImageUtils.obtain()
        imageUtils.loadUrl(binding.partiInfoSiv, bean.avatar)
        binding.partiInfoNameTv.text = bean.name
        binding.partiInfoJobTv.text = bean.title_name
        binding.partiInfoHospitalTv.text = bean.hospital_name
        ImageUtils.obtain().loadUrl(binding.partiInfoQrcodeIv, bean.authorize_consultation_qrcode)
        binding.partiInfoCostInfoTv.text =
            "• 语音：${bean.audio_price}云豆/分钟   • 视频：${bean.video_price}云豆/分钟"
    }

    /**
     * The single callback used by both notify methods below.
     */
    interface FragmentDismissListener {
        fun onCallAction()
    }

    fun setDismissListener(listener: FragmentDismissListener?) {
        callback = listener
    }

    /**
     * This and onCallbackDismissed both forward to the same onCallAction, and neither does
     * anything when no listener is set.
     */
    fun onCallbackRequested() {
        if (callback != null) {
            callback!!.onCallAction()
        }
    }

    fun onCallbackDismissed() {
        if (callback != null) {
            callback!!.onCallAction()
        }
    }

    /**
     * The keys written here must match the ones initView reads, including "qrcode",
     * "chatPartiInfoType" and the two bean keys.
     */
    companion object Factory {
        fun newInstance(
            isQrcode: Boolean,
            consultation_record_id: String?,
            type: Int,
            t: MedicalWorkersBeanInfo?,
            doctorItemBean: DoctorItemBean
        ): DoctorInfoFragment {
            val chatPartiInfoFragment = DoctorInfoFragment()
            val bundle = Bundle()
            bundle.putBoolean("qrcode", isQrcode)
            bundle.putString("consultation_record_id", consultation_record_id)
            bundle.putInt("chatPartiInfoType", type)
            bundle.putSerializable("chatPartiInfoBean", t)
            bundle.putSerializable("chatDoctorItemBean", doctorItemBean)
            chatPartiInfoFragment.arguments = bundle
            return chatPartiInfoFragment
        }
    }

    /**
     * Runs on the main thread because it changes views. It puts the QR image view to the user's
     * avatar, shows the out-call button with new text and sets callStatus to 1.
     * consultation_record_id must be non-null decimal text; for example, "42" becomes 42.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventAuthorization(authorization: Authorization) {
        Log.e("callInviteImBean", authorization.toString())

        val imageUtils = ImageUtils.obtain()
        imageUtils.loadUrl(binding.partiInfoQrcodeIv, authorization.user_avatar)
        binding.partiInfoOutCallTv.visibility = View.VISIBLE
        binding.partiInfoOutCallTv.text = "立即咨询"
        callStatus = 1
        userId = authorization.user_id
        consultationRecordId = authorization.consultation_record_id!!.toInt()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
