/*
 * Reads the advertiser's radio state again when the settings page returns; the result code it is
 * given is ignored.
 */
package callbacks;

import com.elmerex.app.MainActivity;

import app.ble.BleAdvertiser;
import core.AppGlobals;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hears the return from the system settings page that the activity opened: permission or
 * Bluetooth may have changed there, so the radio state is read again.
 */
public final class ActivityCallback implements Function1<Object, Object> {
    public final MainActivity activity;

    public ActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object resultCode) {
        BleAdvertiser adv = AppGlobals.advertiser;
        // The advertiser is null until MainActivity has built the process-wide objects, and in
        // that case nothing is read again.
        if (adv != null) {
            adv.updateState();
        }
        return Unit.INSTANCE;
    }
}
