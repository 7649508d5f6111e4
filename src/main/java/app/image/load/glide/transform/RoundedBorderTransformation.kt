/*
 * Rounds the corners with Glide's helper, then strokes a rounded rectangle on the result using the
 * same four radii. The id string holds the radii, border width and color resource id and feeds the
 * cache key, equals and hashCode, so transforms with equal arguments share cache entries.
 */
package app.image.load.glide.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.elrivia.video.MyApplication
import java.security.MessageDigest

/**
 * Rounds the corners (radii in pixels, ordered top-left, top-right, bottom-right, bottom-left) and
 * draws a border of borderWidth pixels along the rounded edge, in the color of the resource
 * borderColor.
 */
class RoundedBorderTransformation(private val corners: IntArray, private val borderWidth: Int, borderColor: Int) :
    BitmapTransformation() {
    private val id = "app.image.load.glide.transform.RoundedBorderTransformation(${corners.joinToString()},$borderWidth,$borderColor)"
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = borderWidth.toFloat()
        color = ContextCompat.getColor(MyApplication.getInstance(), borderColor)
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // corners must hold at least four values; only the first four are used, and a shorter
        // array throws here.
        val (tl, tr, br, bl) = corners.map { it.toFloat() }
        val result = TransformationUtils.roundedCorners(pool, toTransform, tl, tr, br, bl)
        // The stroke is centered on its path, so the rectangle is inset by half the border:
        // 200x100 with border 6 gives 3,3 to 197,97.
        val inset = borderWidth / 2f
        val edge = Path()
        // Each corner gets its radius twice, as x and y, so the corners stay circular.
        edge.addRoundRect(
            RectF(inset, inset, result.width - inset, result.height - inset),
            floatArrayOf(tl, tl, tr, tr, br, br, bl, bl), Path.Direction.CW
        )
        Canvas(result).drawPath(edge, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) = messageDigest.update(id.toByteArray())

    override fun equals(other: Any?) = other is RoundedBorderTransformation && other.id == id

    override fun hashCode() = id.hashCode()
}
