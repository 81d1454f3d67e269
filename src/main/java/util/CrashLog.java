/*
 * Records a problem twice: first through LampHelper.logCrash, then, when cacheFile is set, by
 * appending a timestamped line and a stack trace to that file. File writes are serialised on the
 * class, and any failure while writing is swallowed.
 */
package util;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Date;

import app.sync.LampHelper;

/**
 * The app's problem log: problems.txt in the no-backup directory (cacheFile, null when that
 * directory cannot be read). A problem report mail appends its end. enabled tells that the crash
 * handler is installed.
 */
public final class CrashLog {
    public static File cacheFile;
    public static boolean enabled;

    private CrashLog() {
    }

    /** Logs the problem, then appends it with its stack trace to the file; a failing write is ignored. */
    public static void logCrash(Throwable error, String what) {
        LampHelper.logCrash(error, what);
        File file = cacheFile;
        // A null cacheFile skips only the file; the LampHelper call above has already run.
        if (file == null) {
            return;
        }
        synchronized (CrashLog.class) {
            // Passing true opens the file for appending, and try-with-resources closes it even
            // when printing fails.
            try (PrintWriter out = new PrintWriter(new FileWriter(file, true))) {
                out.println(new Date() + " " + what);
                if (error != null) {
                    error.printStackTrace(out);
                }
            } catch (Exception e) {
                // Nothing else can record it.
            }
        }
    }
}
