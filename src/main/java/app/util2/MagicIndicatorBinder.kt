/*
 * Drives a MagicIndicator from a ViewPager2. The pager's page callback is forwarded unchanged to
 * the indicator's matching hooks, so the indicator follows scroll offsets, selection and scroll
 * state.
 */
package app.util2

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

object MagicIndicatorBinder {
    fun bindIndicator(magicIndicator: MagicIndicator, viewPager: ViewPager2) {
        // Each call registers a new callback, so binding the same pair twice feeds every event to
        // the indicator twice.
        viewPager.registerOnPageChangeCallback(IndicatorPageListener(magicIndicator))
    }

    private class IndicatorPageListener(
        private val magicIndicator: MagicIndicator
    ) : ViewPager2.OnPageChangeCallback() {
        /**
         * Position, fraction and pixel offset are passed through as received.
         */
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            magicIndicator.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            magicIndicator.onPageScrollStateChanged(state)
        }
    }
}
