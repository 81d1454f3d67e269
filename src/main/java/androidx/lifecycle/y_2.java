// App code under an obfuscated name (it calls app classes, so it lives beside them, not in stubs/): an R8 lambda group under its obfuscated name: the advertiser's delayed state re-read (kind 9).
package androidx.lifecycle;

import app.ble.BleAdvertiser;

public final class y_2 implements Runnable {
    private final int kind;
    private final BleAdvertiser advertiser;

    public y_2(int kind, BleAdvertiser advertiser) {
        this.kind = kind;
        this.advertiser = advertiser;
    }

    // Kind 9 is the only kind: an unsupported radio is asked again a second later.
    @Override
    public void run() {
        advertiser.updateState();
    }
}
