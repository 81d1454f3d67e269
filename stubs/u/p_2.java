// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope under its obfuscated name.
package u;

/** The constraints a BoxWithConstraints gives its content: b = packed Constraints, sizes in dp. */
public final class p_2 {
    public final long b;
    private final float maxWidth;
    private final float maxHeight;

    public p_2(long constraints, float maxWidth, float maxHeight) {
        this.b = constraints;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /** maxHeight in dp. */
    public float a() {
        return maxHeight;
    }

    /** maxWidth in dp. */
    public float b() {
        return maxWidth;
    }
}
