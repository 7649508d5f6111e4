/*
 * Keeps one static map of string fields per key; a platform's name and its id as a decimal string
 * are separate keys.
 */
package app.share.core;

import android.webkit.CookieManager;

import java.util.HashMap;

/** The platforms' dev info (app id, key, ...), by platform name or id. */
public class PlatformConfig {
	private static final HashMap<String, HashMap<String, String>> INFO = new HashMap<String, HashMap<String, String>>();

	public static HashMap<String, String> get(String platform) {
		HashMap<String, String> info = INFO.get(platform);
		// A missing key gets an empty map stored, so get never returns null.
		if (info == null) {
			INFO.put(platform, info = new HashMap<String, String>());
		}
		return info;
	}

	/**
	 * Same-named entries in dest are overwritten.
	 */
	public static void copyValue(String src, String dest) {
		get(dest).putAll(get(src));
	}

	public static void copyInt(int src, int dest) {
		copyValue(String.valueOf(src), String.valueOf(dest));
	}

	public static String getField(String platform, String name) {
		return get(platform).get(name);
	}

	/** Ends the web sign-in session: drops its cookies. */
	public static void clearSession(boolean removeCookie) {
		if (removeCookie) {
			// removeAllCookies runs here without a callback.
			CookieManager.getInstance().removeAllCookies(null);
		}
	}
}
