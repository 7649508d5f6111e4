/*
 * Builds file paths inside the app's cache location: the external cache directory when external
 * storage is mounted, else the internal files directory. The choice is made once when the class
 * loads and is redone only while it is null.
 */
package app.util2;

import android.os.Environment;

import com.elrivia.video.MyApplication;

import java.io.File;

public class StoragePaths {

    public static File cacheDir = !isStorageMounted() ? MyApplication.getInstance().getFilesDir() : MyApplication.getInstance().getExternalCacheDir();


    public static String getFilePath(String fileName) {
        if (cacheDir == null) {
            cacheDir = !isStorageMounted() ? MyApplication.getInstance().getFilesDir() : MyApplication.getInstance().getExternalCacheDir();
        }
        // With no directory at all, the name is placed under the root, so "a.txt" becomes
        // "/a.txt".
        if (cacheDir == null) {
            return "/" + fileName;
        } else {
            return cacheDir.getAbsolutePath() + "/" + fileName;
        }
    }
    public static boolean fileExists(String fileName) {
        File file=new File(getFilePath(fileName));
        return file.exists();
    }


    public static boolean isStorageMounted() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) return true;
        LogUtil2.print("ExternalStorage not mounted");
        return false;
    }
}
