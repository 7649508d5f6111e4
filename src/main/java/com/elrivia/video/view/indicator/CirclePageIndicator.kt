/*
 * Follows one pager: setViewPager registers as its page-change listener, and all three callbacks
 * are passed on to the listener set here, so a caller keeps its own. The dot count is read from
 * the adapter at every draw, so a change in pages only needs a redraw. Only page selection
 * redraws, so the filled dot jumps rather than sliding.
 */
package com.elrivia.video.view.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A row of dots, one per page of a ViewPager; the current page's dot is filled with fillColor.
 * Page changes also go to the listener set here.
 */
class CirclePageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), ViewPager.OnPageChangeListener {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * 3dp. Each dot is two radii wide with a gap of two radii, so dot centres are four radii
     * apart.
     */
    private val radius = 3 * resources.displayMetrics.density
    private var pager: ViewPager? = null
    private var listener: ViewPager.OnPageChangeListener? = null
    private var fillColor = Color.DKGRAY

    fun setFillColor(fillColor: Int) {
        this.fillColor = fillColor
        invalidate()
    }

    fun setViewPager(pager: ViewPager) {
        // Unregisters from the previous pager, so a replaced pager stops driving redraws.
        this.pager?.removeOnPageChangeListener(this)
        this.pager = pager
        pager.addOnPageChangeListener(this)
        invalidate()
    }

    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener) {
        this.listener = listener
    }

    /** The pager's page count changed. */
    fun notifyDataSetChanged() = invalidate()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is fixed at four radii (12dp); width follows the parent's spec.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), (radius * 4).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn until there is a pager with an adapter.
        val count = pager?.adapter?.count ?: return
        // The row spans (count·4 − 2) radii. With 3 dots at a 9px radius that is 90px, so on a
        // 1080px width the centres fall at (1080 − 90)/2 + 9 = 504, then 540 and 576.
        var x = (width - (count * 4 - 2) * radius) / 2 + radius
        for (i in 0 until count) {
            paint.color = if (i == pager!!.currentItem) fillColor else Color.LTGRAY
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += 4 * radius
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        listener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        invalidate()
        listener?.onPageSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        listener?.onPageScrollStateChanged(state)
    }
}
