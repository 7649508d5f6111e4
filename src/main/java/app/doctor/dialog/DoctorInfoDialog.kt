/*
 * Shows doctor information as a bottom sheet with one or two pages in a ViewPager2, with a tab
 * indicator above them. The constructor sets up the window and content, then the owner must call
 * setupPages; until then the pager has no adapter. Each page is a DoctorInfoFragment whose dismiss
 * listener closes this dialog. The qrcode page comes first and only when isShowQrcode is true, so
 * fragments and titles share the same order.
 */
package app.doctor.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.R
import app.collection.DoctorInfoFragment
import app.databinding.DoctorInfoBinding
import app.indicator.EvenlyMagicStyle
import app.indicator.initEvenlySplit
import app.indicator.IntCallback
import app.ui.fragmentadapter.FragmentListAdapter
import app.util2.MagicIndicatorBinder
import com.elrivia.video.bean.DoctorItemBean
import com.elrivia.video.bean.MedicalWorkersBeanInfo
import app.util.dp2px

/**
 * 医生信息底部对话框，按页签展示医生信息页面
 */
class DoctorInfoDialog(context: FragmentActivity) :
    BaseDialog(context, R.style.CenterDialogCommon) {

    /**
     * Kept because FragmentListAdapter needs a FragmentActivity rather than a plain Context.
     */
    private val activity: FragmentActivity = context

    val binding: DoctorInfoBinding = DoctorInfoBinding.inflate(LayoutInflater.from(context))

    // 扫码咨询
    private var qrcodeFragment: DoctorInfoFragment? = null

    // 用户咨询
    private lateinit var doctorInfoFragment: DoctorInfoFragment

    // 退出监听
    var callback: DoctorInfoDialog.DismissCallback? = null

    init {
        // Must run before setContentView, because Android throws if requestFeature is called after
        // content has been added.
        configureWindow()

        setContentView(binding.root)

        binding.doctorInfoCloseIv.setOnClickListener {
            dismiss()
        }
    }

    /**
     * 创建医生信息页面并绑定指示器
     */
    fun setupPages(
        isShowQrcode: Boolean,
        consultation_record_id: String?,
        medicalWorkersBeanInfo: MedicalWorkersBeanInfo?,
        doctorItemBeanInfo: DoctorItemBean?
    ) {
        val fragments = mutableListOf<Fragment>()

        // 扫码咨询
        if (isShowQrcode) {
            // Type 1 marks the qrcode page. doctorItemBeanInfo must be non-null here or the !!
            // throws.
            qrcodeFragment = DoctorInfoFragment.Factory.newInstance(
                isShowQrcode,
                consultation_record_id,
                1,
                medicalWorkersBeanInfo,
                doctorItemBeanInfo!!
            )
            qrcodeFragment?.setDismissListener(object : DoctorInfoFragment.FragmentDismissListener {
                override fun onCallAction() {
                    dismiss()
                }
            })
            fragments.add(qrcodeFragment!!)

        }

        // 用户咨询
        doctorInfoFragment = DoctorInfoFragment.Factory.newInstance(
            isShowQrcode,
            consultation_record_id,
            2,
            medicalWorkersBeanInfo,
            doctorItemBeanInfo!!
        )
        doctorInfoFragment.setDismissListener(object : DoctorInfoFragment.FragmentDismissListener {
            override fun onCallAction() {
                dismiss()
            }
        })
        // Always added last, so it sits at index 1 with the qrcode page and index 0 without. Its
        // type is 2, and the doctorItemBeanInfo!! above throws on null even when isShowQrcode is
        // false.
        fragments.add(doctorInfoFragment)

        val adapter = FragmentListAdapter(fragments, this.activity)
        binding.doctorInfoVp.adapter = adapter
        // With the limit equal to the page count, every page's fragment stays alive next to the
        // current one, so switching tabs does not recreate them.
        binding.doctorInfoVp.offscreenPageLimit = fragments.size

        // Built in the same order as fragments, so title i and fragments[i] refer to the same
        // page.
        val titles = mutableListOf<String>()
        if (isShowQrcode) {
            titles.add("扫码咨询")
        }

        titles.add("用户咨询")

        val indicator = binding.doctorInfoIndicator
        // Splits the indicator evenly across the titles, with sizes converted from dp to pixels.
        // Tapping a title sets the pager's current item to that title's index.
        indicator.initEvenlySplit(
            EvenlyMagicStyle(
                R.layout.item_pager_title,
                1F,
                18F,
                titles,
                context.dp2px(70F).toFloat(),
                context.dp2px(2F).toFloat(),
                R.color.doctor_text_1e,
                context.dp2px(10F).toFloat()
            ),
            IntCallback { index -> binding.doctorInfoVp.currentItem = index }
        )

        // Runs only after the adapter and titles exist, so the indicator and pager are linked with
        // matching page counts.
        MagicIndicatorBinder.bindIndicator(binding.doctorInfoIndicator, binding.doctorInfoVp)
    }


    /**
     * Makes the dialog full width and content height, anchored to the bottom with a transparent
     * background and the BottomInDialogAnimation style. Clearing the decor padding lets the layout
     * reach the screen edges. The wm!! throws if the dialog has no window.
     */
    fun configureWindow() {
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val wm: WindowManager.LayoutParams? = window?.attributes
        wm!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        wm!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
        wm!!.windowAnimations = R.style.BottomInDialogAnimation
        wm!!.gravity = Gravity.BOTTOM
        window?.attributes = wm
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * 退出回调
     */
    interface DismissCallback
}
