// Stand-in for androidx.compose.ui.text.ParagraphInfo under its obfuscated name: the paragraph and its line span.
package o2;

public final class s_2 {
    public final Paragraph a;
    /** startLineIndex. */
    public final int d;
    /** endLineIndex. */
    public final int e;

    public s_2(Paragraph paragraph, int startLineIndex, int endLineIndex) {
        this.a = paragraph;
        this.d = startLineIndex;
        this.e = endLineIndex;
    }

    /** The paragraph: d = its text layout. */
    public static final class Paragraph {
        public final Lines d;

        public Paragraph(Lines layout) {
            this.d = layout;
        }
    }

    /** The paragraph's text layout: holds the line tops and bottoms it is given. */
    public static final class Lines {
        private final float[] tops;
        private final float[] bottoms;

        public Lines(float[] tops, float[] bottoms) {
            this.tops = tops.clone();
            this.bottoms = bottoms.clone();
        }

        /** getLineBottom(line). */
        public float e(int line) {
            return bottoms[line];
        }

        /** getLineTop(line). */
        public float g(int line) {
            return tops[line];
        }
    }
}
