// Stand-in for PictureSelector 2.x (com.luck.picture.lib), which no registry serves in its 2.x API: the image
// loader the picker is given.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    /**
     * PictureSelector's ImageEngine also has folder, grid and GIF loaders, but only this one is
     * declared here.
     */
    void loadImage(Context context, String url, ImageView imageView);
}
