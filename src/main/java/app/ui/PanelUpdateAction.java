/*
 * Captures all arguments of LampScreensKt.renderLevelGlow so the composer can run that call again.
 * invoke ignores the Integer it receives, passes the stored values in order, and builds the flags
 * from the captured index.
 */
package app.ui;

import b6.Function0;
import b6.Function2;
import app.lamp2.GlowView;
import d1.Modifier;
import o5.UnitValue;
import p0.ComposeEffects;
import p0.Composer;

public final class PanelUpdateAction implements Function2 {
    public final double angle;
    public final boolean flag;
    public final double radius;
    public final GlowView style;
    public final d1.q_2 modifier;
    public final String label;
    public final b6.a_2 onClick;
    public final b6.e_2 content;
    public final boolean enabled;
    public final int index;
    public final int count;

    public PanelUpdateAction(double angle, boolean flag, double radius, GlowView style, d1.q_2 modifier, String label, b6.a_2 onClick, b6.e_2 content, boolean enabled, int index, int count) {
        this.angle = angle;
        this.flag = flag;
        this.radius = radius;
        this.style = style;
        this.modifier = modifier;
        this.label = label;
        this.onClick = onClick;
        this.content = content;
        this.enabled = enabled;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 before updateChangedFlags means an index of 0 is passed as 1.
        int intValue = this.index | 1;
        // The argument order must match renderLevelGlow exactly. Neighbouring values share types,
        // two doubles and two booleans, so a swap would still compile.
        LampScreensKt.renderLevelGlow(this.angle, this.flag, this.radius, this.style, this.modifier, this.label, this.onClick, this.content, this.enabled, composer, ComposeEffects.updateChangedFlags(intValue), this.count);
        return UnitValue.INSTANCE;
    }
}
