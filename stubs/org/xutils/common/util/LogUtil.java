// Stand-in for xUtils3's LogUtil (org.xutils.common.util), which no registry serves: error lines to the Android log.
package org.xutils.common.util;

import android.util.Log;

public final class LogUtil {

    private LogUtil() {
    }

    public static void e(String msg) {
        // Here every call logs under a fixed tag. xUtils3 logs only when x.isDebug() is set, under
        // a tag naming the calling class and method.
        Log.e("xUtils", msg);
    }
}
