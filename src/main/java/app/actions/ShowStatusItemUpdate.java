/*
 * Recomposition restart for the status item: it keeps the original status, send callback and
 * modifier and calls ShowStatusItem again with the composer it is given.
 */
package app.actions;

import app.lamp2.StatusLine;
import app.ui.LampScreensKt;

/** Restart of LampScreensKt.ShowStatusItem: calls it again with the same arguments. */
public final class ShowStatusItemUpdate implements kotlin.jvm.functions.Function2 {
    public final StatusLine status;
    public final b6.c_2 send;
    public final composeui.Modifier modifier;
    public final int changed;
    public final int kind;

    public ShowStatusItemUpdate(StatusLine status, b6.c_2 send, composeui.Modifier modifier, int changed, int kind) {
        this.status = status;
        this.send = send;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ((Integer) force).getClass();
        // changed | 1 sets bit 0 of the stored flags; kind is not passed to the call.
        LampScreensKt.ShowStatusItem(this.status, this.send, this.modifier, (runtime.Composer) composer, p0.q_2.B(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
