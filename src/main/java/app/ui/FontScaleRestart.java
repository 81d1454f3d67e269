/*
 * Lets the composition re-run fontScaleLimit from the scale and content stored at construction.
 */
package app.ui;

/** Restart of LampScreensKt.fontScaleLimit: calls it again with the same scale and content. */
public final class FontScaleRestart implements kotlin.jvm.functions.Function2 {
    public final float maxFontScale;
    public final x0.e_2 content;
    public final int changed;
    public final int kind;

    public FontScaleRestart(float maxFontScale, x0.e_2 content, int changed, int kind) {
        this.maxFontScale = maxFontScale;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ((Integer) force).getClass();
        // changed is passed with bit 0 set: 4 becomes 5, and 5 stays 5.
        LampScreensKt.fontScaleLimit(this.maxFontScale, this.content, (p0.p_2) composer, p0.q_2.B(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
