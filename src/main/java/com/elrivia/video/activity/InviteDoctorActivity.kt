/*
 * Shows the invite-doctor layout and nothing more: initViews is empty and the binding from
 * setContentView is not kept.
 */
package com.elrivia.video.activity

import androidx.databinding.DataBindingUtil
import app.databinding.BaseLayoutBinding
import app.mvp.base.BaseMvpFragment
import app.mvp.view.BaseView
import com.elrivia.video.R
import com.elrivia.video.presenter.InviteDoctorPresenter

class InviteDoctorActivity : BaseMvpFragment<InviteDoctorPresenter>(), BaseView {

    override fun initViews() {

    }

    override fun shouldSkipContentView(): Boolean {
        DataBindingUtil.setContentView<BaseLayoutBinding>(this, R.layout.activity_invite_doctor)
        return true
    }
}
