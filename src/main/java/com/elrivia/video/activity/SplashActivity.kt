package com.elrivia.video.activity

import androidx.databinding.DataBindingUtil
import com.elrivia.video.R
import com.elrivia.video.databinding.SplashBinding
import app.mvp.base.BaseActivity
import com.elrivia.video.mvp.base.view.BaseView
import com.elrivia.video.presenter.SplashPresenter
import com.elrivia.video.user.getLoginUser
import com.elrivia.video.user.isLoggedIn

class SplashActivity : BaseActivity<SplashPresenter>(), BaseView {

    override fun initContentView(): Boolean {
        val binding: SplashBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        return true
    }

    override fun initViews() {
        checkLoginAndNavigate()
    }

    fun checkLoginAndNavigate() {
        navigateByLoginState()
    }

    fun navigateByLoginState() {
        // A logged-in state with no stored user opens neither screen, and the splash still
        // finishes.
        if (isLoggedIn()) {
            getLoginUser()?.let {
                MainActivity.start(this)
            }
        } else {
            EnterMainActivity.start(this)
        }
        // Finishing here removes the splash from the back stack on every path.
        finish()
    }
}
