/*
 * Deletes directory trees and picks cache directories. clearDirectory and deleteFolder recurse
 * into each other, so a folder's contents are removed depth-first before the folder itself. The
 * two cache helpers try a folder under the external storage root when media is mounted and write
 * permission is granted. When that is unavailable or cannot be created, they return a subfolder of
 * getFilesDir, which is not created here.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.elrivia.video.MyApplication;
import com.tencent.R;

import java.io.File;

public class FileUtils {
	// 删除文件夹和文件夹里面的文件
	public static void deleteFolder(String pPath) {
		try {
			clearDirectory(pPath);
			String filePath = pPath;
			File myFilePath = new File(filePath);
			myFilePath.delete(); // 删除空文件夹
		} catch (Exception e) {
			LogUtil2.log(e.getMessage());
		}
	}

	/**
	 * 删除指定目录下文件及目录
	 */
	public static void clearDirectory(String strDir) {
		File file = new File(strDir);
		if (!file.exists()) {// 判断是否存在
			return;
		}
		if (!file.isDirectory()) {// 判断是否是目录
			return;
		}
		String[] temp = file.list();  //遍历目录下的所有的文件数组
		File tempFile;
		for (String s : temp) {
			if (strDir.endsWith(File.separator)) {  //如果目录路径以File.separator结尾
				tempFile = new File(strDir + s);   //取出该文件
			} else {
				tempFile = new File(strDir + File.separator + s);
			}
			if (tempFile.isFile()) {   //判断该文件是否是文件
				tempFile.delete();
			}

			if (tempFile.isDirectory()) {  //判断是否是目录
				// deleteFolder clears this subfolder once more, which finds it already empty, and
				// then deletes it.
				clearDirectory(strDir + "/" + s);// 先删除子目录下的文件
				deleteFolder(strDir + "/" + s); //再删除子文件夹
			}
		}
	}

	public static File getDoctorVideoCacheDir(Context context, String cacheDir) {
		File appCacheDir = null;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && hasStoragePermission(context)) {
			String path = "/doctorVideo/" + cacheDir;
			appCacheDir = new File(Environment.getExternalStorageDirectory(), path);
		}
		// Falls back when external storage was skipped, or when the folder neither exists nor
		// could be made. The returned internal path may not exist yet.
		if (appCacheDir == null || (!appCacheDir.exists() && !appCacheDir.mkdirs())) {
			appCacheDir = context.getFilesDir();
			appCacheDir = new File(appCacheDir, cacheDir);
		}
		return appCacheDir;
	}

	public static File getAppNamedCacheDir(Context context, String cacheDir) {
		File appCacheDir = null;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && hasStoragePermission(context)) {
			String path = "/" + MyApplication.Companion.getInstance().getString(R.string.app_name) + "/" + cacheDir;
			appCacheDir = new File(Environment.getExternalStorageDirectory(), path);
		}
		if (appCacheDir == null || (!appCacheDir.exists() && !appCacheDir.mkdirs())) {
			appCacheDir = context.getFilesDir();
			appCacheDir = new File(appCacheDir, cacheDir);
		}
		return appCacheDir;
	}

	public static boolean hasStoragePermission(Context context) {
		// Checks the permission for the calling process or, when not in an IPC call, for this app
		// itself.
		int perm = context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
		return perm == PackageManager.PERMISSION_GRANTED;
	}

	// 检查SD卡是否存在
	public static boolean isExternalStorageMounted() {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			return true;
		} else
			return false;
	}

	// 文件大小, 如 "1.5MB"
	public static String formatSize(File file) {
		return android.text.format.Formatter.formatShortFileSize(MyApplication.getInstance(), file.length());
	}
}
