/*
 * Keeps one shared reporter. init must run with a Context before report can append to crash.log in
 * the files directory; until then every throwable reaches only the log.
 */
package app.util2;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Records crashes: each reported throwable goes to the log and to crash.log in the app's files.
 */
public class CrashReporter {

    private static final String TAG = "CrashReporter";
    /**
     * Created eagerly, so get never returns null and every caller shares the same logFile.
     */
    private static final CrashReporter INSTANCE = new CrashReporter();

    private File logFile;

    public static CrashReporter get() {
        return INSTANCE;
    }

    public void init(Context context) {
        logFile = new File(context.getFilesDir(), "crash.log");
    }

    public void report(Throwable throwable) {
        Log.e(TAG, "crash", throwable);
        // A null throwable still goes to the log, but nothing is written to the file.
        if (logFile == null || throwable == null) {
            return;
        }
        // The file is opened in append mode, so each report adds a millisecond timestamp line and
        // then the stack trace after earlier entries. Try-with-resources closes the writer.
        try (PrintWriter out = new PrintWriter(new FileWriter(logFile, true))) {
            out.println(System.currentTimeMillis());
            throwable.printStackTrace(out);
        } catch (IOException e) {
            Log.e(TAG, "crash.log not written", e);
        }
    }
}
