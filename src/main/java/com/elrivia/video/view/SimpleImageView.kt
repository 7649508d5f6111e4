/*
 * Holds image-load options as public properties, filled once from the layout's attributes. The
 * view draws none of them itself: they take effect only when a loader reads them, so changing one
 * later does not redraw the image.
 */
package com.elrivia.video.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import com.elrivia.video.R

/**
 * An ImageView that carries the load options ImageUtils reads from it: cross-fade, placeholder,
 * circle or rounded corners (all four, or only the flagged ones), and a border. Sizes are pixels;
 * borderColor is a color resource id.
 */
class SimpleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {
    /**
     * Every property keeps its initializer's value when its attribute is missing from the layout.
     */
    var isCrossFade = false
    var placeHolderImage: Drawable? = null
    var isCircle = false
    var roundedCornerRadius = 0
    var roundTopLeftRadius = 0
    var roundTopRightRadius = 0
    var roundBottomLeftRadius = 0
    var roundBottomRightRadius = 0
    var isRoundTopLeft = false
    var isRoundTopRight = false
    var isRoundBottomLeft = false
    var isRoundBottomRight = false
    var borderWidth = 0f
    /**
     * This is a resource id, not a colour value. It is also the fallback passed to getResourceId,
     * so white stays when the attribute is absent.
     */
    var borderColor = android.R.color.white

    init {
        // attrs is null when the view is built in code. The array then has none of these
        // attributes, and every read falls back to its default.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SimpleImageView)
        isCrossFade = ta.getBoolean(R.styleable.SimpleImageView_isCrossFade, false)
        placeHolderImage = ta.getDrawable(R.styleable.SimpleImageView_placeHolderImage)
        isCircle = ta.getBoolean(R.styleable.SimpleImageView_isCircle, false)
        // getDimensionPixelSize rounds to whole pixels: 2.5dp at density 1.5 is 3.75, which
        // becomes 4px.
        roundedCornerRadius = ta.getDimensionPixelSize(R.styleable.SimpleImageView_roundedCornerRadius, 0)
        roundTopLeftRadius = ta.getDimensionPixelSize(R.styleable.SimpleImageView_roundTopLeftRadius, 0)
        roundTopRightRadius = ta.getDimensionPixelSize(R.styleable.SimpleImageView_roundTopRightRadius, 0)
        roundBottomLeftRadius = ta.getDimensionPixelSize(R.styleable.SimpleImageView_roundBottomLeftRadius, 0)
        roundBottomRightRadius = ta.getDimensionPixelSize(R.styleable.SimpleImageView_roundBottomRightRadius, 0)
        isRoundTopLeft = ta.getBoolean(R.styleable.SimpleImageView_isRoundTopLeft, false)
        isRoundTopRight = ta.getBoolean(R.styleable.SimpleImageView_isRoundTopRight, false)
        isRoundBottomLeft = ta.getBoolean(R.styleable.SimpleImageView_isRoundBottomLeft, false)
        isRoundBottomRight = ta.getBoolean(R.styleable.SimpleImageView_isRoundBottomRight, false)
        // getDimension keeps fractions, so a 0.5dp border at density 3 stays 1.5px.
        borderWidth = ta.getDimension(R.styleable.SimpleImageView_borderWidth, 0f)
        borderColor = ta.getResourceId(R.styleable.SimpleImageView_borderColor, borderColor)
        // Returns the array to the system pool; it must not be read after this.
        ta.recycle()
    }
}
