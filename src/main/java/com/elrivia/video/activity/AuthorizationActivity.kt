package com.elrivia.video.activity

import android.app.Activity
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityAuthorizationBinding
import app.mvp.base.BaseMvpActivity
import app.mvp.view.BaseView
import app.skin.compatColor
import app.skin.compatDrawable
import c.j.b.b_2
import com.elrivia.video.presenter.IAuthorizationPresenter
import com.elrivia.video.utils.TextSpanUtils

class AuthorizationActivity : BaseMvpActivity<IAuthorizationPresenter>(), BaseView {

    var agreed = false

    private lateinit var binding: ActivityAuthorizationBinding

    override fun shouldSkipContentView(): Boolean {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_authorization)
        return true
    }

    override fun initViews() {
        initTopBarWithImage("授权登录", true, -1, View.OnClickListener { finish() })

        // The string template turns a missing extra into the text "null" instead of a null String.
        val id = "${intent.getStringExtra("id")}"

        bindThrottledClick(binding.confirmButton) {
            presenter?.confirmAuthorization(id)
        }
        bindThrottledClick(binding.cancelButton) {
            presenter?.cancelAuthorization(id)
        }
        bindThrottledClick(binding.privacySelect) {
            // The icon is picked from the old value of agreed and then the flag is flipped, so
            // check_auth_2 shows while agreed becomes true.
            binding.privacySelect.setImageDrawable(compatDrawable(if (agreed) R.drawable.check_auth else R.drawable.check_auth_2))
            agreed = !agreed
        }

        TextSpanUtils.of(binding.loginPrivacyTv).apply {
            append("请阅读并同意")
            append("《注册协议》")
            setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    presenter?.requestAgreement()
                    // Opening the agreement also marks it agreed and sets the checked icon
                    // directly, whatever the checkbox showed before.
                    agreed = true
                    binding.privacySelect.setImageDrawable(compatDrawable(R.drawable.check_auth_2))
                }

                // The link text takes the theme colour; the default underline and link colour are
                // not applied here.
                override fun updateDrawState(ds: TextPaint) = ds.setColor(compatColor(R.color.theme_color))
            })
            // 设置文本颜色
            setColor(compatColor(R.color.colorPrimary))
            build()
        }

        // A transparent highlight stops the span from leaving a coloured background after it is
        // tapped.
        binding.loginPrivacyTv.highlightColor = b_2.b(this, R.color.transparent)
    }

    fun finishPage() {
        finish()
    }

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
