/*
 * Crops with Glide's circle helper, then strokes one circle on the crop with a paint built once
 * per instance. The id string of width and color resource id feeds the cache key, equals and
 * hashCode.
 */
package app.image.load.glide.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.elrivia.video.MyApplication
import java.security.MessageDigest

/**
 * Crops the image to a circle and draws a ring of borderWidth pixels inside its edge, in the color
 * of the resource borderColor.
 */
class CircleBorderTransformation(private val borderWidth: Float, borderColor: Int) : BitmapTransformation() {
    private val id = "app.image.load.glide.transform.CircleBorderTransformation($borderWidth,$borderColor)"
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = borderWidth
        // The color is resolved once, through the application context.
        color = ContextCompat.getColor(MyApplication.getInstance(), borderColor)
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val result = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
        val half = result.width / 2f
        // The crop is square, so its width gives both center coordinates. The stroke straddles its
        // path, so a width of 100 with border 4 gives radius 48 and a ring from 46 to 50.
        Canvas(result).drawCircle(half, half, half - borderWidth / 2, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) = messageDigest.update(id.toByteArray())

    override fun equals(other: Any?) = other is CircleBorderTransformation && other.id == id

    override fun hashCode() = id.hashCode()
}
