/*
 * Lazily created singleton over the application's private "setting" SharedPreferences that reads
 * boolean settings, falling back to the caller's default.
 */
package app.util2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.elrivia.video.MyApplication;

public class SettingsStore {

	public SharedPreferences prefs;


	public static SettingsStore instance;

	public SettingsStore() {
		prefs = getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE);
	}

	public static SettingsStore getInstance() {
		if (instance == null) {
			instance = new SettingsStore();
		}
		return instance;
	}

	public Application getApplication() {
		return MyApplication.Companion.getInstance();
	}

	/**
	 * Any exception, such as a value of another type stored under key, returns defValue.
	 */
	public boolean getSettingBoolean(String key, boolean defValue) {
		try {
			return prefs.getBoolean(key, defValue);
		} catch (Exception ex) {
		}
		return defValue;
	}

}
