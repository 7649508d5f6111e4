/*
 * Lets the user confirm or cancel an authorization for the id passed in the launching intent, next
 * to an agreement checkbox and a tappable agreement link. The click handlers send their actions to
 * the presenter, which calls back into finishPage and openAgreement. The agreed flag is shared
 * between the checkbox tap and the link tap, and both keep the checkbox image in step with it.
 */
package com.elrivia.video.activity

import android.app.Activity
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import app.databinding.LoginPrivacyBaseBinding
import app.mvp.base.BaseMvpFragment
import app.mvp.view.BaseView
import app.skin.SkinResources.getColor
import app.skin.SkinResources.getDrawable
import com.elrivia.video.presenter.IAuthorizationPresenter
import com.elrivia.video.utils.TextSpanUtils

class AuthorizationActivity : BaseMvpFragment<IAuthorizationPresenter>(), BaseView {

    var agreed = false

    private lateinit var binding: LoginPrivacyBaseBinding

    override fun shouldSkipContentView(): Boolean {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_authorization)
        return true
    }

    override fun initViews() {
        initTopBarWithImage("授权登录", true, -1, View.OnClickListener { finish() })

        // The string template turns a missing extra into the text "null" instead of a null
        // reference, so the presenter always receives a String.
        val id = "${intent.getStringExtra("id")}"

        bindThrottledClick(binding.confirmButton) {
            presenter?.confirmAuthorization(id)
        }
        bindThrottledClick(binding.cancelButton) {
            presenter?.cancelAuthorization(id)
        }
        // The image is chosen from the state before the toggle: while agreed is false it shows
        // check_auth_2 and then becomes true, so check_auth_2 marks the agreed state, as it does
        // in the link handler.
        bindThrottledClick(binding.privacySelect) {
            binding.privacySelect.setImageDrawable(getDrawable(this, if (agreed) R.drawable.check_auth else R.drawable.check_auth_2))
            agreed = !agreed
        }

        TextSpanUtils.of(binding.privacyText).apply {
            append("请阅读并同意")
            append("《注册协议》")
            // Tapping the link does not toggle: it requests the agreement and always sets agreed
            // to true.
            setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    presenter?.requestAgreement()
                    agreed = true
                    binding.privacySelect.setImageDrawable(getDrawable(this@AuthorizationActivity, R.drawable.check_auth_2))
                }

                // Overriding without calling super skips the default link styling, so only the
                // theme colour is applied and there is no underline.
                override fun updateDrawState(ds: TextPaint) = ds.setColor(getColor(this@AuthorizationActivity, R.color.theme_color))
            })
            // 设置文本颜色
            setColor(getColor(this@AuthorizationActivity, R.color.colorPrimary))
            build()
        }

        // A transparent highlight stops the coloured background from appearing when the link is
        // pressed.
        binding.privacyText.highlightColor = ContextCompat.getColor(this, R.color.transparent)
    }

    fun finishPage() {
        finish()
    }

    /**
     * Opens the url returned for the agreement in WebViewActivity under a fixed title.
     */
    fun openAgreement(url: String) =
        WebViewActivity.start(this, url, "注册协议")

    companion object Launcher {
        fun start(activity: Activity, id: String) {
            val intent = Intent(activity, AuthorizationActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }
}
