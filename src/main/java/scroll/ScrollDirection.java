/*
 * Result callbacks chosen by kind. Kind 2 handles the answer to the advertising permission
 * request: it marks the shared advertiser as asked and not enabled, persists the asked flag, then
 * makes the advertiser reread its state. Kind 3 handles the share sheet closing: it clears the
 * router's showing flag and dispatches CloseShare. Any other kind throws.
 */
package scroll;

import android.content.SharedPreferences;

import app.ble.BleAdvertiser;
import app.lamp2.CloseShare;
import app.lamp3.EventRouter;
import core.AppGlobals;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result callbacks that MainActivity registers. Kind 2 hears the answer to the advertising
 * permission request: it notes in the "radio" preferences that the question was asked (read at
 * the next start) and reads the radio state again. Kind 3 hears that the activity started through
 * the document launcher (the share sheet) has closed, and tells the router so.
 */
public final class ScrollDirection implements Function1<Object, Object> {
    public final int kind;

    public ScrollDirection(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        if (this.kind == 2) {
            BleAdvertiser adv = AppGlobals.advertiser;
            // Both kinds read a global from AppGlobals, and while that global is still null they
            // only return Unit.
            if (adv != null) {
                adv.permissionRequested = true;
                // The request is answered, so the radio no longer reads as starting.
                adv.enabled = false;
                try {
                    // Mode 0 is Context.MODE_PRIVATE. apply writes asynchronously, so the flag may
                    // reach storage after updateState has run.
                    SharedPreferences prefs = adv.context.getSharedPreferences("radio", 0);
                    prefs.edit().putBoolean("asked", true).apply();
                } catch (Exception e) {
                    // The preference only spares a second question after a restart.
                }
                // This runs after both fields change, so the recomputed state sees
                // permissionRequested as true and enabled as false.
                adv.updateState();
            }
            return Unit.INSTANCE;
        }
        if (this.kind == 3) {
            EventRouter router = AppGlobals.router;
            if (router != null) {
                // The flag is cleared before the dispatch, so the router handles CloseShare with
                // the sheet already marked hidden.
                router.setShareSheetShowing(false);
                router.dispatch(CloseShare.INSTANCE);
            }
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("ScrollDirection kind " + this.kind + " is not written");
    }
}
