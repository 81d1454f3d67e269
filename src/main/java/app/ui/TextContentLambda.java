/*
 * Holds the arguments of one LampScreensKt.ShowRingButton call and replays them with the composer
 * given to f. Bit 0 of the stored flags is forced on before they pass through p0.q_2.B.
 */
package app.ui;

public final class TextContentLambda implements b6.e_2 {
    public final boolean enabled;
    public final String text;
    public final d1.q_2 modifier;
    public final slots.ContentSlot style;
    public final int flags;

    public TextContentLambda(boolean z, String str, d1.q_2 modifier, slots.ContentSlot textStyle, int i) {
        this.enabled = z;
        this.text = str;
        this.modifier = modifier;
        this.style = textStyle;
        this.flags = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        p0.p_2 composer = (p0.p_2) obj;
        ((Integer) obj2).getClass();
        LampScreensKt.ShowRingButton(this.enabled, this.text, this.modifier, this.style, composer, p0.q_2.B(this.flags | 1));
        return o5.m_2.a;
    }
}
