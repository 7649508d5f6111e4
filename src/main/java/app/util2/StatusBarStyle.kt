/*
 * Applies the style per activity. The bar is made translucent first so content draws under it,
 * then switched to light mode so its icons turn dark.
 */
package app.util2

import android.app.Activity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/**
 * The app's status-bar style: content drawn under a translucent bar, with dark icons. Top bars make
 * room for the bar with ViewLayoutHelper.addStatusBarMargin.
 */
fun logout5(activity: Activity) {
    QMUIStatusBarHelper.translucent(activity)
    QMUIStatusBarHelper.setStatusBarLightMode(activity)
}
