/*
 * Paints a rounded bar on a canvas. It draws outer glows only while progress is positive, then a
 * clipped body: a base gradient, a fill rising from the bottom, and highlight layers over that
 * fill. It finishes with a rounded border stroke. The progress value from progressState scales
 * glow sizes and alphas, handColor colors the glows, handWidth sets the fill height as a fraction
 * of the bar, and colorA to colorE color the fill layers. Each canvas save is paired with
 * Formatter.restore on both the normal and the exceptional path.
 */
package app.ui;

import app.helpers.LampSupport;
import app.actions.DrawTransform;
import app.saveable.DrawContext;
import app.scroll.Gradients;
import b.Formatter;
import b6.Callback;
import kotlin.jvm.internal.Intrinsics;
import app.sync.ListUtils;
import k1.ColorFactory;
import k1.PackedColor;
import k1.PathBuilder;
import k1.PathFactory;
import m1.DrawScope;
import m1.StrokeStyle;
import o5.UnitValue;
import o5.ValuePair;
import p0.State;

public final class ClockHandDraw implements Callback {
    public final boolean visible;
    public final long startTime;
    public final State progressState;
    public final State handColor;
    public final float handWidth;
    public final long colorA;
    public final long colorB;
    public final long colorC;
    public final long colorD;
    public final long colorE;

    public ClockHandDraw(boolean visible, long startTime, State progressState, State handColor, float handWidth, long colorA, long colorB, long colorC, long colorD, long colorE) {
        this.visible = visible;
        this.startTime = startTime;
        this.progressState = progressState;
        this.handColor = handColor;
        this.handWidth = handWidth;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.colorD = colorD;
        this.colorE = colorE;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // DrawScope.size() packs the width float bits in the high 32 bits and the height in the
        // low 32 bits. Every point and size built below uses the same layout, with x or width high
        // and y or height low.
        float width = Float.intBitsToFloat((int) (drawScope.size() >> 32));
        float height = Float.intBitsToFloat((int) (drawScope.size() & 4294967295L));
        float px = drawScope.toPx(6);
        // toPx(6) is packed into both halves. The same packed value goes to the outline's
        // roundRect and to the final border draw.
        long center = ((long) Float.floatToRawIntBits(px) << 32) | (Float.floatToRawIntBits(px) & 4294967295L);
        // The glows are drawn before the clip is set, so the rounded outline does not cut them
        // off.
        if (((Number) this.progressState.getValue()).floatValue() > 0.0f) {
            // Only the high, x half of the packed value is read. Subtracting zero leaves it
            // unchanged.
            float cornerRadius = Float.intBitsToFloat((int) (center >> 32)) - 0.0f;
            // Both soft glows use the full bar bounds. At progress 1, the first uses toPx(18) at
            // alpha 0.30 and the second uses toPx(64) at alpha 0.24.
            LampScreensKt.drawSoftGlow(drawScope, width, height, cornerRadius, drawScope.toPx((((Number) this.progressState.getValue()).floatValue() * 8.0f) + 10.0f), ((PackedColor) this.handColor.getValue()).value, ((Number) this.progressState.getValue()).floatValue() * 0.30f);
            LampScreensKt.drawSoftGlow(drawScope, width, height, cornerRadius, drawScope.toPx((((Number) this.progressState.getValue()).floatValue() * 34.0f) + 30.0f), ((PackedColor) this.handColor.getValue()).value, 0.24f * ((Number) this.progressState.getValue()).floatValue());
            if (this.visible) {
                // The ellipse is wider than the bar: 1.4 times the width at progress 0 and 2.0
                // times at progress 1.
                float glowWidth = ((((Number) this.progressState.getValue()).floatValue() * 0.6f) + 1.4f) * width;
                float halfGlowHeight = drawScope.toPx((((Number) this.progressState.getValue()).floatValue() * 34.0f) + 46.0f) / 2.0f;
                // At progress 1 this is toPx(46) + height - toPx(80) / 2, which places the ellipse
                // center near the bar's bottom edge.
                float glowCenterY = drawScope.toPx((((Number) this.progressState.getValue()).floatValue() * 12.0f) + 34.0f) + (height - halfGlowHeight);
                long glowCenter = ((long) Float.floatToRawIntBits(width / 2.0f) << 32) | (Float.floatToRawIntBits(glowCenterY) & 4294967295L);
                float radiusX = glowWidth / 2.0f;
                float radiusY = drawScope.toPx(12.0f) + halfGlowHeight;
                long glowColor = ((PackedColor) this.handColor.getValue()).value;
                float progress = ((Number) this.progressState.getValue()).floatValue();
                // A zero or negative radius would make the radiusY / radiusX scale below divide by
                // zero or flip, so the ellipse is skipped in that case.
                if (!(radiusX <= 0.0f) && !(radiusY <= 0.0f)) {
                    DrawContext glowContext = drawScope.getDrawContext();
                    long savedSize = glowContext.getSize();
                    // The scale is undone by Formatter.restore with the size captured just before
                    // it. This runs in the catch before rethrowing and again after a normal exit,
                    // so the scale does not carry into later drawing.
                    glowContext.getCanvas().save();
                    try {
                        // Squash the circular glow vertically into an ellipse around its center.
                        ((DrawTransform) glowContext.transform).scale(1.0f, radiusY / radiusX, glowCenter);
                        // The stops fade from alpha 0.42 times progress to 0.12 times progress,
                        // then to transparent at the radius edge.
                        PackedColor[] glowColors = {new PackedColor(PackedColor.withAlpha(0.42f * progress, glowColor)), new PackedColor(PackedColor.withAlpha(progress * 0.12f, glowColor)), new PackedColor(PackedColor.TRANSPARENT)};
                        DrawScope.drawBrushShape(drawScope, Gradients.radial(ListUtils.asList(glowColors), glowCenter, radiusX), radiusX, glowCenter, 120);
                    } catch (Throwable th) {
                        Formatter.restore(glowContext, savedSize);
                        throw th;
                    }
                    Formatter.restore(glowContext, savedSize);
                }
            }
        }
        // The outline covers the whole canvas with the packed corner value and serves as the clip
        // path below.
        PathBuilder outline = PathFactory.create();
        PathBuilder.addRoundRect(outline, LampSupport.roundRect(0.0f, 0.0f, width, height, center));
        DrawContext drawContext = drawScope.getDrawContext();
        long clipSavedSize = drawContext.getSize();
        drawContext.getCanvas().save();
        try {
            // Everything below is clipped to the rounded outline.
            ((DrawContext) ((DrawTransform) drawContext.transform).drawContext).getCanvas().clipPath(outline);
            // The base layer fills the whole clipped area with a two-stop vertical gradient
            // between two fixed ARGB values.
            DrawScope.drawBrushRect(drawScope, Gradients.vertical(ListUtils.asList(new PackedColor[]{new PackedColor(ColorFactory.fromArgb(4279899667L)), new PackedColor(ColorFactory.fromArgb(4279373581L))}), 0.0f, 0.0f, 14), 0L, 0L, 0.0f, null, 126);
            // The fill height is height times handWidth, floored at 0, and top is the y where the
            // fill starts. For example, height 200 and handWidth 0.25 give max 50 and top 150.
            float max = Math.max(0.0f, height * this.handWidth);
            float top = height - max;
            // The band above the fill is at most toPx(46) tall and is limited to the space left
            // above the fill. With top 150 and toPx(46) equal to 46, it spans y 104 to 150.
            float min = Math.min(top, drawScope.toPx(46));
            // When the fill reaches the top of the bar, top is 0 or less and this band is skipped.
            if (min > 0.0f) {
                // The band is transparent at its upper edge and becomes handColor at alpha 0.16
                // times progress where it meets the fill.
                DrawScope.drawBrushRect(drawScope, Gradients.vertical(ListUtils.asList(new PackedColor[]{new PackedColor(PackedColor.TRANSPARENT), new PackedColor(PackedColor.withAlpha(((Number) this.progressState.getValue()).floatValue() * 0.16f, ((PackedColor) this.handColor.getValue()).value))}), top - min, top, 8), (Float.floatToRawIntBits(top - min) & 4294967295L) | ((long) Float.floatToRawIntBits(0.0f) << 32), (Float.floatToRawIntBits(min) & 4294967295L) | ((long) Float.floatToRawIntBits(width) << 32), 0.0f, null, 120);
            }
            if (max > 0.0f) {
                // The fill alpha rises from 0.6 at progress 0 to 1.0 at progress 1 and is shared
                // by all four fill layers. The first three layers cover the rectangle from (0,
                // top) with size width by max.
                float alpha = ((Number) this.progressState.getValue()).floatValue() * 0.4f + 0.6f;
                DrawScope.drawBrushRect(drawScope, Gradients.vertical(ListUtils.asList(new PackedColor[]{new PackedColor(this.colorA), new PackedColor(this.colorB)}), top, height, 8), ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(top) & 4294967295L), ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(max) & 4294967295L), alpha, null, 112);
                long innerGlow = PackedColor.withAlpha(((Number) this.progressState.getValue()).floatValue() * 0.62f, this.colorC);
                PackedColor[] innerColors = {new PackedColor(innerGlow), new PackedColor(PackedColor.withAlpha(((Number) this.progressState.getValue()).floatValue() * 0.22f, this.colorD)), new PackedColor(PackedColor.TRANSPARENT)};
                long glowCenterX = (long) Float.floatToRawIntBits(width / 2) << 32;
                // The radial center is horizontally centered and 62 percent of the way down the
                // fill. Its radius is 0.72 times the larger of width and fill height, so width 100
                // and max 50 give the center (50, top + 31) and radius 72.
                DrawScope.drawBrushRect(drawScope, Gradients.radial(ListUtils.asList(innerColors), glowCenterX | (Float.floatToRawIntBits((0.62f * max) + top) & 4294967295L), Math.max(width, max) * 0.72f), ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(top) & 4294967295L), ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(max) & 4294967295L), alpha, null, 112);
                Float zero = Float.valueOf(0.0f);
                // The six stops mirror each other: alpha 0.09 at both ends, 0.03 at 16 and 84
                // percent, and transparent from 38 to 62 percent.
                PackedColor[] stripeColors = {new PackedColor(PackedColor.withAlpha(0.09f, PackedColor.HIGHLIGHT)), new PackedColor(PackedColor.withAlpha(0.03f, PackedColor.HIGHLIGHT)), new PackedColor(PackedColor.TRANSPARENT), new PackedColor(PackedColor.TRANSPARENT), new PackedColor(PackedColor.withAlpha(0.03f, PackedColor.HIGHLIGHT)), new PackedColor(PackedColor.withAlpha(0.09f, PackedColor.HIGHLIGHT))};
                DrawScope.drawBrushRect(drawScope, Gradients.verticalStops(new ValuePair[]{new ValuePair(zero, new PackedColor(stripeColors[0].value)), new ValuePair(Float.valueOf(0.16f), new PackedColor(stripeColors[1].value)), new ValuePair(Float.valueOf(0.38f), new PackedColor(stripeColors[2].value)), new ValuePair(Float.valueOf(0.62f), new PackedColor(stripeColors[3].value)), new ValuePair(Float.valueOf(0.84f), new PackedColor(stripeColors[4].value)), new ValuePair(Float.valueOf(1.0f), new PackedColor(stripeColors[5].value))}), ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(top) & 4294967295L), ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(max) & 4294967295L), alpha, null, 112);
                // The top edge highlight is at most toPx(14) tall and never taller than the fill
                // itself.
                float min2 = Math.min(drawScope.toPx(14), max);
                long edgeColor = PackedColor.withAlpha(0.55f, this.colorE);
                // It fades from colorE at alpha 0.55 at the fill's top edge down to fully
                // transparent colorE.
                PackedColor[] edgeColors = {new PackedColor(edgeColor), new PackedColor(PackedColor.withAlpha(0.0f, this.colorE))};
                DrawScope.drawBrushRect(drawScope, Gradients.vertical(ListUtils.asList(edgeColors), top, top + min2, 8), ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(top) & 4294967295L), ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(min2) & 4294967295L), alpha, null, 112);
            }
        } catch (Throwable th) {
            Formatter.restore(drawContext, clipSavedSize);
            throw th;
        }
        // This restore removes the clip, so the border drawn next is not cut by the outline.
        Formatter.restore(drawContext, clipSavedSize);
        // When visible, the border color is startTime with alpha 0.18 at progress 0, rising to
        // 0.30 at progress 1. Otherwise ScanThemeKt.dividerColor is used as it is.
        DrawScope.drawColorWithStyle(drawScope, this.visible ? PackedColor.withAlpha(((Number) this.progressState.getValue()).floatValue() * 0.12f + 0.18f, this.startTime) : ScanThemeKt.dividerColor, 0L, 0L, center, new StrokeStyle(drawScope.toPx(1), 0.0f, 0, 0, 30), 230);
        return UnitValue.INSTANCE;
    }
}
