// Stand-in for the Tencent IM classic SDK (com.tencent.TIM*), a messaging service that can't be had here:
// an image, sent from a local path; level 0 asks for the original, 1 for a compressed copy (sent as is here).
package com.tencent;

import java.util.ArrayList;
import java.util.Arrays;

public class TIMImageElem extends TIMElem {
    private String path;
    private final ArrayList<TIMImage> images = new ArrayList<>();

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
        images.clear();
        // Both entries copy the same full file, where the SDK serves a smaller thumbnail.
        images.addAll(Arrays.asList(new TIMImage(TIMImageType.Thumb, path), new TIMImage(TIMImageType.Original, path)));
    }

    public void setLevel(int level) {
    }

    public ArrayList<TIMImage> getImageList() {
        return images;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Image;
    }
}
