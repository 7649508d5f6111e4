// Stand-in for PictureSelector 2.x (com.luck.picture.lib), which no registry serves in its 2.x API: the picker
// options; the system picker honours the media type and whether more than one may be picked.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final String mimeType;
    private int maxSelectNum = 9;
    private int selectionMode = PictureConfig.MULTIPLE;

    PictureSelectionModel(PictureSelector selector, String mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    /**
     * Here the count only decides whether several items may be picked, while PictureSelector stops
     * the user at that many.
     */
    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /**
     * These options are ignored here, while in PictureSelector they add a camera cell, cropping,
     * compression, GIFs, preview, grid columns and the theme.
     */
    public PictureSelectionModel isCamera(boolean b) { return this; }
    public PictureSelectionModel isEnableCrop(boolean b) { return this; }
    public PictureSelectionModel isCompress(boolean b) { return this; }
    public PictureSelectionModel isGif(boolean b) { return this; }
    public PictureSelectionModel isPreviewImage(boolean b) { return this; }
    public PictureSelectionModel showCropGrid(boolean b) { return this; }
    public PictureSelectionModel minSelectNum(int n) { return this; }
    public PictureSelectionModel cutOutQuality(int n) { return this; }
    public PictureSelectionModel compressQuality(int n) { return this; }
    public PictureSelectionModel imageSpanCount(int n) { return this; }
    public PictureSelectionModel minimumCompressSize(int n) { return this; }
    public PictureSelectionModel theme(int styleId) { return this; }
    public PictureSelectionModel imageFormat(String format) { return this; }
    public PictureSelectionModel imageEngine(ImageEngine engine) { return this; }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType).addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode != PictureConfig.SINGLE && maxSelectNum > 1);
        selector.activity.startActivityForResult(intent, requestCode);
    }
}
