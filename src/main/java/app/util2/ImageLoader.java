/*
 * One shared instance serves as the picture picker's image engine. loadImage passes the url and
 * the target view on to ImageUtils, so the picker loads images the same way as the rest of the
 * app.
 */
package app.util2;

import android.content.Context;
import android.widget.ImageView;

import com.elrivia.video.library.image.ImageUtils;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * Loads an image url into a view through the app's ImageUtils; also the picture picker's engine.
 */
public class ImageLoader implements ImageEngine {
    /**
     * Created eagerly, so getInstance always returns this same object.
     */
    private static final ImageLoader instance = new ImageLoader();

    public static ImageLoader getInstance() {
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        ImageUtils.obtain().loadUrl(imageView, url);
    }
}
