// Stand-in for the Cockroach crash guard (com.wanjian.cockroach), which no registry serves: what the app is told
// of an uncaught exception.
package com.wanjian.cockroach;

public abstract class ExceptionHandler {

    /** An exception escaped a thread other than the one being guarded. */
    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    /** An exception was caught and the app goes on. */
    protected abstract void onBandageExceptionHappened(Throwable throwable);

    /** The guarded main thread could not go on running normally. */
    protected abstract void onEnterSafeMode();

    /** An exception came while a screen was being started, which may leave it black. */
    protected abstract void onMayBeBlackScreen(Throwable throwable);
}
