/*
 * Touch is blocked at both interception and handling unless scanScroll is set. Children still get
 * their taps, and setCurrentItem still changes pages.
 */
package com.elrivia.video.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager the user cannot swipe until setScanScroll(true): its pages change from code (tabs,
 * buttons).
 */
class NoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {
    private var scanScroll = false

    fun setScanScroll(scanScroll: Boolean) {
        this.scanScroll = scanScroll
    }

    /**
     * Returning false leaves the touch with the child views. While scanScroll is false, super is
     * never called, so the pager never tracks a drag.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = scanScroll && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = scanScroll && super.onTouchEvent(ev)
}
