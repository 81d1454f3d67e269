// Stand-in for androidx.compose.ui.unit.Density under its obfuscated name: density and font scale with dp/px conversions.
package a3;

public interface c_2 {
    /** density: pixels per dp. */
    float c();

    /** fontScale. */
    float j();

    /** Dp.toPx(). */
    default float w(float dp) {
        return dp * c();
    }

    /** Int.toDp(): pixels to dp. */
    default float m0(int px) {
        return px / c();
    }
}
