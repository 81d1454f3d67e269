/*
 * Draws a 26-unit circle filled with a vertical gradient that runs from the captured color to the
 * same color at 0.72 alpha. It draws nothing when the composer says the call can be skipped.
 */
package app.ui;

import app.scroll.Gradients;
import b6.Function2;
import d1.EmptyModifier;
import d1.Modifier;
import app.sync.ListUtils;
import h1.ClipModifiers;
import k1.PackedColor;
import o.BackgroundModifiers;
import o5.UnitValue;
import p0.Composer;
import u.SizeModifiers;
import u.Spacers;
import z.ShapeDefaults;

public final class ButtonRowContent implements Function2 {
    public final long startTime;

    public ButtonRowContent(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // shouldExecute gets bit 0 of the Integer and whether its low two bits differ from 2. When
        // it declines, skipCurrentGroup is called instead of drawing.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Modifier modifier = ClipModifiers.clip(SizeModifiers.size(EmptyModifier.INSTANCE, 26), ShapeDefaults.ROUND);
            // The field named startTime is used only as a packed color value here. The second stop
            // keeps the same color and sets its alpha to 0.72.
            long color = this.startTime;
            PackedColor[] colors = {new PackedColor(color), new PackedColor(PackedColor.withAlpha(0.72f, color))};
            Spacers.spacer(BackgroundModifiers.background(modifier, Gradients.vertical(ListUtils.asList(colors), 0.0f, 0.0f, 14)), composer, 0);
        } else {
            composer.skipCurrentGroup();
        }
        return UnitValue.INSTANCE;
    }
}
