/*
 * Runs an ImageRequest through Glide. load picks a request manager, a decode type and a model,
 * then adds the transition and the options built by the public helpers. One RequestOptions object
 * passes through buildCacheOptions, applyPlaceholder, a fit-width or applySizeOverride size step,
 * and buildTransformOptions, in that order. The finished request goes into the ImageView, or into
 * an empty target when there is no view. buildTransformOptions serves both the main image and the
 * thumbnail, and it also writes the scale type onto the ImageView. A ResultCallback target and
 * fit-width resizing are served from a RequestListener.
 */
package app.image.load.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.elrivia.video.MyApplication;

import app.image.ImageLoader;
import app.image.ImageRequest;
import app.image.load.glide.transform.BlurTransformation;
import app.image.load.glide.transform.CircleBorderTransformation;
import app.image.load.glide.transform.RoundedBorderTransformation;
import app.skin.SkinResources;
import app.util2.ActivityUtils;

import app.util.DisplayUtilsKt;

import java.util.ArrayList;
import java.util.List;

public class GlideImageLoader implements ImageLoader {

    public GlideImageLoader() {
    }

    /**
     * Each early return below happens before any request exists, so the view is left untouched and
     * the target is never called.
     */
    @Override
    public void load(ImageRequest loadConfig) {
        // A request with neither an ImageView nor a result target has nowhere to deliver its
        // image, so it is dropped.
        if(loadConfig.getImageView() == null && loadConfig.getTarget() == null) {
            return;
        }
        RequestManager requestManager = null;
        // With a view, Glide is bound through that view so the request follows its host's
        // lifecycle. A view without a context, or one in an activity that
        // ActivityUtils.isActivityInvalid flags, loads nothing. Target-only requests bind to the
        // application instance.
        if(loadConfig.getImageView() != null) {
            Context context = loadConfig.getImageView().getContext();
            if(context == null) {
                return;
            }
            if(context instanceof Activity) {
                Activity activity = (Activity) context;
                if (ActivityUtils.isActivityInvalid(activity)) {
                    return;
                }
            }
            requestManager = Glide.with(loadConfig.getImageView());
        } else {
            requestManager = Glide.with(MyApplication.Companion.getInstance());
        }

        // isCrossFade selects asGif, but transparency or a result target then replaces it with
        // asBitmap. A target therefore always gets the Bitmap pipeline, and isTransition records
        // that choice. When neither applies, requestBuilder stays null and the manager's default
        // load type is used.
        RequestBuilder requestBuilder = null;
        //先判断是否需要crossFade来确定请求
        if (loadConfig.isCrossFade()) {
            requestBuilder = requestManager.asGif();
        }
        // 需要获取Bitmap时使用asBitmap
        boolean isTransition = false;
        if (loadConfig.isTransparent() || loadConfig.getTarget() != null) {
            requestBuilder = requestManager.asBitmap();
            isTransition = true;
        }

        //再顺序判断是那种类型的请求
        if (!TextUtils.isEmpty(loadConfig.getUrl())) {
            if (requestBuilder == null) {
                requestBuilder = requestManager.load(loadConfig.getUrl());
            } else {
                requestBuilder = requestBuilder.load(loadConfig.getUrl());
            }
        } else if ( loadConfig.getFile() != null) {
            if (requestBuilder == null) {
                requestBuilder = requestManager.load(loadConfig.getFile());
            } else {
                requestBuilder = requestBuilder.load(loadConfig.getFile());
            }
        } else if (loadConfig.getResourceId() != null && loadConfig.getResourceId() != Integer.MIN_VALUE) {
            if (requestBuilder == null) {
                requestBuilder = requestManager.load(SkinResources.getDrawable(MyApplication.Companion.getInstance(), loadConfig.getResourceId()));
            } else {
                requestBuilder = requestBuilder.load(SkinResources.getDrawable(MyApplication.Companion.getInstance(), loadConfig.getResourceId()));
            }
        } else {
            if (requestBuilder == null) {
                requestBuilder = requestManager.load(loadConfig.getUri());
            } else {
                requestBuilder = requestBuilder.load(loadConfig.getUri());
            }
        }

        //如果有设置fadeInMillis的话，则需要构造一个transition
        if (loadConfig.getMaxHeight() > 0) {
            DrawableCrossFadeFactory drawableTransitionOptions = new DrawableCrossFadeFactory.Builder(loadConfig.getMaxHeight()).setCrossFadeEnabled(true).build();
            TransitionOptions options;
            if (isTransition){
                options = BitmapTransitionOptions.withCrossFade(drawableTransitionOptions);
            }else {
                options = DrawableTransitionOptions.withCrossFade(drawableTransitionOptions);
            }
            requestBuilder = requestBuilder.transition(options);
        }
        // Each options step takes the result of the previous one, so a later step can replace an
        // earlier setting.
        RequestOptions requestOptions = buildCacheOptions(loadConfig);
        requestOptions = applyPlaceholder(loadConfig, requestOptions);

        // Fit-width sets both bounds to the same dp2px of getFitWidthMax(), so the decode fits a
        // square of that size. The listener below then resizes the view to the decoded bitmap.
        if(loadConfig.getFitWidth()) {
            requestOptions = requestOptions.override(DisplayUtilsKt.dp2px(MyApplication.Companion.getInstance(), loadConfig.getFitWidthMax().intValue()),
                    DisplayUtilsKt.dp2px(MyApplication.Companion.getInstance(), loadConfig.getFitWidthMax().intValue()));
        } else {
            //先处理设置的widht和height
            requestOptions = applySizeOverride(loadConfig, requestOptions);
        }
        //非crossFade时禁用动画
        if (!loadConfig.isCrossFade()) {
            requestOptions = requestOptions.dontAnimate();
        }
        //如果有transormations的话，再在requestOptions中添加
        requestOptions = buildTransformOptions(loadConfig, requestOptions);

        //合并配置项
        requestBuilder = requestBuilder.apply(requestOptions);

        //设置预留的图片
        requestBuilder = requestBuilder.thumbnail(buildThumbnail(loadConfig));

        //判断是否设置了需要获取resource
        if (loadConfig.getTarget() != null || loadConfig.getFitWidth()) {
            // The listener is attached only for a result target or fit-width. Both callbacks
            // return false, so Glide still hands the resource to the view or target as usual.
            requestBuilder = requestBuilder.listener(new RequestListener() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                    // On a failed load the target receives null.
                    if(loadConfig.getTarget() != null) {
                        loadConfig.getTarget().onResult(null);
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    try {
                        // Resizing happens only for a BitmapDrawable, which the default drawable
                        // pipeline produces and asBitmap does not. For example, a 300x150 bitmap
                        // sets the view's layout params to 300 by 150 pixels. Any exception, such
                        // as from null layout params, is printed and the target callback still
                        // runs.
                        if(resource instanceof BitmapDrawable) {
                            //按图片尺寸设置imageview的宽高
                            if (loadConfig.getFitWidth() && loadConfig.getImageView() != null) {

                                ViewGroup.LayoutParams layoutParams = loadConfig.getImageView().getLayoutParams();
                                BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                                int width = bitmapDrawable.getBitmap().getWidth();
                                int height = bitmapDrawable.getBitmap().getHeight();
                                layoutParams.width = width;
                                layoutParams.height = height;
                                loadConfig.getImageView().setLayoutParams(layoutParams);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if(loadConfig.getTarget() != null) {
                        // Targets always use the asBitmap builder, so a Bitmap is expected here;
                        // any other resource type is reported as null.
                        if(resource instanceof Bitmap) {
                            loadConfig.getTarget().onResult((Bitmap) resource);
                        } else {
                            loadConfig.getTarget().onResult(null);
                        }
                    }
                    return false;
                }
            });
        }

        if(loadConfig.getImageView() != null) {
            requestBuilder.into(loadConfig.getImageView());
        } else {
            // With no view, this empty target only starts the request, and the caller gets the
            // result only through the listener above.
            requestBuilder.into(new SimpleTarget() {
                @Override
                public void onResourceReady(Object resource, Transition transition) {
                }
            });
        }

    }

    /**
     * Builds the thumbnail shown while the main image loads, using the same transformations, so a
     * circular or rounded placeholder matches the final shape. Returns null when the placeholder
     * resource id is Integer.MIN_VALUE and there is no placeholder drawable.
     */
    public final RequestBuilder buildThumbnail(ImageRequest loadConfig) {
        if(loadConfig.getPlaceholderResId() == Integer.MIN_VALUE &&  loadConfig.getPlaceholderDrawable() == null) {
            return null;
        }
        // The thumbnail is bound by the same rule as load: through the view when there is one,
        // otherwise through the application.
        RequestManager requestManager = null;
        if(loadConfig.getImageView() != null) {
            requestManager = Glide.with(loadConfig.getImageView());
        } else {
            requestManager = Glide.with(MyApplication.Companion.getInstance());
        }

        RequestBuilder<Drawable> requestBuilder = null;
        RequestOptions requestOptions = new RequestOptions();
        if(loadConfig.getPlaceholderResId() != Integer.MIN_VALUE) {
            requestBuilder = requestManager.load(Integer.valueOf(loadConfig.getPlaceholderResId()));
        }
        // This check comes after the resource id, so a placeholder drawable replaces the resource
        // model when both are set.
        if(loadConfig.getPlaceholderDrawable() != null ) {
            requestBuilder = requestManager.load(loadConfig.getPlaceholderDrawable());
        }

        requestOptions = buildTransformOptions(loadConfig, requestOptions);
        return requestBuilder.apply(requestOptions);
    }

    /**
     * 设置图片转换信息
     */
    public final RequestOptions buildTransformOptions(ImageRequest loadConfig, RequestOptions requestOptions) {
        // Transformations are collected in this order: blur, scaling, shape, then caller-supplied
        // ones. They are applied as one MultiTransformation, each working on the previous output.
        // Example: blur radius 10, no scale type, no circle or radii and corner radius 0 give
        // BlurTransformation, CenterCrop, RoundedCorners(10).
        List<BitmapTransformation> list = new ArrayList<>();

        if (loadConfig.getBlurRadius() > 0) {
            // The blur takes getTintColor() cast to int as its first argument and getBlurRadius()
            // as its second.
            list.add(new BlurTransformation((int) loadConfig.getTintColor(), loadConfig.getBlurRadius()));
        }
        //设置imageView scaleType，用于跟图片转换对应一致
        if (loadConfig.getScaleType() != null) {
            // The scale type is set on the view so the view's scaling agrees with the
            // transformation. Because this method also runs for the thumbnail, it is set twice per
            // load.
            if(loadConfig.getImageView() != null) {
                loadConfig.getImageView().setScaleType(loadConfig.getScaleType());
            }
            switch (loadConfig.getScaleType()) {
                case CENTER_INSIDE: {
                    CenterInside centerInside = new CenterInside();
                    list.add(centerInside);
                    break;
                }
                // FIT_START and FIT_END add no scaling transformation, so the list can stay empty.
                case FIT_START:
                case FIT_END:
                    break;
                // FIT_XY shares FitCenter with FIT_CENTER, and MATRIX or any other type uses
                // CenterCrop.
                case FIT_XY:
                case FIT_CENTER: {
                    FitCenter fitCenter = new FitCenter();
                    list.add(fitCenter);
                    break;
                }
                case CENTER_CROP:
                case MATRIX:
                default: {
                    CenterCrop centerCrop = new CenterCrop();
                    list.add(centerCrop);
                    break;
                }
            }
        } else {
            // With no scale type, both the view and the bitmap use center crop.
            if(loadConfig.getImageView() != null) {
                loadConfig.getImageView().setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            CenterCrop centerCrop = new CenterCrop();
            list.add(centerCrop);
        }

        //再设置图片剪切
        if (loadConfig.isCircle()) {
            if (loadConfig.getCornerRadius() > 0f) {
                CircleBorderTransformation circle = new CircleBorderTransformation(loadConfig.getCornerRadius(),
                        loadConfig.getBackgroundColor());
                list.add(circle);
            } else {
                CircleCrop circleCrop = new CircleCrop();
                list.add(circleCrop);
            }
        } else if (loadConfig.getRoundCornerRadii() != null) {
            // The radii array is read at indices 0 to 3, so it needs at least four entries. When
            // all four are equal they become one uniform radius; for example {8,8,8,8} with corner
            // radius 0 gives RoundedCorners(8). The cast to int turns 8.7 into 8.
            if (loadConfig.getRoundCornerRadii()[0] == loadConfig.getRoundCornerRadii()[1] &&
                    loadConfig.getRoundCornerRadii()[0] == loadConfig.getRoundCornerRadii()[2] &&
                    loadConfig.getRoundCornerRadii()[0] == loadConfig.getRoundCornerRadii()[3]) {
                if (loadConfig.getRoundCornerRadii()[0] > 0f) {
                    if (loadConfig.getCornerRadius() > 0f) {
                        int[] corners = new int[]{(int) loadConfig.getRoundCornerRadii()[0],
                                (int) loadConfig.getRoundCornerRadii()[0],
                                (int) loadConfig.getRoundCornerRadii()[0],
                                (int) loadConfig.getRoundCornerRadii()[0]};
                        RoundedBorderTransformation roundedCorners = new RoundedBorderTransformation(corners, (int) loadConfig.getCornerRadius(),
                                loadConfig.getBackgroundColor());
                        list.add(roundedCorners);
                    } else {
                        RoundedCorners roundedCorners = new RoundedCorners((int) loadConfig.getRoundCornerRadii()[0]);
                        list.add(roundedCorners);
                    }
                } else {
                    // Equal radii of zero or less still get a square-cornered border when
                    // getCornerRadius() is positive; otherwise no shape is added.
                    if (loadConfig.getCornerRadius() > 0f) {
                        int[] corners = new int[]{0, 0, 0, 0};
                        RoundedBorderTransformation roundedCorners = new RoundedBorderTransformation(corners, (int) loadConfig.getCornerRadius(),
                                loadConfig.getBackgroundColor());
                        list.add(roundedCorners);
                    }
                }
            } else {
                if (loadConfig.getCornerRadius() > 0f) {
                    //加圆角带边框
                    int[] corners = new int[]{(int) loadConfig.getRoundCornerRadii()[0],
                            (int) loadConfig.getRoundCornerRadii()[1],
                            (int) loadConfig.getRoundCornerRadii()[2],
                            (int) loadConfig.getRoundCornerRadii()[3]};
                    RoundedBorderTransformation roundedCorners = new RoundedBorderTransformation(corners, (int) loadConfig.getCornerRadius(),
                            loadConfig.getBackgroundColor());
                    list.add(roundedCorners);
                } else {
                    // Unequal radii without a border go to GranularRoundedCorners; for example
                    // {8,8,0,0} rounds only the two top corners.
                    GranularRoundedCorners granularRoundedCorners = new GranularRoundedCorners(loadConfig.getRoundCornerRadii()[0],
                            loadConfig.getRoundCornerRadii()[1],
                            loadConfig.getRoundCornerRadii()[2],
                            loadConfig.getRoundCornerRadii()[3]);
                    list.add(granularRoundedCorners);
                }
            }
        } else {
            // With no circle and no radii, getBlurRadius() also serves as the corner radius, so a
            // blurred image is rounded by the same amount.
            if (loadConfig.getBlurRadius() > 0f) {
                if (loadConfig.getCornerRadius() > 0f) {
                    int[] corners = new int[]{(int) loadConfig.getBlurRadius(),
                            (int) loadConfig.getBlurRadius(),
                            (int) loadConfig.getBlurRadius(),
                            (int) loadConfig.getBlurRadius()};
                    RoundedBorderTransformation roundedCorners = new RoundedBorderTransformation(corners, (int) loadConfig.getCornerRadius(),
                            loadConfig.getBackgroundColor());
                    list.add(roundedCorners);
                } else {
                    RoundedCorners roundedCorners = new RoundedCorners((int) loadConfig.getBlurRadius());
                    list.add(roundedCorners);
                }
            } else {
                if (loadConfig.getCornerRadius() > 0f) {
                    int[] corners = new int[]{0, 0, 0, 0};
                    RoundedBorderTransformation roundedCorners = new RoundedBorderTransformation(corners, (int) loadConfig.getCornerRadius(),
                            loadConfig.getBackgroundColor());
                    list.add(roundedCorners);
                }
            }
        }
        //加入外部处理
        if (loadConfig.getTransformations() != null) {
            list.addAll(loadConfig.getTransformations());
        }
        // An empty list leaves the options without any transformation.
        if (list.size() > 0) {
            requestOptions = requestOptions.transform(new MultiTransformation(list));
        }
        // RGB_565 requests the 16-bit decode format, any other non-null config prefers ARGB_8888,
        // and null keeps Glide's default.
        if (loadConfig.getConfig() != null) {
            if (loadConfig.getConfig() == Bitmap.Config.RGB_565) {
                requestOptions = requestOptions.format(DecodeFormat.PREFER_RGB_565);
            } else {
                requestOptions = requestOptions.format(DecodeFormat.PREFER_ARGB_8888);
            }
        }
        return requestOptions;
    }

    /**
     * 设置图片大小问题
     */
    public final RequestOptions applySizeOverride(ImageRequest loadConfig, RequestOptions requestOptions) {
        // When both values are positive, getRotationDegrees() is the width and getStrokeWidth()
        // the height; 120 and 80 give override(120, 80). A negative value, or no ImageView to
        // measure, loads at original size. Otherwise, such as 0 and 0 with a view, nothing is set
        // and Glide sizes from the view.
        if (loadConfig.getRotationDegrees() > 0 && loadConfig.getStrokeWidth() > 0) {
            requestOptions = requestOptions.override(loadConfig.getRotationDegrees(), loadConfig.getStrokeWidth());
        } else if (loadConfig.getRotationDegrees() < 0 || loadConfig.getStrokeWidth() < 0 || loadConfig.getImageView() == null) {
            requestOptions = requestOptions.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        }
        return requestOptions;
    }

    /**
     * 应用预留的图片和出错图片
     */
    public final RequestOptions applyPlaceholder(ImageRequest loadConfig, RequestOptions requestOptions) {
        // Drawables are applied first and resource ids second, so a valid resource id replaces the
        // drawable when both are set. 0 and Integer.MIN_VALUE both count as unset, and resource
        // ids are resolved through SkinResources.
        if (loadConfig.getPlaceholderDrawable() != null) {
            requestOptions = requestOptions.placeholder(loadConfig.getPlaceholderDrawable());
        }

        if (loadConfig.getPlaceholderResId() != Integer.MIN_VALUE && loadConfig.getPlaceholderResId() != 0) {
            requestOptions = requestOptions.placeholder(SkinResources.getDrawable(MyApplication.Companion.getInstance(), loadConfig.getPlaceholderResId()));
        }

        if (loadConfig.getErrorDrawable() != null) {
            requestOptions = requestOptions.error(loadConfig.getErrorDrawable());
        }

        if (loadConfig.getErrorResId() != Integer.MIN_VALUE && loadConfig.getErrorResId() != 0) {
            requestOptions = requestOptions.error(SkinResources.getDrawable(MyApplication.Companion.getInstance(), loadConfig.getErrorResId()));
        }

        return requestOptions;
    }

    /**
     * 创建缓存配置
     */
    public final RequestOptions buildCacheOptions(ImageRequest loadConfig) {
        // Memory caching follows isSkipMemoryCache(). Cross-fade requests cache the transformed
        // resource on disk. Otherwise getOverrideWidth() is read as a code: 1 NONE, 2 ALL, 3 DATA,
        // 4 RESOURCE. Zero or any other value keeps Glide's default disk strategy.
        RequestOptions requestOptions = RequestOptions.skipMemoryCacheOf(loadConfig.isSkipMemoryCache());
        if (loadConfig.isCrossFade()) {
            requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        } else if (loadConfig.getOverrideWidth() != 0) {
            switch (loadConfig.getOverrideWidth()) {
                case 1:
                    requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
                    break;
                case 2:
                    requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                    break;
                case 3:
                    requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
                    break;
                case 4:
                    requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    break;
            }
        }
        return requestOptions;
    }

}
