// Stand-in for GSYVideoPlayer's OrientationUtils (the library is not served): turns the screen between portrait
// and landscape when the fullscreen button is pressed.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {

    private final Activity activity;
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    /**
     * The player argument is ignored here, while the library's OrientationUtils keeps a reference
     * to it.
     */
    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
    }

    public void resolveByClick() {
        screenType = screenType == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        activity.setRequestedOrientation(screenType);
    }

    /** SCREEN_ORIENTATION_LANDSCAPE (0) after the first click, SCREEN_ORIENTATION_PORTRAIT (1) before. */
    public int getScreenType() {
        return screenType;
    }

    /** The orientation follows the button only, so no sensor listener is held. */
    public void releaseListener() {
    }
}
