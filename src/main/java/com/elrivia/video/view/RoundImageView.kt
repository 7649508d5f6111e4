/*
 * Clips through the view outline instead of drawing a mask. The provider describes a rounded
 * rectangle of the view's current size, and clipToOutline makes the renderer cut the content to
 * it.
 */
package com.elrivia.video.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView

/**
 * An ImageView clipped to rounded corners (6dp).
 */
class RoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs) {
    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // 6dp in pixels: at density 3 the radius is 18px. The outline is asked for again
                // when the size changes, so the rectangle follows width and height.
                outline.setRoundRect(0, 0, view.width, view.height, 6 * resources.displayMetrics.density)
            }
        }
        clipToOutline = true
    }
}
