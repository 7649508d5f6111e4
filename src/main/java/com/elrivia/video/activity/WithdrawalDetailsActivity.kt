/*
 * Shows one withdrawal record. It reads the record id from its intent, asks the presenter to load
 * that record, and shows the returned bean through showDetails. The data-bound layout is created
 * in shouldSkipContentView and kept in binding, which showDetails writes to, so that hook has to
 * run before any showDetails call. start is the entry point and stores the id under the same "id"
 * key that initViews reads. showDetails fills the text fields, then chooses which rows are visible
 * from the withdraw method and restyles the status timeline from the audit status.
 */
package com.elrivia.video.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.core.common.R
import app.databinding.WithdrawalDetailBinding
import app.mvp.base.BaseMvpFragment
import app.mvp.view.BaseView

import com.elrivia.video.bean.WithdrawalDetailsBean
import com.elrivia.video.presenter.IWithdrawalDetailsPresenter

class WithdrawalDetailsActivity : BaseMvpFragment<IWithdrawalDetailsPresenter>(), BaseView {
    /**
     * Id of the withdrawal to show. It is -1 when the launching intent carried no "id" extra, and
     * that -1 is still passed to loadDetails.
     */
    private var withdrawalId = 0
    private lateinit var binding: WithdrawalDetailBinding
    // The content view is set here through data binding
    override fun shouldSkipContentView(): Boolean {
        // This assigns the lateinit binding, so any access to binding before this line would throw
        // UninitializedPropertyAccessException.
        binding = DataBindingUtil.setContentView<WithdrawalDetailBinding>(this, R.layout.activity_withdrawal_details)
        return true
    }

    override fun initViews() {
        initTopBarWithImage("提现详情", true, -1) { finish() }
        withdrawalId = intent.getIntExtra("id", -1)
        presenter?.loadDetails(withdrawalId)
    }

    /**
     * The service charge and the total get a ￥ prefix, so a service_charge of 2.5 shows as ￥2.5,
     * while to_account_money is shown as given. When withdraw_method or audit_status matches
     * neither branch below, those views keep what the layout or an earlier call set.
     */
    fun showDetails(bean: WithdrawalDetailsBean) {
        binding.createTimeTv.text = bean.createtime
        binding.nameOfPayeeTv.text = bean.name_of_payee
        binding.openingBankTv.text = bean.opening_bank
        binding.creditCardNumbersTv.text = bean.credit_card_numbers
        binding.serviceChargeTv.text = "￥${bean.service_charge}"
        binding.moneyTv.text = "￥${bean.money}"
        binding.toAccountMoneyTv.text = bean.to_account_money
        // Withdraw method: 1 = WeChat, 3 = bank card
        if (bean.withdraw_method == 1) {
            binding.withdrawMethodTv.text = "微信"
            binding.nameOfPayeeFrame.visibility = View.GONE
            binding.creditCardNumbersFrame.visibility = View.GONE
            binding.openingBankFrame.visibility = View.GONE
        } else if (bean.withdraw_method == 3) {
            binding.withdrawMethodTv.text = "银行卡"
            binding.nameOfPayeeFrame.visibility = View.VISIBLE
            binding.creditCardNumbersFrame.visibility = View.VISIBLE
            binding.openingBankFrame.visibility = View.VISIBLE
        }
        // Audit status: 2 = received, 3 = failed
        if (bean.audit_status == 2) {
            binding.withdrawalStateTv.text = "到账"
            binding.withdrawalTv.setTextColor(ContextCompat.getColor(this, R.color.font333))
            binding.createTimeTv.setTextColor(ContextCompat.getColor(this, R.color.font333))
            binding.withdrawalStateTv.setTextColor(ContextCompat.getColor(this, R.color.main_color))
            binding.auditTimeTv.visibility = View.VISIBLE
            binding.auditTimeTv.text = bean.audit_time_text
            binding.auditTimeTv.setTextColor(ContextCompat.getColor(this, R.color.main_color))
            binding.ovalImage1.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_oval))
            binding.ovalImage2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_oval_blue))
            binding.lineView.setBackgroundColor(ContextCompat.getColor(this, R.color.main_color))
        } else if (bean.audit_status == 3) {
            binding.ovalImage1.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_oval))
            binding.ovalImage2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_oval_red))
            binding.lineView.setBackgroundColor(ContextCompat.getColor(this, R.color.cl_ff2f5f))
            binding.withdrawalStateTv.text = "提现失败"
            binding.withdrawalStateTv.setTextColor(ContextCompat.getColor(this, R.color.cl_ff2f5f))
            binding.withdrawalTv.setTextColor(ContextCompat.getColor(this, R.color.font333))
            binding.createTimeTv.setTextColor(ContextCompat.getColor(this, R.color.font333))
            binding.auditTimeTv.visibility=View.VISIBLE
            binding.auditTimeTv.text = bean.audit_time_text
            binding.auditTimeTv.setTextColor(ContextCompat.getColor(this, R.color.cl_ff2f5f))
            // The reason row is made visible only for a non-empty reason, shown in parentheses, so
            // "card closed" becomes "(card closed)". Otherwise the row keeps its layout
            // visibility.
            if(bean.refuse_reason!=""){
                binding.refuseReasonTv.visibility=View.VISIBLE
                binding.refuseReasonTv.text="(${bean.refuse_reason})"
            }

        }
    }

    companion object {
        /**
         * The key "id" must match the one read in initViews.
         */
        fun start(activity: Activity, id: Int) {
            val intent = Intent(activity, WithdrawalDetailsActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }
}
