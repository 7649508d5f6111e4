/*
 * Static factory that returns either a cache storing nothing or a DiskImageCache built from a
 * Context.
 */
package image.cache;

import android.content.Context;

/**
 * 工厂模式创建缓存
 */

public class ImageCacheFactory {
    //不使用缓存
    public static ImageCache createNoOp() {
        return new NoOpImageCache();
    }

    //需要Context的缓存
    public static ImageCache createDisk(Context context) {
        return new DiskImageCache(context);
    }

}
