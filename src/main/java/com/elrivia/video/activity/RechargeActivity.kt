/*
 * Shows a recharge screen with a two-column grid of preset amounts plus a custom entry, a choice
 * between two payment options, and a submit button that hands the amount to RechargePresenter. The
 * grid click listener keeps one item selected and records it in selectedPosition. The submit
 * handler then reads selectedPosition to send either the preset's chargeValue or the text typed
 * into inputEt.
 */
package com.elrivia.video.activity

import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.elrivia.video.R
import com.elrivia.video.adapter.RechargeAdapter
import com.elrivia.video.bean.ItemRechargeBean
import app.databinding.RechargeBinding
import app.mvp.base.BaseMvpFragment
import app.mvp.view.BaseView
import com.elrivia.video.presenter.RechargePresenter
import app.skin.SkinResources.getDrawable

class RechargeActivity : BaseMvpFragment<RechargePresenter>(), BaseView {

    companion object{
        fun start(activity: Activity) {
            val intent = Intent(activity, RechargeActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private lateinit var binding: RechargeBinding
    val adapter = RechargeAdapter()
    /**
     * Starts at 0 to match the first preset, which is created already selected.
     */
    var selectedPosition = 0
    /**
     * The wechatTv click sets this to 1 and the alipayTv click sets it to 2; the submit handler
     * only sends a request when it is 1.
     */
    var payType = 1

    override fun shouldSkipContentView(): Boolean {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge)
        return true
    }

    override fun initViews() {
        initTopBarWithImage("充值", true, -1) {
            finish()
        }

        // The custom entry must stay last, because both the click listener and the submit handler
        // treat the final index as the custom amount.
        val data = arrayListOf<ItemRechargeBean>(
            ItemRechargeBean("1000", true),
            ItemRechargeBean("500", false),
            ItemRechargeBean("300", false),
            ItemRechargeBean("自定义", false)
        )
        adapter.setNewInstance(data)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = adapter

        adapter.setOnItemClickListener{adapter, view, position ->
            val item = adapter.getItem(position) as ItemRechargeBean
            // Tapping the item that is already selected does nothing, so an item can't be
            // deselected by tapping it again.
            if(item.isSelect) return@setOnItemClickListener
            item.isSelect = true
            adapter.notifyItemChanged(position)
            // Clears the old selection after marking the new one. For example, with 0 selected,
            // tapping 3 selects item 3, clears item 0, sets selectedPosition to 3 and shows
            // inputEt.
            if(selectedPosition != -1 && selectedPosition != position) {
                val preItem = adapter.getItem(selectedPosition) as ItemRechargeBean
                preItem.isSelect = false
                adapter.notifyItemChanged(selectedPosition)
            }
            selectedPosition = position
            if(selectedPosition == data.size - 1) {
                binding.inputEt.visibility = android.view.View.VISIBLE
            } else {
                binding.inputEt.visibility = android.view.View.GONE
            }
        }

        bindThrottledClick(binding.wechatTv) {
            payType = 1
            binding.alipayIv.setImageDrawable(getDrawable(this, R.drawable.circle_empty))
            binding.wechatIv.setImageDrawable(getDrawable(this, R.drawable.circle_select))
        }

        bindThrottledClick(binding.alipayTv) {
            payType = 2
            binding.wechatIv.setImageDrawable(getDrawable(this, R.drawable.circle_empty))
            binding.alipayIv.setImageDrawable(getDrawable(this, R.drawable.circle_select))
        }

        bindThrottledClick(binding.chargeCommitTv) {
            if(payType == 1) {
                if(selectedPosition == adapter.data.size - 1) {
                    // Text that can't be parsed counts as 0.0, so empty input, "abc", "0" and
                    // negative values are all rejected. "0.5" passes and is sent as the raw
                    // string.
                    if((binding.inputEt.text.toString().toDoubleOrNull() ?: 0.0) <= 0) {
                        showToast("请输入合适的金额")
                        return@bindThrottledClick
                    }
                    presenter?.recharge(binding.inputEt.text.toString())
                } else {
                    presenter?.recharge((adapter.data[selectedPosition] as ItemRechargeBean).chargeValue)
                }
            }
        }
    }
}
