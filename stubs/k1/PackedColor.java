// Stand-in for androidx.compose.ui.graphics.Color under a readable alias (k1.PackedColor): the packed value, as k1.r_2.
package k1;

public final class PackedColor {
    /** Transparent. */
    public static final long TRANSPARENT = r_2.f;
    /** White, the sheen's highlight colour. */
    public static final long HIGHLIGHT = r_2.c;

    public final long value;

    public PackedColor(long value) {
        this.value = value;
    }

    /** copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        return r_2.b(alpha, color);
    }
}
