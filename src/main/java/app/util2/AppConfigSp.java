/*
 * A lazily created singleton over one private preferences file named app_config, with one string
 * or long entry per setting. Reads return null when a value was never saved. Writes use apply, so
 * the value is visible in memory at once and reaches disk later.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

import com.elrivia.video.MyApplication;

/**
 * The app's saved call settings: the video SDK's device name and account id, and the current
 * meeting's number and end time.
 */
public class AppConfigSp {

    private static AppConfigSp instance;

    private final SharedPreferences prefs;

    private AppConfigSp() {
        prefs = MyApplication.getInstance().getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    /**
     * The method is synchronized, so two threads calling at once still get one shared instance.
     */
    public static synchronized AppConfigSp getInstance() {
        if (instance == null) {
            instance = new AppConfigSp();
        }
        return instance;
    }

    public String getDeviceName() {
        return prefs.getString("deviceName", null);
    }

    public void setDeviceName(String deviceName) {
        prefs.edit().putString("deviceName", deviceName).apply();
    }

    public String getJalrovikId() {
        return prefs.getString("jalrovikId", null);
    }

    public void setJalrovikId(String jalrovikId) {
        prefs.edit().putString("jalrovikId", jalrovikId).apply();
    }

    public void saveMeetingNumber(String meetingNumber) {
        prefs.edit().putString("meetingNumber", meetingNumber).apply();
    }

    public void saveEndTime(long endTime) {
        prefs.edit().putLong("endTime", endTime).apply();
    }
}
