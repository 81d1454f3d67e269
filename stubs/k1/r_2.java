// Stand-in for androidx.compose.ui.graphics.Color under its obfuscated name: an sRGB ARGB in the high 32 bits of a long.
package k1;

public class r_2 {
    /** Black. */
    public static final long b_3 = w_2.d(0xFF000000L);
    /** White. */
    public static final long c = w_2.d(0xFFFFFFFFL);
    /** Transparent. */
    public static final long f = 0L;

    public final long a;

    public r_2(long value) {
        this.a = value;
    }

    /** copy(alpha = alpha): the colour with its alpha byte replaced. */
    public static long b(float alpha, long color) {
        long argb = color >>> 32;
        long alphaByte = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return ((argb & 0x00FFFFFFL) | (alphaByte << 24)) << 32;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r_2 && ((r_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        // Prints the ARGB hex, whereas Compose prints red, green, blue, alpha and the colour space
        // name.
        return String.format("Color(#%08X)", a >>> 32);
    }
}
