// Stand-in for merged helpers under the obfuscated name r2.e_2: File.readBytes and synthesized font styles.
package r2;

import android.graphics.Typeface;
import java.io.File;

public final class e_2 {
    private e_2() {
    }

    /** readBytes(file), served by kotlin.io. */
    public static byte[] C(File file) {
        return kotlin.io.FilesKt.readBytes(file);
    }

    /** synthesizeTypeface: fake bold when synthesis allows it and the font is lighter than asked; fake italic likewise. */
    public static Object F(int synthesis, Object typeface, s2.z_2 font, s2.t_2 weight, int style) {
        if (!(typeface instanceof Typeface)) {
            return typeface;
        }
        boolean bold = (synthesis & 1) != 0 && weight.d >= 600 && font.b_3.d < 600;
        // Italic is added whenever it is allowed and asked for, without regard to the font's own
        // style. Compose synthesizes style only when the requested style differs from the font's.
        boolean italic = (synthesis & 2) != 0 && style == 1;
        if (!bold && !italic) {
            return typeface;
        }
        // The style-based create is used on every API level. From API 28, Compose instead asks for
        // the exact requested weight and italic flag.
        int platformStyle = bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : Typeface.ITALIC;
        return Typeface.create((Typeface) typeface, platformStyle);
    }
}
