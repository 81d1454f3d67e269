// Stand-in for androidx.compose.ui.text.font.PlatformTypefaces under its obfuscated name: Typeface.create.
package s2;

import android.graphics.Typeface;

public final class x_2 {
    /** createDefault(style, weight). */
    public Typeface f(int fontStyle, t_2 weight) {
        // Always uses the API 28 call; the library falls back on older versions.
        return Typeface.create(Typeface.DEFAULT, weight.d, fontStyle == 1);
    }
}
