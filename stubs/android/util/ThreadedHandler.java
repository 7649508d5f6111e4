// Stand-in for the video-call SDK's android.util.ThreadedHandler (shipped with NemoSDK, not part of Android):
// a Handler on a thread of its own.
package android.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class ThreadedHandler extends Handler {

    private ThreadedHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }

    public static ThreadedHandler create(String name, int priority, Callback callback) {
        HandlerThread thread = new HandlerThread(name, priority);
        thread.start();
        return new ThreadedHandler(thread.getLooper(), callback);
    }
}
