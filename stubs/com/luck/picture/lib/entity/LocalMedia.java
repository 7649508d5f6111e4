// Stand-in for PictureSelector 2.x (com.luck.picture.lib), which no registry serves in its 2.x API: one picked
// file (not compressed, so every path names the same file).
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final String mimeType;

    public LocalMedia(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getRealPath() {
        return path;
    }

    /**
     * Returns path here, where PictureSelector gives null unless compressed.
     */
    public String getCompressPath() {
        return path;
    }

    public String getMimeType() {
        return mimeType;
    }
}
