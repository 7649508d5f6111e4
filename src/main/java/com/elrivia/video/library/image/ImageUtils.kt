/*
 * Loads images into ImageView instances by turning call arguments and view properties into an
 * ImageRequest. The companion holds process-wide state: the ImageLoader set by init and checked by
 * getLoader, a lazily created ImageUtils instance, and a size-limited map of nine-patch drawables.
 * Entries that map offers for eviction are also kept as weak references in cache. The deprecated
 * wrappers fill in fixed arguments and pass through loadImageOrResource and loadImageDp to
 * loadImageWithOptions. That method builds the request from the source, size, scale type,
 * placeholders, rounding and border, then hands it to the view.
 */
package com.elrivia.video.library.image

import android.graphics.drawable.NinePatchDrawable
import android.widget.ImageView
import com.app.core.R
import app.image.ImageLoader
import app.image.ImageRequest
import com.elrivia.video.utils.SimpleLruHelper
import com.elrivia.video.view.SimpleImageView
import app.util.dp2px
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic

/**
 * 图片加载工具类，用于初始化图片加载器
 *
 */
class ImageUtils {

    companion object {
        var instance: ImageUtils? = null
            private set
            get() {
                // The getter creates the object on the first read and returns the same one
                // afterwards, so it never yields null; obtain relies on this for its !!.
                if(field == null){
                    field = ImageUtils()
                }
                return field;
            }
        private lateinit var loader: ImageLoader
        private val cache = HashMap<String, WeakReference<*>?>()
        /**
         * 8 and 0.8f go to the helper's constructor, and maxSize is then set to 32.
         */
        private val drawableCache = object : SimpleLruHelper<String, NinePatchDrawable>(8, 0.8f) {
            override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, NinePatchDrawable>): Boolean {
                val remove = super.removeEldestEntry(eldest);
                // Each time removeEldestEntry is consulted, the eldest drawable is copied into
                // cache under the same key, whether or not super decides to remove it. So cache
                // can hold a key that is still in this map.
                cache[eldest.key] = WeakReference(eldest.value)
                return remove;
            }
        }.apply {
            maxSize = 32;
        }

        /**
         * 是否已经初始化
         * @return Boolean
         */
        fun isInitialized(): Boolean {
            return ::loader.isInitialized
        }

        /**
         * 初始化
         *
         * @param loader ImageLoader
         */
        @JvmStatic
        fun init(loader: ImageLoader) {
            this.loader = loader
        }

        /**
         * 获取加载器
         *
         * @return ImageLoader
         */
        @JvmStatic
        fun getLoader(): ImageLoader {
            // Calls made before init fail here with a RuntimeException rather than with lateinit's
            // own exception.
            if (!isInitialized()) {
                throw RuntimeException("Must call ImageLoader.init() first!")
            }
            return loader
        }

        @JvmStatic
        fun obtain(): ImageUtils{
            return instance!!;
        }
    }

    /**
     * 根据制定的宽和长选择加载图片或者Resource
     * @param view ImageView?
     * @param url String?
     * @param width Int
     * @param height Int
     */
    @Deprecated("java code use it, kotlin use the last method")
    fun loadImage(view: ImageView?, url: String?, width: Int, height: Int) {
        // With resId 0, loadImageOrResource always picks the url as the source, even when the url
        // is null.
        loadImageOrResource(view, url, 0, width, height, false, false, 0)
    }

    /**
     * 加载图片资源
     *
     * @param view  ImageView?
     * @param resId Int
     */
    @Deprecated("java code use it, kotlin use the last method")
    fun loadResource(view: ImageView?, resId: Int) {
        // A null url with a non-zero resId makes the resource id the source; a resId of 0 falls
        // through to the null url.
        loadImageOrResource(view, null, resId, 0, 0, true, false, 0)
    }

    /**
     * 加载URL
     *
     * @param view  ImageView?
     * @param url   String?
     */
    @Deprecated("java code use it, kotlin use the last method")
    fun loadUrl(view: ImageView?, url: String?) {
        // Unlike the other wrappers, this one dereferences view with !!, so a null view throws
        // NullPointerException instead of being ignored.
        loadImageOrResource(view!!, url, 0, 0, 0, false, false, 0)
    }

    /**
     *  设置默认显示图片
     * @param view ImageView?
     * @param url String?
     * @param width Int
     * @param height Int
     * @param default_img Int?
     */
    @Deprecated("java code use it, kotlin use the last method")
    fun loadUrlWithPlaceholder(view: ImageView?, url: String?, width: Int, height: Int, default_img: Int?) {
        // default_img becomes the placeholder. On a SimpleImageView without its own placeholder,
        // it is also the error image, and 0 or null fall back to default_image.
        loadImageOrResource(view, url, 0, width, height, false, false, default_img)
    }

    /**
     * 根据制定的宽和长选择加载图片或者Resource
     * @param view ImageView?
     * @param url String?
     * @param resId Int?
     * @param width Int
     * @param height Int
     * @param isRes Boolean
     * @param isNeedBlur Boolean
     * @param default_img Int?
     */
    @Deprecated("java code use it, kotlin use the last method")
    fun loadImageOrResource(
        view: ImageView?,
        url: String?,
        resId: Int?,
        width: Int,
        height: Int,
        isRes: Boolean,
        isNeedBlur: Boolean,
        default_img: Int?
    ) {
        // Traced choices: url null, resId 7 → 7; url null, resId null → null; url null, resId 0 →
        // the null url; any non-null url wins over resId. The call below passes isUseDp true, so
        // width and height are treated as dp.
        val image = if(url == null && (resId == null || resId != 0)){
            resId
        }else{
            url
        }
        loadImageDp(view, image, width, height, isNeedBlur, default_img, true)
    }


    /**
     * 加载图片
     *
     * @param view  ImageView?
     * @param url   Any?
     */
    fun loadImageDp(
        view: ImageView?,
        url: Any?,
        width: Int?,
        height: Int?,
        isNeedBlur: Boolean?,
        defaultImage: Int?,
        isUseDp: Boolean
    ) {
        // On this path fit-width is off and both of its bounds are 0.
        loadImageWithOptions(view, url, width, height, isNeedBlur, defaultImage, isUseDp, false, 0, 0)
    }

    fun loadImageWithOptions(
        view: ImageView?,
        url: Any?,
        width: Int?,
        height: Int?,
        isNeedBlur: Boolean?,
        defaultImage: Int?,
        isUseDp: Boolean,
        isFitWidth: Boolean,
        fitWidthMax: Long,
        fitWidthMin: Long
    ){

        // A null view ends the call before any request is built.
        if(view == null) return;

        val builder = ImageRequest()
            .setSource(url)
        // Sizes are applied only when both are non-null and positive; with isUseDp they are first
        // passed through dp2px.
        if (isUseDp) {
            if (width != null && height != null && width > 0 && height > 0) {
                builder.setRotationDegrees(view.context.dp2px(width))
                builder.strokeWidth = view.context.dp2px(height)
            }
        } else {
            if (width != null && height != null && width > 0 && height > 0) {
                builder.setRotationDegrees(width)
                builder.strokeWidth = height
            }
        }
        builder.scaleType = view.scaleType
        builder.setFitWidth(isFitWidth);
        builder.setFitWidthMax(fitWidthMax);
        builder.setFitWidthMin(fitWidthMin);
        // For a SimpleImageView, the placeholder and error image come from the view's own
        // placeHolderImage, then a non-zero defaultImage, then R.drawable.default_image, in that
        // order. Other views get only a placeholder, and only when defaultImage is non-null.
        if (view is SimpleImageView) {
            builder.setCrossFade(view.isCrossFade);
            val placeNail = view.placeHolderImage;
            if (placeNail != null) {
                builder.setPlaceholderDrawable(placeNail)
                builder.setErrorDrawable(placeNail)
            } else if (defaultImage != null && defaultImage != 0) {
                builder.setPlaceholderResId(defaultImage)
                builder.setErrorResId(defaultImage)
            } else {
                builder.setPlaceholderResId(R.drawable.default_image)
                builder.setErrorResId(R.drawable.default_image)
            }
            // A circle takes precedence over every corner setting.
            if (view.isCircle) {
                builder.setCircle(true)
            } else {
                val radius = view.roundedCornerRadius
                var topLeftRadius = view.roundTopLeftRadius.toFloat()
                var topRightRadius = view.roundTopRightRadius.toFloat()
                var bottomLeftRadius = view.roundBottomLeftRadius.toFloat()
                var bottomRightRadius = view.roundBottomRightRadius.toFloat()
                // A positive roundedCornerRadius replaces the per-corner radii. If any isRound
                // flag is set, only the flagged corners get it; otherwise all four do. Radius 8
                // with only isRoundTopLeft and isRoundBottomRight gives [8, 0, 8, 0].
                if (radius > 0) {
                    val realRadius = radius.toFloat()
                    if (view.isRoundTopLeft ||
                        view.isRoundTopRight ||
                        view.isRoundBottomLeft ||
                        view.isRoundBottomRight
                    ) {
                        topLeftRadius = if (view.isRoundTopLeft) realRadius else 0f
                        topRightRadius = if (view.isRoundTopRight) realRadius else 0f
                        bottomRightRadius = if (view.isRoundBottomRight) realRadius else 0f
                        bottomLeftRadius = if (view.isRoundBottomLeft) realRadius else 0f
                    } else {
                        topLeftRadius = realRadius
                        topRightRadius = realRadius
                        bottomLeftRadius = realRadius
                        bottomRightRadius = realRadius
                    }
                }
                // Radii are passed clockwise from top-left, and only if at least one is non-zero;
                // when all are zero, no radii are set.
                if (topLeftRadius != 0f ||
                    topRightRadius != 0f ||
                    bottomRightRadius != 0f ||
                    bottomLeftRadius != 0f
                ) {
                    builder.setRoundCornerRadii(
                        floatArrayOf(
                            topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius
                        )
                    )
                }
            }
            val borderWidth = view.borderWidth
            // The border values are copied into the request only when borderWidth is positive.
            if (borderWidth > 0) {
                val borderColor = view.borderColor
                builder.cornerRadius = borderWidth
                builder.backgroundColor = borderColor
            }
        } else if (defaultImage != null) {
            builder.setPlaceholderResId(defaultImage)
        }
        // Called last, so the request carries every option set above when it is handed the view.
        builder.into(view)
    }

}
