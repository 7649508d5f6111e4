/*
 * ImageCache that discards every put and answers every get with null, so lookups always miss.
 */
package image.cache;

import com.media.image.SourceInfo;

/**
 * 不使用缓存
 */

public class NoOpImageCache implements ImageCache{

    @Override
    public SourceInfo get(String url) {
        return null;
    }

    @Override
    public void put(String url, SourceInfo info) {}

    @Override
    public void release() {}
}
