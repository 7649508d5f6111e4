// Stand-in for the storage helpers of the Alipay device-security SDK (not served by any registry), which its class
// com.alipay.apmobilesecuritysdk.f.a in the tree uses: whether external storage is mounted.
package lib.security.mobile.sdk.module.storage;

import android.os.Environment;

public final class StorageUtil {
    private StorageUtil() {
    }

    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
