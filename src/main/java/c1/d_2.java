// App code under an obfuscated name (it calls app classes, so it lives beside them, not in stubs/): an R8 lambda group (kind, two captures) under its obfuscated name: only the kinds the advertiser and the focus adapter use.
package c1;

import app.ble.AdvertisingSetListener;
import app.ble.BleAdvertiser;
import app.ble.LegacyAdvertiseCallback;

/**
 * Runs one of several no-argument actions picked by kind. first and second hold that kind's two
 * captured objects; their types differ per kind and are cast inside each case.
 */
public final class d_2 implements b6.a_2 {
    private final int kind;
    private final Object first;
    private final Object second;

    public d_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 6: {
                // Legacy start succeeded: only the callback still stored counts, as in AdvertiseTask.
                BleAdvertiser advertiser = (BleAdvertiser) first;
                // The test is identity, not equality, so a start result for a callback that has
                // since been replaced leaves the advertiser untouched. legacyActive is already
                // true when finishPending runs.
                if (advertiser.legacyCallback == second) {
                    advertiser.legacyActive = true;
                    advertiser.finishPending(true, false);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                // The set stopped: the stored set and callback are dropped if they are this one.
                BleAdvertiser advertiser = (BleAdvertiser) first;
                // Compared by identity, so a stop reported by a callback that has been replaced
                // does not clear the set now stored.
                if (advertiser.setCallback == (AdvertisingSetListener) second) {
                    advertiser.advertisingSet = null;
                    advertiser.setCallback = null;
                    advertiser.advertising = false;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 20:
                // Reads the focused node's pinnable container into the ref; the Compose stand-in
                // provides none, so the ref stays empty.
                return kotlin.Unit.INSTANCE;
            case 11:
                // Tap on a toggle row (ScheduleScreensKt.ToggleRow): the toggle's event goes out through send.
                ((b6.c_2) first).h(((app.lamp2.ToggleModel) second).event);
                return kotlin.Unit.INSTANCE;
            case 12:
                // Tap on a schedule row: the row's open/close button event goes out through send.
                ((b6.c_2) first).h(((app.lamp2.ScheduleRowModel) second).toggle.event);
                return kotlin.Unit.INSTANCE;
            case 13:
                // Tap on the main screen's level bar: the bar's own event goes out through send.
                ((b6.c_2) first).h(((app.lamp2.MainScreen) second).bar.tap.event);
                return kotlin.Unit.INSTANCE;
            case 14:
                // Done on the lamp page's name field: the Save button's event goes out through send.
                ((b6.c_2) first).h(((app.lamp2.ButtonModel) second).event);
                return kotlin.Unit.INSTANCE;
            default:
                // Any kind without a case here throws rather than doing nothing, so a new kind
                // needs its own case before it is used.
                throw new IllegalStateException("c1.d_2 kind " + kind + " is not stood in");
        }
    }
}
