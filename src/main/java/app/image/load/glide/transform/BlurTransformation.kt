/*
 * Shrinks the image by the sampling factor, blurs the pixel array in two passes and writes the
 * result into a bitmap from Glide's pool. The id string carries radius and sampling and feeds the
 * cache key, equals and hashCode.
 */
package app.image.load.glide.transform

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Blurs the image: scales it down by sampling (at least 1), then box-blurs it with the given radius,
 * along the rows and then the columns. The result keeps the smaller size; the view scales it up.
 */
class BlurTransformation(private val radius: Int, private val sampling: Float) : BitmapTransformation() {
    private val id = "app.image.load.glide.transform.BlurTransformation($radius,$sampling)"

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Sampling below 1 counts as 1, so the image is never enlarged; for example, a 100x60
        // image with sampling 4 becomes 25x15.
        val scale = maxOf(sampling, 1f)
        val w = maxOf((toTransform.width / scale).toInt(), 1)
        val h = maxOf((toTransform.height / scale).toInt(), 1)
        val pixels = IntArray(w * h)
        Bitmap.createScaledBitmap(toTransform, w, h, true).getPixels(pixels, 0, w, 0, 0, w, h)
        // The horizontal pass reads pixels and writes rows; the vertical pass reads rows and
        // writes back into pixels, so pixels holds the final result.
        val rows = IntArray(pixels.size)
        blur(pixels, rows, w, w, 1)
        blur(rows, pixels, w, h, w)
        val result = pool.get(w, h, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, w, 0, 0, w, h)
        return result
    }

    /** One pass: each pixel becomes the mean of the 2 * radius + 1 pixels around it along step (1 = row, w = column). */
    private fun blur(src: IntArray, dst: IntArray, w: Int, length: Int, step: Int) {
        val n = 2 * radius + 1
        for (i in src.indices) {
            val pos = if (step == 1) i % w else i / w
            var a = 0; var r = 0; var g = 0; var b = 0
            for (k in -radius..radius) {
                // Positions past an edge clamp to it: with radius 2 at pos 0, offsets -2 and -1
                // both read pixel 0, so that pixel counts three times.
                val c = src[i + ((pos + k).coerceIn(0, length - 1) - pos) * step]
                a += c ushr 24; r += c shr 16 and 255; g += c shr 8 and 255; b += c and 255
            }
            dst[i] = (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) = messageDigest.update(id.toByteArray())

    override fun equals(other: Any?) = other is BlurTransformation && other.id == id

    override fun hashCode() = id.hashCode()
}
