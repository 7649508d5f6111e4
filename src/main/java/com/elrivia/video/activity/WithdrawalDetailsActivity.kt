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
    private var withdrawalId = 0
    private lateinit var binding: WithdrawalDetailBinding
    // The content view is set here through data binding
    override fun shouldSkipContentView(): Boolean {
        // Returning true marks the content view as already set; every later use of binding relies
        // on this assignment having run.
        binding = DataBindingUtil.setContentView<WithdrawalDetailBinding>(this, R.layout.activity_withdrawal_details)
        return true
    }

    override fun initViews() {
        initTopBarWithImage("提现详情", true, -1) { finish() }
        // A missing "id" extra yields -1, which is passed to loadDetails unchanged.
        withdrawalId = intent.getIntExtra("id", -1)
        presenter?.loadDetails(withdrawalId)
    }

    fun showDetails(bean: WithdrawalDetailsBean) {
        binding.tvCreateTime.text = bean.createtime
        binding.tvNameOfPayee.text = bean.name_of_payee
        binding.tvOpeningBank.text = bean.opening_bank
        binding.tvCreditCardNumbers.text = bean.credit_card_numbers
        // Service charge and money get a "￥" prefix; to_account_money is shown exactly as
        // received.
        binding.tvServiceCharge.text = "￥${bean.service_charge}"
        binding.tvMoney.text = "￥${bean.money}"
        binding.tvToAccountMoney.text = bean.to_account_money
        // Withdraw method: 1 = WeChat, 3 = bank card
        if (bean.withdraw_method == 1) {
            binding.tvWithdrawMethod.text = "微信"
            binding.flNameOfPayee.visibility = View.GONE
            binding.flCreditCardNumbers.visibility = View.GONE
            binding.flOpeningBank.visibility = View.GONE
        } else if (bean.withdraw_method == 3) {
            binding.tvWithdrawMethod.text = "银行卡"
            binding.flNameOfPayee.visibility = View.VISIBLE
            binding.flCreditCardNumbers.visibility = View.VISIBLE
            binding.flOpeningBank.visibility = View.VISIBLE
        }
        // Audit status: 2 = received, 3 = failed
        if (bean.audit_status == 2) {
            binding.tvWithdrawalState.text = "到账"
            binding.withdrawalTv.setTextColor(ContextCompat.getColor(this, R.color.font333))
            binding.tvCreateTime.setTextColor(ContextCompat.getColor(this, R.color.font333))
            binding.tvWithdrawalState.setTextColor(ContextCompat.getColor(this, R.color.main_color))
            binding.tvAuditTime.visibility = View.VISIBLE
            binding.tvAuditTime.text = bean.audit_time_text
            binding.tvAuditTime.setTextColor(ContextCompat.getColor(this, R.color.main_color))
            binding.ovalImage1.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_oval))
            binding.ovalImage2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_oval_blue))
            binding.lineView.setBackgroundColor(ContextCompat.getColor(this, R.color.main_color))
        } else if (bean.audit_status == 3) {
            binding.ovalImage1.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_oval))
            binding.ovalImage2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_oval_red))
            binding.lineView.setBackgroundColor(ContextCompat.getColor(this, R.color.cl_ff2f5f))
            binding.tvWithdrawalState.text = "提现失败"
            binding.tvWithdrawalState.setTextColor(ContextCompat.getColor(this, R.color.cl_ff2f5f))
            binding.withdrawalTv.setTextColor(ContextCompat.getColor(this, R.color.font333))
            binding.tvCreateTime.setTextColor(ContextCompat.getColor(this, R.color.font333))
            binding.tvAuditTime.visibility=View.VISIBLE
            binding.tvAuditTime.text = bean.audit_time_text
            binding.tvAuditTime.setTextColor(ContextCompat.getColor(this, R.color.cl_ff2f5f))
            // An empty reason leaves the refuse reason view untouched. Otherwise it is shown in
            // parentheses, so "x" becomes "(x)".
            if(bean.refuse_reason!=""){
                binding.tvRefuseReason.visibility=View.VISIBLE
                binding.tvRefuseReason.text="(${bean.refuse_reason})"
            }

        }
    }

    companion object {
        /**
         * The id is stored under "id", the same key initViews reads.
         */
        fun start(activity: Activity, id: Int) {
            val intent = Intent(activity, WithdrawalDetailsActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }
}
