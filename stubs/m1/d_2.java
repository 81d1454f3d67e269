// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under its obfuscated name: sizes and units; draws nothing.
package m1;

public interface d_2 extends a3.c_2 {
    /** size: width bits high, height bits low. */
    long d();

    /** drawLine(color, start, end, strokeWidth): nothing is drawn. */
    default void b0(long color, long start, long end, float strokeWidth) {
    }

    /** drawPath$default(path, color, style): nothing is drawn. */
    static void A(d_2 scope, k1.h_2 path, long color, g_2 style, int mask) {
    }

    /** drawCircle$default(color, radius or center): nothing is drawn. */
    static void E(d_2 scope, long color, long centerOrSize, int mask) {
    }

    /** drawRoundRect$default(color, topLeft, size, cornerRadius): nothing is drawn. */
    static void J(d_2 scope, long color, long topLeft, long size, long cornerRadius, Object style, int mask) {
    }

    /** drawRect$default(brush, topLeft, size, alpha): nothing is drawn. */
    static void O(d_2 scope, k1.n_2 brush, long topLeft, long size, float alpha, Object style, int mask) {
    }

    /** drawPath$default(path, brush, alpha): nothing is drawn. */
    static void z(d_2 scope, k1.h_2 path, k1.n_2 brush, float alpha, Object style, int mask) {
    }
}
