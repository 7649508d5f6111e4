/*
 * Decides whether the app is in the foreground from activity lifecycle callbacks, through one
 * shared instance that has to be registered with the Application to receive them. A pause arms a
 * check 500 ms later on the handler, and a resume inside that window cancels it, so moving between
 * the app's own activities is not counted as leaving. isForeground reports resumed, which turns
 * false only when that delayed check runs while the app is still paused.
 */
package app.util2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

public class ForegroundTracker  implements Application.ActivityLifecycleCallbacks {
    public static ForegroundTracker instance = new ForegroundTracker();
    public Handler handler;

    public static String TAG = ForegroundTracker.class.getSimpleName();

    /**
     * Starts in the background state; the no-argument Handler binds to the Looper of the thread
     * that first loads this class, so that thread needs one.
     */
    public ForegroundTracker() {
        resumed = false;
        paused = true;
        handler = new Handler();
    }

    public static ForegroundTracker getInstance() {
        return instance;
    }

    public boolean resumed;
    public boolean paused;
    public Runnable backgroundRunnable;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;

        if (backgroundRunnable != null) {
            // removeCallbacksAndMessages(null) clears everything pending on this handler, not only
            // the earlier check.
            handler.removeCallbacksAndMessages(null);
        }
        backgroundRunnable = new Runnable() {
            @Override
            public void run() {
                // Example: pause then resume within 500 ms leaves paused false, so this logs still
                // foreground and resumed stays true.
                if (resumed && paused) {
                    resumed = false;
                    Log.e(TAG, "went background");
                } else {
                    Log.e(TAG, "still foreground");
                }
            }
        };
        handler.postDelayed(backgroundRunnable, 500);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        resumed = true;
        if (backgroundRunnable != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {


    }

    public boolean isForeground() {
        return resumed;
    }
}
