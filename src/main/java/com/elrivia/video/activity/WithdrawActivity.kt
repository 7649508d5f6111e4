/*
 * Drives a withdrawal form: the user picks one of three payout types and types an amount, plus
 * bank details for type 3 only, and the presenter is asked to submit them. initViews wires the
 * type rows and the commit button, then asks the presenter for the withdrawable total.
 * showTotalMoney stores that total, which commit requires before submitting, and renders it.
 * withdrawType and selectedView hold the current choice and change together, so only the chosen
 * indicator is drawn as selected.
 */
package com.elrivia.video.activity

import android.app.Activity
import android.content.Intent
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import app.doctor.core.R
import app.databinding.BaseWithdrawBinding
import app.doctor.dialog.ConfirmDialog
import app.mvp.base.BaseMvpFragment
import app.mvp.view.BaseView
import app.skin.SkinResources.getColor
import app.skin.SkinResources.getDrawable

import com.elrivia.video.bean.WithdrawTotalMoney
import com.elrivia.video.presenter.IWithdrawPresenter
import com.elrivia.video.utils.TextSpanUtils

/**
 * 提现
 */
class WithdrawActivity : BaseMvpFragment<IWithdrawPresenter>(), BaseView {

    /**
     * Launches this screen from the given activity with a plain explicit intent and no extras.
     */
    companion object {
        fun start(activity: Activity) {
            val i = Intent(activity, WithdrawActivity::class.java)
            activity.startActivity(i)
        }
    }

    private lateinit var binding: BaseWithdrawBinding

    /**
     * Indicator image currently drawn as selected; each type handler clears it before marking its
     * own.
     */
    private var selectedView: ImageView? = null

    // 3银行卡
    private var withdrawType = 1

    /**
     * Null until showTotalMoney runs; commit refuses to submit while it is null.
     */
    private var totalMoney: WithdrawTotalMoney? = null

    /**
     * Inflates the layout through data binding, keeps the binding itself and returns true.
     */
    override fun shouldSkipContentView(): Boolean {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_bean)
        return true
    }

    override fun initViews() {
        initTopBarWithImage("提现", true, -1, View.OnClickListener { finish() })

        // Type 1 is preselected, matching the initial withdrawType and the selectedView assigned
        // below.
        binding.typeWechatIv.setImageDrawable(getDrawable(this, R.drawable.ic_select_yes_div))

        // Types 1 and 2 hide the bank fields; only type 3 shows them and later requires them.
        bindThrottledClick(binding.typeWechatTv) {
            setProfileFieldsVisible(false)
            withdrawType = 1
            selectedView?.setImageDrawable(getDrawable(this, R.drawable.ic_select_no_div))
            binding.typeWechatIv.setImageDrawable(getDrawable(this, R.drawable.ic_select_yes_div))
            selectedView = binding.typeWechatIv
        }

        bindThrottledClick(binding.typeAlipayTv) {
            setProfileFieldsVisible(false)
            withdrawType = 2
            selectedView?.setImageDrawable(getDrawable(this, R.drawable.ic_select_no_div))
            binding.typeAlipayIv.setImageDrawable(getDrawable(this, R.drawable.ic_select_yes_div))
            selectedView = binding.typeAlipayIv
        }

        bindThrottledClick(binding.typeUnionpayTv) {
            setProfileFieldsVisible(true)
            withdrawType = 3
            selectedView?.setImageDrawable(getDrawable(this, R.drawable.ic_select_no_div))
            binding.typeUnionpayIv.setImageDrawable(getDrawable(this, R.drawable.ic_select_yes_div))
            selectedView = binding.typeUnionpayIv
        }

        bindThrottledClick(binding.profileCommitTv) {

            if (this.totalMoney == null) {
                showToast("数据错误~")
                return@bindThrottledClick
            }

            try {

                // Bank, card and name are checked in that order with the same toast; the first
                // empty one stops the submit.
                if (withdrawType == 3) {
                    if (TextUtils.isEmpty(binding.profileBankEt.text.toString())) {
                        showToast("请完善银行卡信息")
                        return@bindThrottledClick
                    }
                    if (TextUtils.isEmpty(binding.profileCardEt.text.toString())) {
                        showToast("请完善银行卡信息")
                        return@bindThrottledClick
                    }
                    if (TextUtils.isEmpty(binding.profileNameEt.text.toString())) {
                        showToast("请完善银行卡信息")
                        return@bindThrottledClick
                    }
                }

                hideSoftKeyboard()

                this.presenter?.submitWithdraw(
                    withdrawType,
                    binding.numEt.text.toString().toDouble(),
                    binding.profileNameEt.text.toString(),
                    binding.profileCardEt.text.toString(),
                    binding.profileBankEt.text.toString()
                )

            } catch (e: Exception) {
                // Any exception in the block, not only a bad amount, ends here with this toast.
                showToast("请输入正确数字~")
            }
        }

        // Assigned after the handlers so the first switch clears the preselected type 1 indicator.
        selectedView = binding.typeWechatIv

        // Requests the balance; until it is stored, commit shows the data-error toast.
        this.presenter?.loadTotalMoney()
    }

    /**
     * Shows or hides all ten bank-detail views together; true only for type 3.
     */
    private fun setProfileFieldsVisible(isVisible: Boolean) {
        binding.profileTv.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.profileNameTv.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.profileNameEt.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.profileNameView.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.profileCardTv.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.profileCardEt.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.profileCardView.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.profileBankTv.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.profileBankEt.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.profileBankView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun showTotalMoney(withDrawMoney: WithdrawTotalMoney?) {
        this.totalMoney = withDrawMoney

        TextSpanUtils.of(binding.lastBeanTv)
            .apply {
                this.append("当前可提现：${withDrawMoney?.money}")

                // The fill-in link is added only when the balance is above zero.
                if (withDrawMoney?.money!!.toDouble() > 0) {

                    this.append("\t全部提现")

                    this.setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Fills the amount with the balance minus 10, so a balance of "100"
                            // becomes "90.0".
                            binding.numEt.setText((withDrawMoney?.money!!.toDouble() - 10).toString())
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            with(ds) {
                                color = getColor(
                                    this@WithdrawActivity, R.color.color_main
                                )
                                isUnderlineText = true
                            }
                        }
                    })
                }
            }.build()
    }

    /**
     * Shows a notice whose confirm button dismisses it and closes this screen.
     */
    fun showMessageDialog(msg: String) {
        ConfirmDialog(this).also { dialog ->
            dialog.setTitle("提示")
            dialog.setMessage(msg)
            dialog.setPositiveButton("确定") {
                dialog.dismiss()
                finish()
            }
            dialog.show()
        }
    }

}
