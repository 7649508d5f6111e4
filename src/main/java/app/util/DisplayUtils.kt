/*
 * Reads the screen width and converts dp to whole pixels; for example, 10dp at density 1.5 gives
 * 15.
 */
package app.util

import android.content.Context

fun Context.screenWidth(): Int {
    return resources.displayMetrics.widthPixels
}

fun Context.dp2px(dp: Int): Int{
    val scale: Float = resources.displayMetrics.density
    return (dp * scale + 0.5f).toInt()
}

fun Context.dp2px(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
