/*
 * Draws one of several line icons on a canvas draw scope, chosen by the ordinal of the stored
 * WeatherIconType. Every coordinate is a multiple of the scope's width or height, so each icon
 * scales with the canvas. Ordinals 0 to 3 give a cross and right, down and up chevrons. Ordinals 4
 * and 5 give a crescent built from two ovals, drawn without a stroke style for moonFill and
 * outlined otherwise, and 6 gives a closed outline with two lines leading right.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.RectF;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherIconPainter implements Function1 {
    /**
     * drawScope.w is applied to it on each draw, and the result is the line width of the cross and
     * the first argument of the shared stroke style.
     */
    public final float size;
    public final WeatherIconType iconType;
    public final long color;

    public WeatherIconPainter(float size, WeatherIconType iconType, long color) {
        this.size = size;
        this.iconType = iconType;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        m1.d_2 drawScope = (m1.d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
        float width = Float.intBitsToFloat((int) (drawScope.d() >> 32));
        float height = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L));
        float w = drawScope.w(this.size);
        // Shared by the chevrons and case 6, while the crescent builds its own style or passes
        // none.
        m1.g_2 strokeStyle = new m1.g_2(w, 0.0f, 1, 0, 26);
        WeatherIconType weatherIconType = this.iconType;
        long color = this.color;
        switch (weatherIconType.ordinal()) {
            case 0:
                // Two crossing diagonal lines; points are packed as x in the high and y in the low 32 bits.
                drawScope.b0(color, (((long) Float.floatToRawIntBits(0.15f * width)) << 32) | (((long) Float.floatToRawIntBits(0.15f * height)) & 4294967295L), ((((long) Float.floatToRawIntBits(0.85f * width)) & 4294967295L) << 32) | (((long) Float.floatToRawIntBits(height * 0.85f)) & 4294967295L), w);
                // For a 100 × 100 scope the first line runs from (15, 15) to (85, 85) and this one
                // from (85, 15) to (15, 85).
                long secondStart = (((long) Float.floatToRawIntBits((width * 0.85f)) & 4294967295L) << 32) | (((long) Float.floatToRawIntBits(height * 0.15f)) & 4294967295L);
                long secondEnd = (((long) Float.floatToRawIntBits(0.15f * width)) << 32) | (((long) Float.floatToRawIntBits(0.85f * height)) & 4294967295L);
                drawScope.b0(color, secondStart, secondEnd, w);
                break;
            case 1:
                k1.h_2 chevronRight = k1.j_2.a();
                // For a 100 × 100 scope the points are (35, 15), (70, 50) and (35, 85), with the
                // middle point furthest right.
                chevronRight.e(width * 0.35f, height * 0.15f);
                chevronRight.d(width * 0.7f, height * 0.5f);
                chevronRight.d(width * 0.35f, height * 0.85f);
                m1.d_2.A(drawScope, chevronRight, color, strokeStyle, 52);
                break;
            case 2:
                k1.h_2 chevronDown = k1.j_2.a();
                chevronDown.e(width * 0.15f, height * 0.35f);
                chevronDown.d(width * 0.5f, height * 0.7f);
                chevronDown.d(width * 0.85f, height * 0.35f);
                m1.d_2.A(drawScope, chevronDown, color, strokeStyle, 52);
                break;
            case 3:
                k1.h_2 chevronUp = k1.j_2.a();
                chevronUp.e(width * 0.15f, height * 0.65f);
                chevronUp.d(width * 0.5f, height * 0.3f);
                chevronUp.d(width * 0.85f, height * 0.65f);
                m1.d_2.A(drawScope, chevronUp, color, strokeStyle, 52);
                break;
            case 4:
            case 5:
                k1.h_2 outerOval = k1.j_2.a();
                float left = width * 0.1f;
                float top = height * 0.1f;
                float right = width * 0.9f;
                float bottom = height * 0.9f;
                // The RectF on b is created only when absent, and the checkNotNull calls guard
                // both later reads of it.
                if (outerOval.b == null) {
                    outerOval.b = new RectF();
                }
                RectF outerBounds = outerOval.b;
                Intrinsics.checkNotNull(outerBounds);
                outerBounds.set(left, top, right, bottom);
                Path outerPath = outerOval.a;
                RectF outerRect = outerOval.b;
                Intrinsics.checkNotNull(outerRect);
                outerPath.addOval(outerRect, k1.j_2.b(k1.f0_2.CounterClockwise));
                k1.h_2 cutOval = k1.j_2.a();
                float cutLeft = width * 0.35f;
                // On a 100 × 100 scope the outer oval spans (10, 10) to (90, 90) and this one
                // spans (35, -5) to (105, 65), past the top and right edges.
                float cutTop = height * -0.05f;
                float cutRight = width * 1.05f;
                float cutBottom = height * 0.65f;
                if (cutOval.b == null) {
                    cutOval.b = new RectF();
                }
                RectF cutBounds = cutOval.b;
                Intrinsics.checkNotNull(cutBounds);
                cutBounds.set(cutLeft, cutTop, cutRight, cutBottom);
                Path cutPath = cutOval.a;
                RectF cutRect = cutOval.b;
                Intrinsics.checkNotNull(cutRect);
                cutPath.addOval(cutRect, k1.j_2.b(k1.f0_2.CounterClockwise));
                // The crescent is the outer oval combined with the offset oval.
                k1.h_2 crescent = k1.j_2.a();
                crescent.f(outerOval, cutOval, 0);
                // The filled moon is drawn without a stroke style.
                m1.g_2 moonStroke = null;
                // The last argument is 60 when no stroke style is passed and 52 with one, the same
                // 52 the other outlined icons use.
                int defaultMask = 60;
                if (weatherIconType != WeatherIconType.moonFill) {
                    // Outlined moons use 0.8 of the usual line width.
                    moonStroke = new m1.g_2(w * 0.8f, 0.0f, 0, 0, 30);
                    defaultMask = 52;
                }
                m1.d_2.A(drawScope, crescent, color, moonStroke, defaultMask);
                break;
            case 6:
                k1.h_2 figurePath = k1.j_2.a();
                // Case 6 is a mid-height line from 0.05 to 0.3 of the width, an outline from x 0.3
                // to a tip at 0.62, and two lines from the tip to 0.92.
                float midY = height * 0.5f;
                figurePath.e(width * 0.05f, midY);
                figurePath.d(width * 0.3f, midY);
                float boxTop = height * 0.28f;
                figurePath.e(width * 0.3f, boxTop);
                figurePath.d(width * 0.55f, boxTop);
                float tipX = width * 0.62f;
                figurePath.d(tipX, height * 0.35f);
                figurePath.d(tipX, height * 0.65f);
                float boxBottom = height * 0.72f;
                figurePath.d(width * 0.55f, boxBottom);
                figurePath.d(width * 0.3f, boxBottom);
                // close() on the underlying Path ends the current contour, adding a segment back
                // to its first point if they differ, before the two right-hand lines are added.
                figurePath.a.close();
                float upperLineY = height * 0.38f;
                figurePath.e(tipX, upperLineY);
                figurePath.d(width * 0.92f, upperLineY);
                float lowerLineY = height * 0.62f;
                figurePath.e(tipX, lowerLineY);
                figurePath.d(width * 0.92f, lowerLineY);
                m1.d_2.A(drawScope, figurePath, color, strokeStyle, 52);
                break;
            default:
                // Ordinals beyond 6 end in a thrown e4.c_2 rather than an empty drawing.
                throw new e4.c_2(0);
        }
        return Unit.INSTANCE;
    }
}
