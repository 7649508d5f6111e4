/*
 * The indicator calls onEnter and onLeave with a fraction as the pages scroll. The scale is
 * interpolated linearly between minScale and 1, while super keeps doing the colour change.
 */
package com.elrivia.video.view

import android.content.Context
import android.util.AttributeSet
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * A tab title that changes colour like ColorTransitionPagerTitleView and also grows from minScale to
 * full size as its page is entered, and shrinks back as it is left. Inflated as a layout's root view.
 */
class ScaleTransitionPagerTitleView(context: Context, attrs: AttributeSet?) :
    ColorTransitionPagerTitleView(context, attrs) {
    private var minScale = 0.75f

    /**
     * Applies from the next onEnter or onLeave; the current scale stays as it is.
     */
    fun setMinScale(minScale: Float) {
        this.minScale = minScale
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        // With minScale 0.75 and enterPercent 0.4: 0.75 + 0.25 × 0.4 = 0.85.
        scale(minScale + (1 - minScale) * enterPercent)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        // With leavePercent 0.4: 1 − 0.25 × 0.4 = 0.9. At 1 the title is back at minScale.
        scale(1 + (minScale - 1) * leavePercent)
    }

    private fun scale(scale: Float) {
        scaleX = scale
        scaleY = scale
    }
}
