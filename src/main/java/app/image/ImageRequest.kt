/*
 * Collects the settings for one image load in a chained builder and hands itself to the loader
 * from ImageUtils when into is called. The loader can read most properties, but they can only be
 * changed through the setters. Each setter stores one value and returns the same request. Unset
 * resource ids are marked with Int.MIN_VALUE rather than null.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.elrivia.video.library.image.ImageUtils
import java.io.File

class ImageRequest {


    companion object {


    }

    var transformations: List<BitmapTransformation?>? = null
        private set

    var target: ResultCallback<Bitmap?>? = null
        private set

    var imageView: ImageView? = null
        private set

    var url: String? = null
        private set

    var file: File? = null
        private set

    /**
     * Starts at Int.MIN_VALUE as the not-set marker, but can become null through setSource or
     * setResourceId.
     */
    var resourceId: Int? = Int.MIN_VALUE
        private set

    var uri: Uri? = null
        private set

    var placeholderResId = Int.MIN_VALUE
        private set

    var placeholderDrawable: Drawable? = null
        private set

    var errorResId =
        Int.MIN_VALUE
        private set

    var errorDrawable: Drawable? = null
        private set

    /**
     * 是否要适应宽度
     */
    var fitWidth: Boolean? = false
        private set

    var fitWidthMax: Long? = 0
        private set

    var overrideWidth = 0
        private set

    var config: Bitmap.Config? = null
        private set

    /**
     * Unlike most fields, this one, strokeWidth, cornerRadius and backgroundColor can be assigned
     * directly without a chained setter.
     */
    var scaleType =
        ImageView.ScaleType.CENTER_CROP

    var isSkipMemoryCache = false
        private set

    private var crossFade = false

    fun isCrossFade(): Boolean {
        return this.crossFade
    }

    var isTransparent = false
        private set
    private var rotationDegrees = 0

    fun getRotationDegrees(): Int {
        return this.rotationDegrees
    }

    var strokeWidth = 0
    private var circle = false

    fun isCircle(): Boolean {
        return this.circle
    }

    private var blurRadius = 0f

    fun getBlurRadius(): Float {
        return this.blurRadius
    }

    var roundCornerRadii: FloatArray? = null
        private set

    var cornerRadius = 0f

    /**
     * By default this holds a color resource id, not a resolved color value.
     */
    var backgroundColor =
        android.R.color.white

    var aspectRatio = 0f
        private set

    var tintColor = 0
        private set

    var maxHeight = 0
        private set

    /**
     * Dispatches on the runtime type. String, Uri and File go to their own setters, and anything
     * else is cast to Int?. So null ends up as a null resourceId, and any other type throws
     * ClassCastException. Setting a new source does not clear an earlier source of a different
     * kind.
     */
    fun setSource(source: Any?): ImageRequest {
        if (source is String) {
            setUrl(source as String?)
        } else if (source is Uri) {
            setUri(source as Uri?)
        } else if (source is File) {
            setFile(source as File?)
        } else {
            setResourceId(source as Int?)
        }
        return this
    }


    fun setUrl(url: String?): ImageRequest {
        this.url = url
        return this
    }

    fun setUri(uri: Uri?): ImageRequest {
        this.uri = uri
        return this
    }

    fun setFile(file: File?): ImageRequest {
        this.file = file
        return this
    }

    fun setResourceId(resourceId: Int?): ImageRequest {
        this.resourceId = resourceId
        return this
    }

    fun setPlaceholderResId(placeholderResId: Int): ImageRequest {
        this.placeholderResId = placeholderResId
        return this
    }

    fun setPlaceholderDrawable(placeholderDrawable: Drawable?): ImageRequest {
        this.placeholderDrawable = placeholderDrawable
        return this
    }

    fun setErrorResId(errorResId: Int): ImageRequest {
        this.errorResId = errorResId
        return this
    }

    fun setErrorDrawable(errorDrawable: Drawable?): ImageRequest {
        this.errorDrawable = errorDrawable
        return this
    }

    fun setFitWidth(isFitWidth: Boolean?): ImageRequest {
        this.fitWidth = isFitWidth
        return this
    }

    fun setFitWidthMax(fitWidthMax: Long?): ImageRequest {
        this.fitWidthMax = fitWidthMax
        return this
    }

    fun setFitWidthMin(fitWidthMin: Long?): ImageRequest {
        return this
    }

    fun setCircle(isCircle: Boolean): ImageRequest {
        this.circle = isCircle
        return this
    }

    fun setRoundCornerRadii(roundCornerRadii: FloatArray): ImageRequest {
        this.roundCornerRadii = roundCornerRadii
        return this
    }


    /**
     * This setter and setRotationDegrees return nothing, so they cannot be chained like the
     * others.
     */
    fun setCrossFade(crossFade: Boolean) {
        this.crossFade = crossFade
    }

    fun setRotationDegrees(rotationDegrees: Int) {
        this.rotationDegrees = rotationDegrees
    }

    /**
     * The view is stored before load is called so the loader can read it from this request. A null
     * view is stored as it is.
     */
    fun into(targetView: ImageView?) {
        imageView = targetView
        ImageUtils.getLoader().load(this)
    }
}
