/*
 * Turns message timestamps into labels that show more detail the further they are from now. The
 * device's default time zone and locale are used.
 */
package app.util2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Chat time labels.
 */
public class TimeUtil {
    /**
     * A time in seconds since the epoch: "HH:mm" today, "MM-dd HH:mm" this year, else "yyyy-MM-dd HH:mm".
     */
    public static String formatTime(long seconds) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        // Seconds are converted to milliseconds for Calendar and Date.
        then.setTimeInMillis(seconds * 1000);
        // The year is compared first. A time on today's day of year but in another year still gets
        // the full date pattern.
        String pattern = then.get(Calendar.YEAR) != now.get(Calendar.YEAR) ? "yyyy-MM-dd HH:mm"
                : then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR) ? "MM-dd HH:mm" : "HH:mm";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000));
    }
}
