/*
 * Replays LampScreensKt.brandHeader with the captured boolean and the Composer it is handed. It
 * ignores the incoming Integer and builds the flags from the captured index with bit 0 set.
 */
package app.ui;

import b6.Function2;
import o5.UnitValue;
import p0.ComposeEffects;
import p0.Composer;

public final class BooleanUpdateAction implements Function2 {
    public final int index;
    public final boolean state;

    public BooleanUpdateAction(int index, boolean state) {
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        LampScreensKt.brandHeader(this.state, composer, ComposeEffects.updateChangedFlags(this.index | 1));
        return UnitValue.INSTANCE;
    }
}
