/*
 * Runs a one-argument callback chosen by kind and reads target differently for each kind: as an
 * AdvertisingController, a ShareScreen or a Handler. apply handles kinds 17, 28, 11 and 20 and
 * throws for any other kind. post always casts target to a Handler, so it only works on instances
 * built around one.
 */
package app.actions;

import app.lamp2.DeviceStatus;
import app.lamp2.RadioState;
import app.lamp3.AdvertisingController;

/**
 * One-argument callback chosen by kind. Kind 28 is the radio-state listener that
 * AdvertisingController sets on its BleAdvertiser; kind 11 is PermissionSettings' listener; kind 17 the
 * sunrise picture's semantics; kind 20 the semantics of the share page's code.
 */
public final class LampAction implements functions.Callback {
    public final int kind;
    public final Object target;

    public LampAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 17:
                // The sunrise picture's semantics block (LampScreensKt.ShowSunriseCurve, cast as a
                // functions.Callback); its body is not visible, so it sets nothing.
                return kotlin.Unit.INSTANCE;
            case 28: {
                // The controller only sends while ready; the router hears every change as
                // RadioState, then the queue gets a pass with the new state.
                AdvertisingController controller = (AdvertisingController) this.target;
                DeviceStatus status = (DeviceStatus) value;
                // The state is stored before refreshThreshold and the queue pass run, so both of
                // them see the new radio state.
                controller.state = status;
                controller.refreshThreshold();
                // A controller without a sink still updates its state and processes its queue;
                // only the report is skipped.
                if (controller.eventSink != null) {
                    controller.eventSink.emit(new RadioState(status));
                }
                // The queue pass runs on every radio change, whether or not a sink is set.
                controller.processQueue();
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                // PermissionSettings' listener (set by MainActivity): the advertiser asks for the
                // permission through the activity's permission launcher and reads its state again.
                app.ble.BleAdvertiser adv = core.AppGlobals.advertiser;
                // When no advertiser has been set globally yet, the callback does nothing and
                // still returns Unit.
                if (adv != null) {
                    adv.refreshPermissions();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                // The share page's code reads as its label ("Share code for X.").
                l2.a0_2 semantics = (l2.a0_2) value;
                l2.x_2.c(semantics, ((app.lamp2.ShareScreen) this.target).codeVoice);
                return kotlin.Unit.INSTANCE;
            }
            default:
                // Any kind without a case fails loudly, so a wrong kind shows up at its first
                // call.
                throw new IllegalStateException("LampAction kind " + this.kind + " is not written");
        }
    }

    /**
     * Kind 10 is SyncClient's dispatcher: it runs the relay's answers on the main looper of the
     * Handler it holds, one after another.
     */
    public final void post(Runnable task) {
        ((android.os.Handler) this.target).post(task);
    }
}
