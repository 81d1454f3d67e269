/*
 * Adapts Scheduler to an Android Handler: each task is wrapped in a Runnable and posted with a
 * millisecond delay, so it runs on that handler's looper thread.
 */
package actions;

import android.os.Handler;

import app.actions.Scheduler;
import kotlin.jvm.functions.Function0;

/**
 * The sync side's scheduler (kind 7): runs each task on the given handler's looper after its
 * delay in seconds. A delay of 0 is still posted, so the task never runs on the caller's stack.
 */
public final class PostAction implements Scheduler {
    public final int kind;
    public final Handler handler;

    public PostAction(int kind, Handler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void schedule(double seconds, Function0 task) {
        // Negative or NaN delays run as soon as possible.
        long delayMs = seconds > 0.0 ? (long) (seconds * 1000.0) : 0L;
        // Example: 1.5 seconds becomes 1500 ms, and fractions below a millisecond are truncated.
        this.handler.postDelayed(() -> task.invoke(), delayMs);
    }
}
