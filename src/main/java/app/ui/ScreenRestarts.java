/*
 * Replays one of seven composable calls, chosen by kind, with its two stored arguments. The
 * incoming changed value is only cast, never used; the stored bits with bit 0 set go to whichever
 * composable runs.
 */
package app.ui;

import java.util.List;

import app.lamp2.ButtonModel;
import app.lamp2.ClockScreen;
import app.lamp2.MainScreen;
import app.lamp2.PhoneStep;
import app.util.AppUtils;

/**
 * Restart lambdas of the screens (first, second, changed, kind): each calls its composable again
 * with the same two arguments, and the changed bits with bit 0 set.
 */
public final class ScreenRestarts implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public ScreenRestarts(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rawComposer, Object rawChanged) {
        p0.p_2 composer = (p0.p_2) rawComposer;
        ((Integer) rawChanged).getClass();
        // Computed once for every kind: a stored 8 goes on as 9, and a stored value that already
        // has bit 0 set stays as it is.
        int flags = p0.q_2.B(this.changed | 1);
        // first and second are cast to the chosen composable's parameter types, so each kind must
        // be built with matching captures or the cast throws ClassCastException.
        switch (this.kind) {
            case 3:
                AppUtils.simpleLayout((d1.q_2) this.first, (x0.e_2) this.second, composer, flags);
                break;
            case 5:
                SendScreen.messageLines((List) this.first, (d1.q_2) this.second, composer, flags);
                break;
            case 9:
                LampScreensKt.clockWrongScreen((ClockScreen) this.first, (b6.c_2) this.second, composer, flags);
                break;
            case 11:
                LampScreensKt.renderCard((MainScreen) this.first, (b6.c_2) this.second, composer, flags);
                break;
            case 12:
                LampScreensKt.qrCode((String) this.first, (d1.q_2) this.second, composer, flags);
                break;
            case 13:
                LampScreensKt.modelPanel((ButtonModel) this.first, (b6.c_2) this.second, composer, flags);
                break;
            // Any kind not listed above, not only 14, draws ScanStateContent.
            default:
                // kind 14
                ScanScreensKt.ScanStateContent((PhoneStep) this.first, (b6.c_2) this.second, composer, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
