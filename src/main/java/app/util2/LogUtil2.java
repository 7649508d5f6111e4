/*
 * Sends debug and warning messages to Logcat. String.valueOf turns a null message into the text
 * "null", so null is never passed on.
 */
package app.util2;

import android.util.Log;

/**
 * The app's debug log, under one tag.
 */
public class LogUtil2 {

    private static final String TAG = "LogUtil2";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    /**
     * Logs at warning level, unlike the log methods.
     */
    public static void print(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }
}
