/*
 * Stores each SourceInfo by Java serialization in its own file under cache/image_cache. put
 * overwrites, get reads it back, and release deletes every file. Any failure counts as absent: a
 * failed write removes the partial file, and a failed read returns null.
 */
package image.cache;

import android.content.Context;

import com.media.image.SourceInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 磁盘缓存: each entry is a file in the app's cache folder, named by the url's hash.
 */
public class DiskImageCache implements ImageCache {
    private final File dir;

    public DiskImageCache(Context context) {
        dir = new File(context.getCacheDir(), "image_cache");
        dir.mkdirs();
    }

    private File fileOf(String url) {
        // Hex of String.hashCode; a negative hash gives eight digits, for example ffffffff for −1.
        // Urls with equal hashes map to the same file.
        return new File(dir, Integer.toHexString(url.hashCode()));
    }

    @Override
    public void put(String url, SourceInfo info) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(fileOf(url)))) {
            out.writeObject(info);
        } catch (Exception e) {
            // Removes a file left partly written.
            fileOf(url).delete();
        }
    }

    @Override
    public SourceInfo get(String url) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(fileOf(url)))) {
            return (SourceInfo) in.readObject();
        } catch (Exception e) {
            // A missing file, broken content and a class mismatch all read as a miss.
            return null;
        }
    }

    @Override
    public void release() {
        File[] files = dir.listFiles();
        // listFiles is null when the folder is missing, and the loop then does nothing. The folder
        // itself is kept.
        for (int i = 0; files != null && i < files.length; i++) {
            files[i].delete();
        }
    }
}
