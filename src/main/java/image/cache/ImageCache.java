package image.cache;

import com.media.image.SourceInfo;

/**
 * 声明缓存接口
 */

public interface ImageCache {

    //储存缓存, url作为键，SourceInfo作为值
    void put(String url, SourceInfo info);

    //获取缓存
    SourceInfo get(String url);

    //释放缓存
    void release();
}
