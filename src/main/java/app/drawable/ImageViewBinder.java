/*
 * Styles a SimpleImageView's border, then passes the image load to ImageUtils. It uses a sized dp
 * load when both dimensions are given and a placeholder-only load otherwise.
 */
package app.drawable;
import com.elrivia.video.R;

import com.elrivia.video.library.image.ImageUtils;
import com.elrivia.video.view.SimpleImageView;

public class ImageViewBinder {

    public static void bindImage(final SimpleImageView view, String imageUrl, Integer defaultImageUrl,
                                 final Float width, final Float height,
                                 final Float borderWidth, Integer color) {
        // Color and border width are applied only when non-null, so a null keeps whatever the view
        // already has.
        if (color != null) view.setBorderColor(color);
        if (borderWidth != null) view.setBorderWidth(borderWidth);
        // The Float sizes are truncated, so 48.9f becomes 48. A null defaultImageUrl falls back to
        // R.drawable.icon_default_header.
        if(width != null && height != null) {
            if (defaultImageUrl != null) {
                ImageUtils.obtain().loadImageDp(view, imageUrl, width.intValue(), height.intValue(), false, defaultImageUrl, false);
            } else {
                ImageUtils.obtain().loadImageDp(view, imageUrl, width.intValue(), height.intValue(), false, R.drawable.icon_default_header, false);
            }
        } else {
            // Without both dimensions, 0 is passed for both size arguments.
            ImageUtils.obtain().loadUrlWithPlaceholder(view, imageUrl, 0, 0, R.drawable.icon_default_header);
        }
    }

}
