// Stand-in for the Cockroach crash guard (com.wanjian.cockroach), which no registry serves: installs the app's
// handler as the handler of uncaught exceptions.
package com.wanjian.cockroach;

import android.content.Context;

public final class Cockroach {

    private Cockroach() {
    }

    public static void install(Context context, ExceptionHandler handler) {
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> handler.onUncaughtExceptionHappened(thread, throwable));
    }
}
