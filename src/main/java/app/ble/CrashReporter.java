/*
 * Uncaught-exception handler that logs the crash with the thread's name and then passes it on to
 * the handler it wraps.
 */
package app.ble;

import app.sync.LampHelper;
import kotlin.jvm.internal.Intrinsics;


public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReporter(Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
        // Failures while logging are swallowed, so the wrapped handler is still reached.
        try {
            Intrinsics.checkNotNull(th);
            LampHelper.logCrash(th, "crash on " + thread.getName());
        } catch (Throwable th2) {
        }
        Thread.UncaughtExceptionHandler next = this.defaultHandler;
        // If there is no previous handler, the crash is only logged.
        if (next != null) {
            next.uncaughtException(thread, th);
        }
    }
}
