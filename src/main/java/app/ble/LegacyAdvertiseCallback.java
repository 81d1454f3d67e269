/*
 * Legacy advertise callback that forwards both outcomes to the BleAdvertiser's main-thread
 * handler. It passes itself along, so the posted task can check that it is still the advertiser's
 * legacyCallback.
 */
package app.ble;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseSettings;

import c1.d_2;

public final class LegacyAdvertiseCallback extends AdvertiseCallback {
    public final BleAdvertiser advertiser;

    public LegacyAdvertiseCallback(BleAdvertiser advertiser) {
        this.advertiser = advertiser;
    }

    @Override // android.bluetooth.le.AdvertiseCallback
    public void onStartSuccess(AdvertiseSettings advertiseSettings) {
        BleAdvertiser bleAdvertiser = this.advertiser;
        BleAdvertiser.postCallback(bleAdvertiser, new d_2(6, bleAdvertiser, this));
    }

    @Override // android.bluetooth.le.AdvertiseCallback
    public void onStartFailure(int errorCode) {
        BleAdvertiser bleAdvertiser = this.advertiser;
        // Kind 0 sends the error code to AdvertiseTask's legacy-failure branch.
        BleAdvertiser.postCallback(bleAdvertiser, new AdvertiseTask(bleAdvertiser, this, errorCode, 0));
    }
}
