/*
 * Broadcast receiver whose behaviour depends on kind. Kind 0 recomputes a BleAdvertiser's state on
 * any broadcast and logs errors rather than throwing them. Any other kind watches battery-change
 * broadcasts and posts whether the device is unplugged to the target's handler.
 */
package app.ble;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.sync.LampHelper;

import feedback.g_2;

import i5.e_2;

public final class BleStateReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public BleStateReceiver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context ctx, Intent intent) {
        switch (this.kind) {
            case 0:
                try {
                    ((BleAdvertiser) this.target).updateState();
                    return;
                } catch (Exception e) {
                    // The error is logged with the tag "bluetooth state" and not rethrown out of
                    // onReceive.
                    LampHelper.logCrash(e, "bluetooth state");
                    return;
                }
            default:
                if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                    // A missing "plugged" extra defaults to -1, so it counts as unplugged, just as
                    // 0 does. Any positive value counts as plugged in.
                    boolean unplugged = intent.getIntExtra("plugged", -1) <= 0;
                    ((g_2) this.target).d.post(new e_2(2, this, unplugged));
                    return;
                }
                return;
        }
    }
}
