// The advertiser's delayed state re-read (kind 9): a radio that was unsupported is asked again a second later.
package app.ble;

/**
 * Holds the advertiser, so the state re-read can be posted as a plain Runnable.
 */
public final class RecheckState implements Runnable {
    private final int kind;
    private final BleAdvertiser advertiser;

    public RecheckState(int kind, BleAdvertiser advertiser) {
        this.kind = kind;
        this.advertiser = advertiser;
    }

    // Kind 9 is the only kind: an unsupported radio is asked again a second later.
    @Override
    public void run() {
        // Each run makes exactly one updateState call and keeps no state of its own between runs.
        advertiser.updateState();
    }
}
