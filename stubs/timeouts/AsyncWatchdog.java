// Stand-in for okio.AsyncTimeout under the name OkHttp's ping code (ping/PingTask.java) uses: a subclass of the served timeout.
package timeouts;

import okio.AsyncTimeout;

/** The served watchdog thread calls runPing when the timeout passes before exit. */
public abstract class AsyncWatchdog extends AsyncTimeout {
    /** timedOut() */
    public abstract void runPing();

    @Override
    protected final void timedOut() {
        runPing();
    }

    /** exit(): true when the timeout passed before it. */
    public final boolean exitTimedOut() {
        return exit();
    }
}
