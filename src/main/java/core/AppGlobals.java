/*
 * Holds the objects that activities and callbacks reach statically, plus a main-thread handler and
 * two repeating tasks created when the class loads.
 */
package core;

import android.os.Handler;
import android.os.Looper;

import app.ble.BleAdvertiser;
import app.ble.DiskStore;
import app.ble.PermissionSettings;
import app.lamp2.Action2;
import app.lamp3.EventRouter;

import com.elmerex.app.MainActivity;

/**
 * The process-wide objects. MainActivity builds them once, while router is null, so a recreated
 * activity reuses them; activity is the instance now shown, or null.
 */
public final class AppGlobals {
    public static EventRouter router;
    public static BleAdvertiser advertiser;
    public static PermissionSettings settings;
    public static DiskStore disk;
    public static MainActivity activity;
    /** Started activities; only 0 to 1 counts as coming to the foreground. */
    public static int startCount;
    /**
     * Bound to the main looper, so work posted to it runs on the UI thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final RepeatingTask refreshTask = new RepeatingTask(0);
    public static final RepeatingTask pollTask = new RepeatingTask(1);

    private AppGlobals() {
    }

    /** Before the router exists there is no queue to take the action, so it is dropped. */
    public static void dispatch(Action2 action) {
        // Read once into a local, so the null check and the call use the same router even if the
        // field changes between them.
        EventRouter r = router;
        if (r != null) {
            r.dispatch(action);
        }
    }
}
