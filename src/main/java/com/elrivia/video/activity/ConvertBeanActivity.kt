/*
 * Lets the user send an amount to another worker whose id arrives in the launch intent. initViews
 * reads that id and closes the screen if it is missing. It wires the commit button to a confirm
 * dialog that passes the typed text and the id to the presenter's transferMoney, then asks the
 * presenter to load the profile for the same id. showUserInfo fills the header from a profile and
 * builds a balance line; when the balance is above zero, that line gets a clickable link that
 * copies the whole balance into the input.
 */
package com.elrivia.video.activity

import android.app.Activity
import android.content.Intent
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ConvertBinding
import app.doctor.dialog.ConfirmDialog
import app.mvp.base.BaseMvpFragment
import app.mvp.view.BaseView
import app.skin.SkinResources.getColor
import com.elrivia.video.R
import com.elrivia.video.bean.UserProfileBean
import com.elrivia.video.bean.WithdrawTotalMoney
import com.elrivia.video.library.image.ImageUtils
import com.elrivia.video.presenter.IConvertBeanPresenter
import com.elrivia.video.utils.TextSpanUtils
import io.reactivex.functions.Consumer

class ConvertBeanActivity : BaseMvpFragment<IConvertBeanPresenter>(), BaseView {

    private lateinit var binding: ConvertBinding
    /**
     * Id of the recipient, readable from outside but set only here; -1 or null means no usable id,
     * and initViews closes the screen in both cases.
     */
    var convertBeanStr: Int? = null
        private set

    companion object Launcher {
        /**
         * Stores workersId under the same key that initViews reads back, so the two key strings
         * must stay identical.
         */
        fun start(activity: Activity, workersId:Int) {
            val intent = Intent(activity, ConvertBeanActivity::class.java)
            intent.putExtra("convert_bean_str", workersId)
            activity.startActivity(intent)
        }
    }

    override fun initViews() {
        initTopBarWithImage("转豆", true, -1) {
            finish()
        }
        // getIntExtra yields -1 when the extra is absent, and the safe call on intent can make the
        // result null.
        convertBeanStr = intent?.getIntExtra("convert_bean_str", -1)
        if (convertBeanStr == -1 || convertBeanStr == null){
            finish()
            return
        }
        // An empty input only shows a toast; otherwise nothing is sent until the dialog's positive
        // button is pressed.
        bindThrottledClick(binding.commitTv, Consumer {
            if (TextUtils.isEmpty(binding.inputEt.text.toString())){
                showToast("请输入转豆数量~")
                return@Consumer
            }
            val optionsDialog = ConfirmDialog(this)
            optionsDialog.setTitle("转豆")
            optionsDialog.setMessage("是否确认转给TA")
            optionsDialog.setNegativeButton("取消", View.OnClickListener {
                optionsDialog.dismiss()
            })
            optionsDialog.setPositiveButton("确定", View.OnClickListener {
                optionsDialog.dismiss()
                // The input text is read again at confirm time and passed as a raw string, without
                // parsing. initViews returned early when the id was null, so the id is set
                // whenever this listener exists.
                presenter?.transferMoney(binding.inputEt.text.toString(), convertBeanStr!!)
            })
            optionsDialog.show()
        })
        presenter?.loadUserProfile(convertBeanStr)
    }

    override fun shouldSkipContentView(): Boolean {
        binding = DataBindingUtil.setContentView<ConvertBinding>(this, R.layout.activity_convert_bean)
        return true
    }

    /**
     * A null profile leaves the header views untouched, but the balance line is still built.
     */
    fun showUserInfo(userProfileBean: UserProfileBean?, withDrawMoney: WithdrawTotalMoney?) {
        userProfileBean?.let {
            ImageUtils.obtain().loadUrl(binding.headerSiv, userProfileBean.avatar)
            binding.nameTv.text = userProfileBean.name
            binding.userInfoTv.text = "${userProfileBean.department_name}\n${userProfileBean.hospital_name}"
        }
        val textSpan = TextSpanUtils.of(binding.myNumTv)
        textSpan.append("我的云豆：${withDrawMoney?.money}")
        // Only a positive balance adds the link: money "12.5" parses to 12.5 > 0 and gets it,
        // while "0" does not.
        if (withDrawMoney?.money!!.toDouble() > 0){
        textSpan.append("\t全部转豆")
        textSpan.setClickSpan(object : ClickableSpan(){
            override fun onClick(widget: View) {
                // Copies the full balance string into the input, so a later commit sends the
                // entire amount.
                binding.inputEt.setText(withDrawMoney?.money)
            }

            // Draws the link in the skin's main colour with an underline, overriding the default
            // link style.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = getColor(this@ConvertBeanActivity, R.color.skin_gMainColor)
                ds.isUnderlineText = true
            }

        })
        }
        textSpan
            .build()
            // A transparent highlight stops tapping the link from flashing a background over the
            // text.
            binding.myNumTv.highlightColor = ContextCompat.getColor(this, R.color.transparent)
    }
}
