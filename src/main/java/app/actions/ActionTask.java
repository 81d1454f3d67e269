/*
 * A Runnable whose only effect is to reset DispatchScheduler's shared scheduled flag to false.
 */
package app.actions;

import app.lamp3.DispatchScheduler;

/**
 * Posted by DispatchScheduler.scheduleDispatch (kind 18): once it runs on the dispatcher, the
 * flag is cleared so that the next call may post again.
 */
public final class ActionTask implements Runnable {
    public final int kind;
    public final DispatchScheduler scheduler;

    public ActionTask(int kind, DispatchScheduler scheduler) {
        this.kind = kind;
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        // The flag is cleared only when the task actually runs, not when it is posted, so it stays
        // set for the whole time the task waits.
        scheduler.scheduled.set(false);
    }
}
