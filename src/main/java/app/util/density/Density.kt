/*
 * Converts dp to pixels by display density, dropping the fraction.
 */
package app.util.density

import android.content.Context
import androidx.fragment.app.Fragment

fun Context.dip(value: Int): Int {
    // 10 at density 2.75 gives 27.5, stored as 27.
    return (value * resources.displayMetrics.density).toInt()
}

fun Fragment.dip(value: Int): Int {
    // Throws when the fragment has no context.
    return context!!.dip(value)
}
