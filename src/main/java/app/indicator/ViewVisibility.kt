/*
 * Shorthand extensions that set a view's visibility to one fixed value.
 */
package app.indicator

import android.view.View

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}
