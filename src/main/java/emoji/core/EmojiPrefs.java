/*
 * Lazily caches the default SharedPreferences in a static field and wraps int reads and writes, so
 * every call shares one instance.
 */
package emoji.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * SharedPreferences
 */
public class EmojiPrefs {

    public static SharedPreferences prefs;

    public static SharedPreferences getPrefs(Context context) {
        // Only the first call's context loads the preferences; contexts passed in later calls are
        // ignored.
        if (prefs == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(context);
        }
        return prefs;
    }

    public static void saveInt(Context context, String param, int value) {
        getPrefs(context).edit().putInt(param, value).apply();
    }

    public static int getInt(Context context, String param, int defaultValue) {
        return getPrefs(context).getInt(param, defaultValue);
    }

}
