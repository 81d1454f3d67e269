// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke under its obfuscated name: the stroke's values.
package m1;

public final class g_2 {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    /** Stroke$default(width, miter, cap, join, mask): a masked-out miter is 4, as in Compose. */
    public g_2(float width, float miter, int cap, int join, int mask) {
        this.width = width;
        // Masked width, cap and join are kept as passed, unlike Compose's defaults.
        this.miter = (mask & 2) != 0 ? 4.0F : miter;
        this.cap = cap;
        this.join = join;
    }
}
