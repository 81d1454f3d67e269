/*
 * Connects the end of an advertising attempt to AdvertisingController: it records whether the
 * attempt succeeded and then runs the queue again.
 */
package app.actions;

import app.lamp3.AdvertisingController;

/**
 * The advertiser's pending-result callback chosen by kind. Kind 15 hands an attempt's result to
 * AdvertisingController and asks for another pass; a result arriving during step only requests
 * that pass, through processQueue's reentrancy guard.
 */
public final class ResultCallback implements c0_2 {
    public final int kind;
    public final AdvertisingController controller;

    public ResultCallback(int kind, AdvertisingController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void f(boolean success, boolean alreadyStarted) {
        // The result is recorded first, so the queue pass that follows already sees the attempt as
        // finished.
        this.controller.onAttemptFinished(success);
        this.controller.processQueue();
    }
}
