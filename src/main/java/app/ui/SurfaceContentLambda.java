/*
 * Holds the arguments of one LampScreensKt.showLampList call and replays them when f is invoked
 * with a composer.
 */
package app.ui;

import java.util.ArrayList;

import app.lamp2.ButtonModel;

public final class SurfaceContentLambda implements b6.e_2 {
    public final ArrayList items;
    public final ButtonModel tab;
    public final boolean selected;
    public final b6.c_2 onClick;
    public final d1.q_2 modifier;

    public SurfaceContentLambda(ArrayList arrayList, ButtonModel buttonModel, boolean z, b6.c_2 callback, d1.q_2 modifier, int i) {
        this.items = arrayList;
        this.tab = buttonModel;
        this.selected = z;
        this.onClick = callback;
        this.modifier = modifier;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        p0.p_2 composer = (p0.p_2) obj;
        ((Integer) obj2).getClass();
        // The flags come from the fixed 24577 passed through p0.q_2.B, not from any captured
        // value, and the int argument is only unboxed.
        LampScreensKt.showLampList(this.items, this.tab, this.selected, this.onClick, this.modifier, composer, p0.q_2.B(24577));
        return o5.m_2.a;
    }
}
