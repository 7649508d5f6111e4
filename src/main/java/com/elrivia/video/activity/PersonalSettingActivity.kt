package com.elrivia.video.activity

import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.databinding.PersonalSettingBinding
import app.mvp.base.BaseMvpFragment
import app.mvp.view.BaseView
import app.util2.AppSession
import app.util2.UserStore.getUserProfile
import com.elrivia.video.R
import com.elrivia.video.presenter.PersonalSettingPresenter

/**
 * 个人设置
 */
class PersonalSettingActivity : BaseMvpFragment<PersonalSettingPresenter>(), BaseView {
    private lateinit var binding: PersonalSettingBinding

    override fun shouldSkipContentView() =
        true.apply {
            binding = DataBindingUtil.setContentView(this@PersonalSettingActivity, R.layout.activity_personal_setting)
        }

    override fun initViews() {
        initTopBarWithImage("个人设置", true, -1) { finish() }
        val userProfileBean = getUserProfile()
        // The switch is on only when is_show is exactly "1"; a null profile leaves it off.
        // setCheckedImmediately is used before the listener is attached, so the initial state
        // sends no update.
        binding.personalSettingSwitch.setCheckedImmediately("1" == userProfileBean?.is_show)
        binding.personalSettingSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (AppSession.isDoubleClick()) {
                return@setOnCheckedChangeListener
            }
            presenter?.updateShowStatus(isChecked)
        }
    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, PersonalSettingActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
