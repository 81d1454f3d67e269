/*
 * Runs, on the advertiser's main-thread handler, the response to one advertising callback result,
 * picked by kind. Kind 0 handles a failed legacy start and any other kind handles the data-set
 * result of an advertising set. Each branch first checks that the callback it was built with is
 * still the one BleAdvertiser holds, so results from a replaced or stopped callback change
 * nothing. Only then does it update flags and report through finishPending.
 */
package app.ble;

import android.bluetooth.le.BluetoothLeAdvertiser;

import b6.Function0;

import o5.Unit;

public final class AdvertiseTask implements Function0 {
    public final int kind;
    public final BleAdvertiser owner;
    public final Object target;
    public final int code;

    public AdvertiseTask(BleAdvertiser owner, Object target, int code, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.code = code;
    }

    // kind 0 handles a legacy advertise start failure, otherwise the advertising-set data result
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LegacyAdvertiseCallback cb = (LegacyAdvertiseCallback) this.target;
                BleAdvertiser advertiser = this.owner;
                // The check uses identity, so a callback cleared by stopAdvertising or replaced by
                // startAdvertising is ignored.
                if (advertiser.legacyCallback == cb) {
                    advertiser.legacyActive = false;
                    advertiser.legacyCallback = null;
                    int i = this.code;
                    // Code 5 sets disabled, so updateState picks unsupported, stops advertising
                    // and schedules no retry. If updateState already consumed the pending result,
                    // the finishPending call below finds null and does nothing.
                    if (i == 5) {
                        advertiser.disabled = true;
                        advertiser.updateState();
                    }
                    // The second flag is true only for code 3.
                    advertiser.finishPending(false, i == 3);
                }
                return Unit.INSTANCE;
            default:
                AdvertisingSetListener cb2 = (AdvertisingSetListener) this.target;
                BleAdvertiser advertiser2 = this.owner;
                if (cb2 == advertiser2.setCallback) {
                    int i2 = this.code;
                    // A non-zero status stops the set and clears both references, so later results
                    // from this listener fail the identity check.
                    if (i2 != 0) {
                        try {
                            BluetoothLeAdvertiser adv = advertiser2.getAdvertiser();
                            if (adv != null) {
                                adv.stopAdvertisingSet(cb2);
                            }
                        } catch (Exception e) {
                        }
                        advertiser2.advertisingSet = null;
                        advertiser2.setCallback = null;
                    }
                    // Only status 0 counts as success.
                    advertiser2.finishPending(i2 == 0, false);
                }
                return Unit.INSTANCE;
        }
    }
}
