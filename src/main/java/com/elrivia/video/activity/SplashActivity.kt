/*
 * Routes to the next screen on launch based on the stored login state, then finishes so the splash
 * screen does not stay on the back stack.
 */
package com.elrivia.video.activity

import androidx.databinding.DataBindingUtil
import com.elrivia.video.R
import app.databinding.SimpleBinding
import app.mvp.base.BaseMvpFragment
import app.mvp.view.BaseView
import com.elrivia.video.presenter.SplashPresenter
import app.util2.UserStore.getLoginUser
import app.util2.UserStore.isLoggedIn

class SplashActivity : BaseMvpFragment<SplashPresenter>(), BaseView {

    override fun shouldSkipContentView(): Boolean {
        val binding: SimpleBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        return true
    }

    override fun initViews() {
        checkLoginAndNavigate()
    }

    fun checkLoginAndNavigate() {
        navigateByLoginState()
    }

    fun navigateByLoginState() {
        // Logged in with a stored user opens MainActivity. Logged in with no stored user opens
        // nothing and only finishes. Logged out opens EnterMainActivity.
        if (isLoggedIn()) {
            getLoginUser()?.let {
                MainActivity.start(this)
            }
        } else {
            EnterMainActivity.start(this)
        }
        finish()
    }
}
