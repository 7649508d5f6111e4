// Stand-in for the audio-record popup library's file helpers (no registry serves it).
package com.github.audiorecorder.utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils {

    /** Creates the directory and its parents if absent. */
    public static void createDir(String path) {
        new File(path).mkdirs();
    }

    /** A file name from the current time, e.g. 20240102_150405. */
    public static String timeFileName() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }
}
