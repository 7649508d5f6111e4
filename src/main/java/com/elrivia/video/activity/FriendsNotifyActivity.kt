/*
 * Shows friend notifications as three tabs in a ViewPager with an evenly split title indicator.
 * Each page is a FriendsNotifyItemFragment created with 1, 2 or 3, and the title list is built in
 * the same order so that indices line up. Tapping a title moves the pager, and
 * MagicIndicatorBinder ties the indicator to the pager.
 */
package com.elrivia.video.activity

import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui.fragmentadapter.FragmentListAdapter
import app.databinding.IndicatorBinding
import app.mvp.base.BaseMvpFragment
import app.mvp.view.BaseView
import app.util.dp2px
import app.indicator.EvenlyMagicStyle
import app.indicator.initEvenlySplit
import app.util2.MagicIndicatorBinder
import com.elrivia.video.R
import com.elrivia.video.fragment.FriendsNotifyItemFragment
import com.elrivia.video.presenter.IFriendsNotifyPresenter

class FriendsNotifyActivity : BaseMvpFragment<IFriendsNotifyPresenter>(), BaseView {

    private lateinit var binding: IndicatorBinding

    companion object Launcher {
        fun start(activity: Activity) {
            val intent = Intent(activity, FriendsNotifyActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun initViews() {
        initTopBarWithImage("好友通知", true, -1) {
            finish()
        }
        val fragmentList = ArrayList<Fragment>()
        // The arguments 1 to 3 pair by position with the three titles below, so adding or
        // reordering a tab means changing both lists together.
        fragmentList.add(FriendsNotifyItemFragment.newInstance(1))
        fragmentList.add(FriendsNotifyItemFragment.newInstance(2))
        fragmentList.add(FriendsNotifyItemFragment.newInstance(3))

        val adapter =
            FragmentListAdapter(
                fragmentList,
                this
            )
        binding.viewPager.setAdapter(adapter)
        // Setting the limit to the page count keeps all three pages alive instead of recreating
        // them when the user swipes between them.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size)

        val mDataList =
            ArrayList<String>()
        mDataList.add("可回复")
        mDataList.add("已添加")
        mDataList.add("已过期")

        // The dp sizes are converted to pixels with dp2px before they go into the style. The
        // titles come from mDataList, so the indicator shows exactly as many titles as there are
        // pages.
        binding.indicator.initEvenlySplit(
            EvenlyMagicStyle(
                R.layout.item_pager_title,
                1f,
                14f,
                mDataList!!,
                dp2px(40).toFloat(),
                dp2px(2).toFloat(),
                R.color.gMainColor,
                dp2px(10).toFloat()
            )
        ) { index: Int ->
            binding.viewPager.setCurrentItem(index)
        }
        // The lambda above handles title taps; this call connects the indicator to the pager
        // itself.
        MagicIndicatorBinder.bindIndicator(binding.indicator, binding.viewPager)
    }

    override fun shouldSkipContentView(): Boolean {
        binding = DataBindingUtil.setContentView<IndicatorBinding>(this, R.layout.activity_friends_notify)
        return true
    }
}
