// Stand-in for androidx.compose.ui.graphics.Color under a readable alias (graphics.Color): the packed value, as k1.r_2.
package graphics;

public final class Color {
    /** Color.Transparent. */
    public static final long transparent = k1.r_2.f;

    public final long value;

    public Color(long value) {
        this.value = value;
    }

    /** copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        return k1.r_2.b(alpha, color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color && ((Color) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
