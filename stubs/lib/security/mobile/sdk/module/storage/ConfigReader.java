// Stand-in for the storage helpers of the Alipay device-security SDK (not served by any registry), which its class
// com.alipay.apmobilesecuritysdk.f.a in the tree uses: the saved config named `name`: a system property, else the copy on external storage.
package lib.security.mobile.sdk.module.storage;

import android.os.Environment;

import java.io.File;
import java.nio.file.Files;

public final class ConfigReader {
    private ConfigReader() {
    }

    public static String read(String name) {
        String value = System.getProperty(name);
        if (value != null || !StorageUtil.isExternalStorageAvailable()) {
            return value;
        }
        try {
            return new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(),
                    ".SystemConfig" + File.separator + name).toPath()), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
}
