// Stand-in for the Mob SDK's main-thread handler (com.mob.tools.utils.UIHandler), which no registry serves.
package com.mob.tools.utils;

import android.os.Handler;
import android.os.Looper;

public final class UIHandler {

    private UIHandler() {
    }

    /** Hands message {@code what} to the callback on the main thread. */
    public static boolean sendEmptyMessage(int what, Handler.Callback callback) {
        return new Handler(Looper.getMainLooper(), callback).sendEmptyMessage(what);
    }
}
