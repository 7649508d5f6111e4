/*
 * Shows a screen with two entries, one opening DepartmentPhoneActivity and one opening
 * UserPhoneActivity, and a top bar that only closes the screen.
 */
package com.elrivia.video.activity

import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.databinding.ModifyDepartmentBinding
import app.mvp.base.BaseMvpFragment
import app.mvp.view.BaseView
import com.elrivia.video.R
import com.elrivia.video.presenter.ModifyPhonePresenter

/**
 * 修改工作手机
 */
class ModifyPhoneActivity : BaseMvpFragment<ModifyPhonePresenter>(), BaseView {
    private lateinit var binding: ModifyDepartmentBinding

    /**
     * Inflates the layout into binding as a side effect and returns true, and initViews reads
     * binding afterwards.
     */
    override fun shouldSkipContentView() =
        true.apply {
            binding = DataBindingUtil.setContentView(this@ModifyPhoneActivity, R.layout.activity_modify_phone)
        }

    override fun initViews() {
        initTopBarWithImage("修改", true, -1) {
            finish()
        }
        //所属医院或科室
        bindThrottledClick(binding.modifyDepartmentTv) {
            DepartmentPhoneActivity.start(this)
        }
        //手机号
        bindThrottledClick(binding.modifyUserPhoneTv) {
            UserPhoneActivity.start(this, 3)
        }
    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, ModifyPhoneActivity::class.java)
            // Started without asking for a result, unlike the goods screen.
            activity.startActivity(intent)
        }
    }
}
