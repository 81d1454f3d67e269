/*
 * Holds a modifier, elevation and changed flags, and when invoked with a composer calls
 * SendScreen.blinkingLamp with them, passing changed with bit 1 set through p0.q_2.B; the Integer
 * argument only gets getClass, which throws on null.
 */
package app.ui;

import b6.Function2;

public final class ElevatedTextInvoker implements Function2 {
    public final d1.q_2 modifier;
    public final float elevation;
    public final int changed;

    public ElevatedTextInvoker(d1.q_2 modifier, float elevation, int changed) {
        this.modifier = modifier;
        this.elevation = elevation;
        this.changed = changed;
    }

    @Override // b6.Function2
    public final Object invoke(Object obj, Object obj2) {
        p0.p_2 composer = (p0.p_2) obj;
        ((Integer) obj2).getClass();
        SendScreen.blinkingLamp(this.modifier, this.elevation, composer, p0.q_2.B(this.changed | 1));
        return o5.Unit.INSTANCE;
    }
}
