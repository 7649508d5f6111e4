/*
 * Edits the user's video and voice call prices. initViews requests the current prices, and the
 * presenter calls back into fillPrices to show them in the two fields. The throttled save button
 * sends both fields back to the presenter, sending "0" for any field left empty.
 */
package com.elrivia.video.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import app.main.core.R
import app.databinding.ChargeBinding
import app.mvp.base.BaseMvpFragment
import app.mvp.view.BaseView
import com.elrivia.video.bean.ChargeSettingBean
import com.elrivia.video.presenter.ChargeSettingPresenter
import io.reactivex.functions.Consumer

class ChargeSettingActivity : BaseMvpFragment<ChargeSettingPresenter>(),BaseView {
    private lateinit var binding: ChargeBinding

    companion object Launcher {
        fun start(
            activity: Activity
        ) {
            val intent = Intent(activity,ChargeSettingActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun shouldSkipContentView(): Boolean {
        // Assigns the lateinit binding used by initViews and fillPrices.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charge_setting)
        return true
    }

    override fun initViews() {
        initTopBarWithImage("收费设置",true,-1, {
            finish()
        })

        // Clicks are throttled, so rapid taps do not send repeated save requests.
        bindThrottledClick(binding.chargeSaveTv, Consumer<Any> {
            // Video price comes first, then voice. For example, an empty video field with voice
            // "5" sends ("0", "5"); non-empty text is sent unvalidated.
            presenter?.saveChargeSetting(
                if (TextUtils.isEmpty(binding.chargeVideoEt.text.toString())) "0"
                else binding.chargeVideoEt.text.toString(),
                if (TextUtils.isEmpty(binding.chargeVoiceEt.text.toString())) "0"
                else binding.chargeVoiceEt.text.toString()
            )
        })

        presenter?.loadChargeSetting()
    }

    /**
     * Overwrites whatever the user has typed, so a response arriving after editing has started
     * replaces those edits.
     */
    fun fillPrices(chargeSettingBean: ChargeSettingBean) {
        binding.chargeVideoEt.setText(chargeSettingBean.video_price)
        binding.chargeVoiceEt.setText(chargeSettingBean.audio_price)
    }
}
