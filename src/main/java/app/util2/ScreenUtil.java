/*
 * Reads the status bar height in pixels from the system's own dimension resource, so no Context is
 * needed.
 */
package app.util2;

import android.content.res.Resources;

/**
 * Screen figures the dp helpers in app.util do not give.
 */
public class ScreenUtil {
    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // An identifier of 0 means the resource was not found, and the height is then reported as
        // 0.
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }
}
