// Stand-in for the font weight the Material label styles use (FontWeight.Medium) under a readable alias (fonts.FontWeights).
package fonts;

public final class FontWeights {
    /** FontWeight.Medium (500), the weight of Material's label text styles. */
    public static final s2.TextParams label = new s2.TextParams(500);

    private FontWeights() {
    }
}
