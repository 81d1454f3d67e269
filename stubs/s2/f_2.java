// Stand-in for androidx.compose.ui.text.font.AsyncTypefaceCache.Key under its obfuscated name.
package s2;

/**
 * Keyed by the font alone in this stub; Compose's Key also holds the loader's cache key.
 */
public final class f_2 {
    public final z_2 font;

    public f_2(z_2 font) {
        this.font = font;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && ((f_2) other).font.equals(font);
    }

    @Override
    public int hashCode() {
        return font.hashCode();
    }
}
