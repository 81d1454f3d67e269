// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke under a readable alias (m1.StrokeStyle): as m1.g_2.
package m1;

public final class StrokeStyle {
    public final g_2 stroke;

    /** Stroke$default(width, miter, cap, join, mask). */
    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this.stroke = new g_2(width, miter, cap, join, mask);
    }
}
