/*
 * Bridges router changes to the activity. Each onChanged call copies the router's current screen
 * model into deviceState and its mismatch count into routeState, in that order.
 */
package listeners;

import com.elmerex.app.MainActivity;

import app.lamp3.EventRouter;
import ui.ChangeListener;

/**
 * Kind 5: the activity's change listener. It copies the router's screen model and mismatch
 * count into the activity's state holders, and their writes ask the host view for a new pass.
 */
public final class StateListener implements ChangeListener {
    public final int kind;
    public final MainActivity activity;
    public final EventRouter router;

    public StateListener(int kind, MainActivity activity, EventRouter router) {
        this.kind = kind;
        this.activity = activity;
        this.router = router;
    }

    @Override
    public final void onChanged() {
        // Both values are read from the router at call time and are not cached here, so each call
        // reflects the router's latest build.
        this.activity.deviceState.setValue(this.router.currentState);
        this.activity.routeState.set(this.router.mismatchCount);
    }
}
