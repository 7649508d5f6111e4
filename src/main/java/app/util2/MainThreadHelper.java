/*
 * Records the main thread and a Handler bound to it, so a task runs at once when already on that
 * thread and is posted there otherwise. initMainThread must be called from the main thread before
 * isMainThread or runOnMainThread are used.
 */
package app.util2;

import android.os.Handler;
import android.os.Looper;

/**
 * 描述：运行主线程
 */

public class MainThreadHelper {

    public static Thread mainThread;
    public static Handler mainHandler;

    public static void initMainThread(Thread mainThread) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalThreadStateException("Not on ui thread");
        }
        MainThreadHelper.mainThread = mainThread;
        MainThreadHelper.mainHandler = new Handler();
    }

    public static boolean isMainThread() {
        return Thread.currentThread() == mainThread;
    }

    public static void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
