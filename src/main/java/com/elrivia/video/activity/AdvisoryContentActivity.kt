/*
 * Shows the user's consultations as two swipeable pages under a tab indicator: one
 * AdvisoryFragment of type 1 and one of type 2. A tap on a title moves the pager through the
 * IntCallback. MagicIndicatorBinder.bindIndicator is then given both the indicator and the pager.
 */
package com.elrivia.video.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.collection.AdvisoryFragment
import app.databinding.AdvisoryBindingBase
import app.indicator.EvenlyMagicStyle
import app.indicator.initEvenlySplit
import app.indicator.IntCallback
import app.mvp.base.BaseMvpFragment
import app.mvp.view.BaseView
import app.ui.fragmentadapter.FragmentListAdapter
import app.util.dp2px
import app.util2.MagicIndicatorBinder
import com.elrivia.video.R
import com.elrivia.video.presenter.IAdvisoryContentPresenter

class AdvisoryContentActivity : BaseMvpFragment<IAdvisoryContentPresenter>(), BaseView {

    private lateinit var binding: AdvisoryBindingBase

    companion object {

        fun start(activity: Activity) {
            val intent = Intent(activity, AdvisoryContentActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun shouldSkipContentView(): Boolean {
        // initViews uses binding for the pager and indicator, so this has to run first or the
        // lateinit access throws.
        binding = DataBindingUtil.setContentView<AdvisoryBindingBase>(this, R.layout.activity_advisory_content)
        return true
    }


    override fun initViews(){
        initTopBarWithImage("我的咨询", true, -1,
            View.OnClickListener {
                finish()
            })
        val fragments: MutableList<Fragment> = ArrayList()
        val factory = AdvisoryFragment
        fragments += factory.newInstance(1)
        fragments += factory.newInstance(2)
        val adapter = FragmentListAdapter(fragments, this)
        binding.advisoryVp.adapter = adapter
        // Equal to the page count, 2, so neither page falls outside the retained range while the
        // other one is shown.
        binding.advisoryVp.offscreenPageLimit= fragments.size
        // One title per fragment, because the index passed to accept is used directly as the pager
        // item.
        val titles: MutableList<String> = ArrayList()
        titles += "当日咨询"
        titles += "历史咨询"

        // Title order must match the fragment order above: newInstance(1) is "当日咨询" and
        // newInstance(2) is "历史咨询".
        binding.advisoryIndicator.initEvenlySplit(
            EvenlyMagicStyle(
                R.layout.item_pager_title,
                1.0f,
                14.0f,
                titles,
                dp2px(50).toFloat(),
                dp2px(2).toFloat(),
                R.color.gMainColor,
                dp2px(10).toFloat(),
            ),
            object : IntCallback {
                override fun accept(index: Int) {
                    // Index 0 selects the type 1 page and index 1 the type 2 page.
                    binding.advisoryVp.currentItem = index
                }
            }
        )

        MagicIndicatorBinder.bindIndicator(binding.advisoryIndicator, binding.advisoryVp)
    }


}
