/*
 * Recomposition restart for the ambient glow: each invoke with a composer draws the same GlowView
 * again with the saved change flags.
 */
package actions;

import app.lamp2.GlowView;
import app.ui.LampScreensKt;

/** Restart of LampScreensKt.drawAmbientGlow (kind 13): calls it again with the same glow. */
public final class GlowUpdate implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int kind;
    public final GlowView glow;

    public GlowUpdate(int changed, int kind, GlowView glow) {
        this.changed = changed;
        this.kind = kind;
        this.glow = glow;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ((Integer) force).getClass();
        // changed | 1 sets bit 0 of the saved flags before they are passed on.
        LampScreensKt.drawAmbientGlow(this.glow, (p0.p_2) composer, p0.q_2.B(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
