/*
 * Entry screen that clears the shared MessageEvent instance and then hosts a LoginFragment inside
 * its frame container.
 */
package com.elrivia.video.activity

import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.databinding.EnterMainBindingBase
import app.collection.LoginFragment
import app.mvp.base.BaseMvpFragment
import app.mvp.view.BaseView
import com.elrivia.video.R
import com.elrivia.video.bean.MessageEvent
import com.elrivia.video.presenter.IEnterMainPresenter

class EnterMainActivity : BaseMvpFragment<IEnterMainPresenter>(), BaseView {

    companion object Launcher {
        fun start(activity: Activity) {
            val intent = Intent(activity, EnterMainActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun initViews() {
        applyStatusBarStyle()
        // Empties the MessageEvent singleton, so anything it held before this screen opened is
        // dropped.
        MessageEvent.getInstance().clear()
        // enterMainFrameContent comes from activity_enter_main, so the content view must already be set
        // when this runs.
        val ft = supportFragmentManager.beginTransaction()
        // Uses add rather than replace, so every run of initViews stacks one more LoginFragment
        // into the container.
        ft.add(R.id.enterMainFrameContent, LoginFragment.newInstance())
        ft.commit()
    }

    override fun shouldSkipContentView(): Boolean {
        // The binding is kept in an unused local; only the side effect of setting the content view
        // matters here.
        var b = DataBindingUtil.setContentView<EnterMainBindingBase>(
            this,
            R.layout.activity_enter_main
        )
        return true
    }

}
