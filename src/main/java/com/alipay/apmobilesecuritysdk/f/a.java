/*
 * Stores and reads string values by a name and key, always encrypted with CryptoUtil's key, in one
 * of two places: PrefsStore when a Context is given, or a JSON object from ConfigReader when it is
 * not. In the JSON form each key maps to an encrypted string. The two context-free methods lock on
 * a.class, so a read and a write of the same config never interleave. All four methods swallow
 * every Throwable. Readers return null on empty input or failure, and writers then do nothing. The
 * context-free writer also clears the same-named system property and deletes the matching file
 * under .SystemConfig on external storage.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import lib.security.mobile.sdk.module.storage.ConfigReader;
import lib.security.mobile.sdk.module.storage.PrefsStore;
import lib.security.mobile.sdk.module.storage.StorageUtil;
import lib.security.mobile.sdk.module.util.StringUtil;
import lib.security.mobile.sdk.module.util.crypto.CryptoUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class a {
    /**
     * Returns the decrypted prefs value. Returns null when context is null, name or key is empty,
     * nothing is stored, or the read or decrypt throws.
     */
    public static String a(Context context, String name, String key) {
        String result = null;
        if (!(context == null || StringUtil.isEmpty(name) || StringUtil.isEmpty(key))) {
            try {
                // The "" default lets a missing key fail the emptiness check below, so decrypt is
                // never called with absent data.
                String stored = PrefsStore.getString(context, name, key, "");
                if (!StringUtil.isEmpty(stored)) {
                    result = CryptoUtil.decrypt(CryptoUtil.getKey(), stored);
                }
            } catch (Throwable e) {
            }
        }
        return result;
    }

    /**
     * Returns null for an empty name or key, for a missing or empty config, and for any parse or
     * decrypt error.
     */
    public static String a(String name, String key) {
        synchronized (a.class) {
            String result = null;
            if (StringUtil.isEmpty(name)) {
                return null;
            } else if (StringUtil.isEmpty(key)) {
                return null;
            } else {
                try {
                    String stored = ConfigReader.read(name);
                    if (StringUtil.isEmpty(stored)) {
                        return null;
                    }
                    // getString throws when the key is absent, and the catch below turns that into
                    // null.
                    stored = new JSONObject(stored).getString(key);
                    if (!StringUtil.isEmpty(stored)) {
                        result = CryptoUtil.decrypt(CryptoUtil.getKey(), stored);
                    }
                } catch (Throwable e) {
                    return null;
                }
            }
            return result;
        }
    }

    /**
     * Writes a one-entry map holding the encrypted value, so other keys under the same name are
     * not passed in. A null context or an empty name or key makes this a no-op.
     */
    public static void a(Context context, String name, String key, String value) {
        if (!StringUtil.isEmpty(name) && !StringUtil.isEmpty(key) && context != null) {
            try {
                value = CryptoUtil.encrypt(CryptoUtil.getKey(), value);
                Map<String, String> values = new HashMap<>();
                values.put(key, value);
                PrefsStore.putStrings(context, name, values);
            } catch (Throwable e) {
            }
        }
    }

    public static void a(String name, String key, String value) {
        synchronized (a.class) {
            if (!StringUtil.isEmpty(name) && !StringUtil.isEmpty(key)) {
                try {
                    String stored = ConfigReader.read(name);
                    // Starts from an empty object, and unparseable existing content also falls
                    // back to one, so bad stored data never stops the new key from being added.
                    JSONObject json = new JSONObject();
                    if (StringUtil.isNotEmpty(stored)) {
                        try {
                            json = new JSONObject(stored);
                        } catch (Exception e) {
                            json = new JSONObject();
                        }
                    }
                    json.put(key, CryptoUtil.encrypt(CryptoUtil.getKey(), value));
                    json.toString();
                    try {
                        // Any exception here, such as a SecurityException, is ignored so the
                        // external-file cleanup still runs.
                        System.clearProperty(name);
                    } catch (Throwable e) {
                    }
                    // Remove the copy kept on external storage
                    if (StorageUtil.isExternalStorageAvailable()) {
                        String path = ".SystemConfig" + File.separator + name;
                        try {
                            if (StorageUtil.isExternalStorageAvailable()) {
                                File file = new File(Environment.getExternalStorageDirectory(), path);
                                // Only a regular file is deleted. A directory at that path is left
                                // untouched.
                                if (file.exists() && file.isFile()) {
                                    file.delete();
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                } catch (Throwable e) {
                }
            }
        }
    }
}
