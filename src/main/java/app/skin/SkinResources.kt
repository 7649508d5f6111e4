/*
 * Static Java-callable wrappers that resolve colors and drawables through ContextCompat.
 */
package app.skin

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object SkinResources {
    @JvmStatic
    fun getColor(context: Context, resId: Int): Int {
        // An unknown resource id makes ContextCompat throw Resources.NotFoundException.
        return ContextCompat.getColor(context, resId)
    }

    @JvmStatic
    fun getDrawable(context: Context, resId: Int): Drawable? {
        return ContextCompat.getDrawable(context, resId)
    }

    // useSkin is currently ignored.
    @JvmStatic
    fun getSkinDrawable(context: Context, resId: Int, useSkin: Boolean): Drawable? {
        return ContextCompat.getDrawable(context, resId)
    }
}
