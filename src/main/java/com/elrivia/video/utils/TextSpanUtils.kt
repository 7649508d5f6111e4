/*
 * A chained builder: of(textView) wraps a view, append opens a new segment, setClickSpan and
 * setColor style that segment, and build puts the result on the view. A styling call must follow
 * the append it is meant for, because it always targets the last one.
 */
package com.elrivia.video.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/**
 * Builds a TextView's text from segments: each span or colour applies to the segment appended last.
 */
class TextSpanUtils private constructor(private val textView: TextView) {
    private val builder = SpannableStringBuilder()
    /**
     * Start of the last appended segment. After append("Tap ") and append("here") it is 4, so a
     * span covers 4..8. Before any append it is 0, and a span would be empty.
     */
    private var segmentStart = 0

    fun append(text: CharSequence): TextSpanUtils {
        segmentStart = builder.length
        builder.append(text)
        return this
    }

    fun setClickSpan(span: ClickableSpan): TextSpanUtils {
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later outside this span.
        builder.setSpan(span, segmentStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun setColor(color: Int): TextSpanUtils {
        builder.setSpan(ForegroundColorSpan(color), segmentStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    /** Puts the text on the view; clickable segments need the link movement method to get taps. */
    fun build() {
        textView.text = builder
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        @JvmStatic
        fun of(textView: TextView): TextSpanUtils = TextSpanUtils(textView)
    }
}
