/*
 * Holds the arguments of one ScheduleScreensKt.SettingItem call so that f can replay it later with
 * the composer it is given. The second argument to f is only unboxed and is otherwise ignored.
 */
package app.ui;

import app.lamp2.ButtonModel;

public final class ActionContentLambda implements b6.e_2 {
    public final ButtonModel tab;
    public final b6.c_2 onClick;
    public final d1.q_2 modifier;
    public final boolean enabled;
    public final a3.o_2 shape;
    public final int flags;
    public final int mask;

    public ActionContentLambda(ButtonModel buttonModel, b6.c_2 callback, d1.q_2 modifier, boolean z, a3.o_2 shape, int i, int i2) {
        this.tab = buttonModel;
        this.onClick = callback;
        this.modifier = modifier;
        this.enabled = z;
        this.shape = shape;
        this.flags = i;
        this.mask = i2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        p0.p_2 composer = (p0.p_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the stored flags is forced on before they pass through p0.q_2.B, and mask is
        // forwarded unchanged.
        int i = p0.q_2.B(this.flags | 1);
        ScheduleScreensKt.SettingItem(this.tab, this.onClick, this.modifier, this.enabled, this.shape, composer, i, this.mask);
        return o5.m_2.a;
    }
}
