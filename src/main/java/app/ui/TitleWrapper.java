/*
 * Calls ScheduleScreensKt.Title again with the stored title, text style, modifier and alpha. The
 * constructor's changed argument is not kept, and the call always passes p0.q_2.B(1).
 */
package app.ui;

public final class TitleWrapper implements b6.e_2 {
    public final String title;
    public final o2.p0_2 textStyle;
    public final d1.q_2 modifier;
    public final float alpha;

    public TitleWrapper(String title, o2.p0_2 textStyle, d1.q_2 modifier, float alpha, int changed) {
        this.title = title;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.alpha = alpha;
    }

    @Override
    public final Object f(Object rawComposer, Object rawChanged) {
        p0.p_2 composer = (p0.p_2) rawComposer;
        ((Integer) rawChanged).getClass();
        ScheduleScreensKt.Title(this.title, this.textStyle, this.modifier, this.alpha, composer, p0.q_2.B(1));
        return o5.m_2.a;
    }
}
