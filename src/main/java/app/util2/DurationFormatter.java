/*
 * Formats a count of seconds as hh:mm:ss, padding each part to two digits, with hours never
 * capped.
 */
package app.util2;

/**
 * 将秒数格式化为 时:分:秒
 */

public class DurationFormatter {
    /**
     * Example: 3725 gives 01:02:05, and 360000 gives 100:00:00.
     */
    public static String formatDuration(long duration) {
        String hh = duration / 3600 > 9 ? duration / 3600 + "" : "0" + duration / 3600;
        String mm = (duration % 3600) / 60 > 9 ? (duration % 3600) / 60 + "" : "0" + (duration % 3600) / 60;
        String ss = (duration % 3600 % 60) > 9 ? (duration % 3600 % 60) + "" : "0" + duration % 3600 % 60;
        return hh + ":" + mm + ":" + ss;
    }
}
