// Stand-in for androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory under its obfuscated name.
package b3;

public final class b_2 {
    private b_2() {
    }

    /** forScale: no converter below the non-linear threshold (1.03); a linear one above it (tables not served). */
    public static a3.n_2 a(float fontScale) {
        return fontScale < 1.03F ? null : new a3.n_2(fontScale);
    }
}
