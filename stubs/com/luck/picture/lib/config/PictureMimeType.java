// Stand-in for PictureSelector 2.x (com.luck.picture.lib), which no registry serves in its 2.x API: media types,
// given as the MIME patterns the system picker takes.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    /**
     * These return MIME patterns here, while PictureSelector's ofImage and ofVideo return int type
     * codes.
     */
    public static String ofImage() {
        return "image/*";
    }

    public static String ofVideo() {
        return "video/*";
    }
}
