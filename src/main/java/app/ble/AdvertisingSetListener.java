/*
 * Forwards the three advertising-set callbacks to BleAdvertiser.postCallback, which queues them on
 * the main-looper handler. Each task carries this listener, so it can be compared with the
 * advertiser's current setCallback.
 */
package app.ble;

import android.bluetooth.le.AdvertisingSet;
import android.bluetooth.le.AdvertisingSetCallback;

import app.lamp3.StepTask;

import c1.d_2;

public final class AdvertisingSetListener extends AdvertisingSetCallback {
    public final BleAdvertiser advertiser;

    public AdvertisingSetListener(BleAdvertiser advertiser) {
        this.advertiser = advertiser;
    }

    @Override // android.bluetooth.le.AdvertisingSetCallback
    public void onAdvertisingSetStarted(AdvertisingSet advertisingSet, int txPower, int status) {
        BleAdvertiser bleAdvertiser = this.advertiser;
        // The set and status travel with the task, so the handler sees the values from this exact
        // callback.
        BleAdvertiser.postCallback(bleAdvertiser, new StepTask(bleAdvertiser, this, advertisingSet, status));
    }

    @Override // android.bluetooth.le.AdvertisingSetCallback
    public void onAdvertisingDataSet(AdvertisingSet advertisingSet, int status) {
        BleAdvertiser bleAdvertiser = this.advertiser;
        // Kind 1 selects AdvertiseTask's data-set branch, with the status passed as its code.
        BleAdvertiser.postCallback(bleAdvertiser, new AdvertiseTask(bleAdvertiser, this, status, 1));
    }

    @Override // android.bluetooth.le.AdvertisingSetCallback
    public void onAdvertisingSetStopped(AdvertisingSet advertisingSet) {
        BleAdvertiser bleAdvertiser = this.advertiser;
        BleAdvertiser.postCallback(bleAdvertiser, new d_2(7, bleAdvertiser, this));
    }
}
