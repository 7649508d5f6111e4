/*
 * Shows the withdrawal audit layout through data binding and sets nothing else up, as initViews is
 * empty.
 */
package com.elrivia.video.activity

import androidx.databinding.DataBindingUtil

import app.doctor.core.R
import app.databinding.WithdrawalBinding
import app.mvp.base.BaseMvpFragment
import app.mvp.view.BaseView

import com.elrivia.video.presenter.IWithdrawalAuditPresenter

/**
 * 提现审核
 */
class WithdrawalAuditActivity : BaseMvpFragment<IWithdrawalAuditPresenter>(), BaseView {

    /**
     * The binding is created only to set the layout and is not kept.
     */
    override fun shouldSkipContentView(): Boolean {
        val binding: WithdrawalBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_withdrawal_audit)
        return true
    }

    override fun initViews() {

    }

}
