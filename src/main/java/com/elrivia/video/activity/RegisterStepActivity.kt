/*
 * Hosts expert registration in a screen that can only be left through its top-bar back button,
 * which clears the stored login user before finishing. The form itself comes from a fragment added
 * in initViews.
 */
package com.elrivia.video.activity

import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.elrivia.video.R
import com.elrivia.video.bean.LoginData
import app.databinding.RegisterStepBinding
import app.collection.RegisterFragment
import app.mvp.base.BaseMvpFragment
import app.mvp.view.BaseView
import com.elrivia.video.presenter.IRegisterStepPresenter
import app.util2.UserStore.saveLoginUser

class RegisterStepActivity: BaseMvpFragment<IRegisterStepPresenter>(), BaseView {
    companion object {
        fun start(activity: Activity, result: LoginData) {
            val intent = Intent(activity, RegisterStepActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun shouldSkipContentView(): Boolean {
        val binding: RegisterStepBinding = DataBindingUtil.setContentView(this, R.layout.activity_register_step)
        return true
    }

    override fun initViews() {
        initTopBarWithImage("专家注册", true, -1) {
            // Clears the saved login user first, so leaving registration partway does not leave a
            // logged-in session behind.
            saveLoginUser(null)
            finish()
        }

        // The registration form lives in RegisterFragment inside registerStepContent.
        val transected = supportFragmentManager.beginTransaction()
        val registerFragment = RegisterFragment.newInstance()
        transected.add(R.id.registerStepContent, registerFragment)
        transected.commit()
        
    }

    /**
     * The empty body keeps the system back key from finishing the screen, leaving the top-bar
     * button as the only exit.
     */
    override fun onBackPressed() {
        // 屏蔽返回键
    }
}
