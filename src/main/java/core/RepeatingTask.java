/*
 * Two timer loops share one class on the AppGlobals handler. run does the work for its kind and
 * then posts the same instance again, so each loop runs until that instance is taken off the
 * handler's queue.
 */
package core;

import app.lamp2.Refresh;
import app.lamp3.EventRouter;

/**
 * Runs on the main looper while the app is in the foreground: MainActivity posts both tasks on
 * the first start and removes them on the last stop. Each posts itself again after its period.
 * Kind 0 (refreshTask) asks the reducer every 30 s to resend what lamps and relay may have
 * missed; kind 1 (pollTask) gives the frame queue a pass every 250 ms, so dwell windows end and
 * stuck attempts settle without waiting for a radio callback.
 */
public final class RepeatingTask implements Runnable {
    /**
     * Only 0 is tested. Every other value runs the queue pass.
     */
    public final int kind;

    public RepeatingTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The return keeps the refresh loop from also posting the 250 ms repost below.
        if (this.kind == 0) {
            AppGlobals.dispatch(Refresh.INSTANCE);
            AppGlobals.handler.postDelayed(this, 30000L);
            return;
        }
        EventRouter router = AppGlobals.router;
        // With no router yet, the pass is skipped but the repost still happens, so polling picks
        // up the router once AppGlobals.router is set.
        if (router != null) {
            router.hostCallbacks.processQueue();
        }
        AppGlobals.handler.postDelayed(this, 250L);
    }
}
