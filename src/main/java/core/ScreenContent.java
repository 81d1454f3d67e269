/*
 * One class fills three roles, picked by kind: f is the screen body, and h is the event callback
 * for kinds 2 and 3. Each pass reads the activity's state afresh and builds new callbacks that
 * hold the same activity and router. Events from the screen therefore always reach the router this
 * root was made with.
 */
package core;

import java.util.List;

import com.elmerex.app.MainActivity;

import app.lamp2.Action2;
import app.lamp2.ScreenModel;
import app.lamp3.EventRouter;
import app.ui.ScanScreensKt;

/**
 * Kind 1 is the root content that MainActivity hands the host view: on each pass it draws the
 * activity's current screen model through ScanScreensKt.ScanScreen. The screens' events go to
 * kind 2, which dispatches them to the router, and the path the system back gesture leaves goes to
 * kind 3, which asks the router to match it.
 */
public final class ScreenContent implements b6.e_2, b6.c_2 {
    public final MainActivity activity;
    public final EventRouter router;
    /**
     * h treats every kind other than 2 as a back path, so kind 3 matters only by convention.
     */
    public final int kind;

    public ScreenContent(MainActivity activity, EventRouter router, int kind) {
        this.activity = activity;
        this.router = router;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        ScreenModel screen = (ScreenModel) this.activity.deviceState.getValue();
        int index = this.activity.routeState.h();
        // The changed value that f receives is not passed on; ScanScreen is given 0 instead.
        ScanScreensKt.ScanScreen(screen, index, new ScreenContent(this.activity, this.router, 2),
                new ScreenContent(this.activity, this.router, 3), (p0.p_2) composer, 0);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object h(Object value) {
        // A value of the wrong type for the kind fails with a ClassCastException at the cast.
        if (this.kind == 2) {
            this.router.dispatch((Action2) value);
        } else {
            this.router.reconcilePath((List) value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
