// Stand-in for androidx.compose.ui.text TextRangeKt / TextStyleKt / MultiParagraphKt helpers under an obfuscated name.
package o2;

import java.util.List;

public final class f0_2 {
    private f0_2() {
    }

    /** TextRange(start, end): start high, end low. */
    public static long b(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /** findParagraphByLineIndex: the index of the paragraph holding the line. */
    public static int e(int lineIndex, List<?> paragraphs) {
        for (int i = 0; i < paragraphs.size(); i++) {
            s_2 paragraph = (s_2) paragraphs.get(i);
            if (lineIndex < paragraph.e) {
                return i;
            }
        }
        return paragraphs.size() - 1;
    }

    /** rememberTextMeasurer(): one measurer per position, with the density of the composition. */
    public static n0_2 h(p0.p_2 composer) {
        a3.c_2 density = (a3.c_2) composer.k(e2.n1_2.h);
        Object remembered = composer.M();
        // A remembered measurer is kept even when the density changes, while Compose's
        // rememberTextMeasurer makes a new one keyed on density.
        if (!(remembered instanceof n0_2)) {
            remembered = new n0_2(density);
            composer.h0(remembered);
        }
        return (n0_2) remembered;
    }

    /** resolveDefaults(style, direction): the style as given (nothing is laid out). */
    public static p0_2 i(p0_2 style, a3.m_2 direction) {
        return style;
    }
}
