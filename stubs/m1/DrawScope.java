// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under a readable alias (m1.DrawScope): as m1.d_2; draws nothing.
package m1;

/** Canvas draw blocks are stored and never run by the stand-in, so these calls only have to be there. */
public interface DrawScope extends d_2 {
    /** size. */
    default long size() {
        return d();
    }

    /** Dp.toPx(). */
    default float toPx(float dp) {
        return w(dp);
    }

    /** drawContext. */
    app.saveable.DrawContext getDrawContext();

    /** drawRect$default(brush, topLeft, size, alpha, style): nothing is drawn. */
    static void drawBrushRect(DrawScope scope, k1.n_2 brush, long topLeft, long size, float alpha, Object style, int mask) {
        d_2.O(scope, brush, topLeft, size, alpha, style, mask);
    }

    /** drawCircle$default(brush, radius, center): nothing is drawn. */
    static void drawBrushShape(DrawScope scope, k1.n_2 brush, float radius, long center, int mask) {
    }

    /** drawRoundRect$default(color, topLeft, size, cornerRadius, style): nothing is drawn. */
    static void drawColorWithStyle(DrawScope scope, long color, long topLeft, long size, long cornerRadius, StrokeStyle style, int mask) {
        d_2.J(scope, color, topLeft, size, cornerRadius, style == null ? null : style.stroke, mask);
    }
}
