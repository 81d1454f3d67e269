/*
 * Draws a faint radial glow in ScanThemeKt.errorColor, centered on the canvas and filling a circle
 * over the whole drawing area.
 */
package app.ui;

import app.scroll.Gradients;
import b6.Callback;
import kotlin.jvm.internal.Intrinsics;
import app.sync.ListUtils;
import k1.PackedColor;
import m1.DrawScope;
import o5.UnitValue;

public final class GradientStripeDraw implements Callback {
    public final float strokeWidth;

    public GradientStripeDraw(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        long color = ScanThemeKt.errorColor;
        // The field named strokeWidth only scales alpha. With factor 1 the stops are 0.1 and 0.03
        // alpha followed by transparent, and with factor 0 every stop is transparent.
        float factor = this.strokeWidth;
        PackedColor[] colors = new PackedColor[]{new PackedColor(PackedColor.withAlpha(0.1f * factor, color)), new PackedColor(PackedColor.withAlpha(factor * 0.03f, color)), new PackedColor(PackedColor.TRANSPARENT)};
        // The center is half the width by half the height, and the radius is half the width. On a
        // canvas taller than it is wide, the glow reaches the sides but not the top and bottom.
        DrawScope.drawBrushShape(drawScope, Gradients.radial(ListUtils.asList(colors), (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.size() >> 32)) / 2.0f) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.size() & 4294967295L)) / 2.0f) & 4294967295L, Float.intBitsToFloat((int) (drawScope.size() >> 32)) * 0.5f), 0.0f, 0L, 126);
        return UnitValue.INSTANCE;
    }
}
