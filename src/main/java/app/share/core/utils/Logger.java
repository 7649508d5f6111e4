/*
 * A single shared logger writing under one fixed tag: throwables at warning level, messages at
 * error level.
 */
package app.share.core.utils;

import android.util.Log;

/** The share SDK's log, under one tag. */
public class Logger {
	private static final Logger INSTANCE = new Logger();

	public static Logger getInstance() {
		return INSTANCE;
	}

	public void logThrowable(Throwable t) {
		Log.w("ShareSDK", t);
	}

	public void logError(String msg) {
		Log.e("ShareSDK", msg);
	}
}
