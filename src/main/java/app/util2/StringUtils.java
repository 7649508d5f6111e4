/*
 * Static helpers that shorten, strip and convert the text shown in names and chats.
 */
package app.util2;

import android.text.Html;

/**
 * Text helpers for names and chat text.
 */
public class StringUtils {
    /**
     * The first n characters and "...", or the text itself when it is not longer.
     */
    public static String getLimitString(String text, int n) {
        // For example, ("abcdef", 3) gives "abc..." and ("abc", 3) gives "abc". A null text comes
        // back as null.
        return text == null || text.length() <= n ? text : text.substring(0, n) + "...";
    }

    public static String stripSpaces(String text) {
        // \s matches every whitespace character, tabs and newlines included, not only spaces.
        return text.replaceAll("\\s", "");
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static String replaceRegex(String text, String regex, String replacement) {
        // Both regex and replacement follow String.replaceAll rules, so $ and backslash in
        // replacement have special meaning.
        return text.replaceAll(regex, replacement);
    }

    /**
     * System notices may carry HTML markup; shown as plain text.
     */
    public static String formatSystemText(String text) {
        return Html.fromHtml(text).toString();
    }
}
