/*
 * Blurs by throwing detail away: the image is shrunk by radius along each side, then stretched
 * back to its own size with bilinear filtering, so a larger radius gives a softer result.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a bitmap by scaling it down by radius and back up with filtering; null for no bitmap.
 */
public class BlurUtil {
    public static Bitmap blur(Context context, Bitmap bitmap, int radius) {
        if (bitmap == null) return null;
        // Each side keeps at least one pixel: a 100×40 bitmap with radius 50 shrinks to 2×1 rather
        // than 2×0.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / radius),
                Math.max(1, bitmap.getHeight() / radius), true);
        return Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
    }
}
