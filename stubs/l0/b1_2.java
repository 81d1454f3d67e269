// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager under its obfuscated name.
package l0;

/** The selection state of one text field; nothing is laid out here, so there is no layout to select in. */
public final class b1_2 {
    /** The field state whose d() is the text layout, or null. */
    public Field d;
    /** The focus requester, or null. */
    public Object k;
    /** The drag start position (packed Offset). */
    public long n;
    /** previousRawDragOffset. */
    public int s;

    private t2.t_2 value;

    public b1_2(t2.t_2 value) {
        this.value = value;
    }

    /** enterSelectionMode / showCursorHandle(show). */
    public void h(boolean show) {
    }

    /** enabled. */
    public boolean k() {
        // Always true, whereas Compose's enabled can be set to false.
        return true;
    }

    /** value (the TextFieldValue). */
    public t2.t_2 n() {
        return value;
    }

    /** The text field state as the manager reads it. */
    public interface Field {
        /** layoutResult: the proxy of the last text layout, or null. */
        LayoutProxy d();
    }

    /** TextLayoutResultProxy: a = the text layout result. */
    public static final class LayoutProxy {
        public final Layout a;

        public LayoutProxy(Layout value) {
            this.a = value;
        }
    }

    /** TextLayoutResult: a = the layout input, b_3 = the multi-paragraph. */
    public static final class Layout {
        public final Input a;
        public final Paragraphs b_3;

        public Layout(Input input, Paragraphs multiParagraph) {
            this.a = input;
            this.b_3 = multiParagraph;
        }
    }

    /** TextLayoutInput: a = the annotated text. */
    public static final class Input {
        public final o2.g_2 a;

        public Input(o2.g_2 text) {
            this.a = text;
        }
    }

    /** MultiParagraph as laid out elsewhere: it holds the line ends it is given and measures nothing. */
    public static final class Paragraphs {
        /** maxLines. */
        public final int b_3;
        /** lineCount. */
        public final int f;
        /** paragraphInfoList. */
        public final java.util.List<o2.s_2> h;
        private final int[] lineEnds;

        public Paragraphs(int maxLines, java.util.List<o2.s_2> paragraphs, int[] lineEnds) {
            this.b_3 = maxLines;
            this.f = lineEnds.length;
            this.h = paragraphs;
            this.lineEnds = lineEnds.clone();
        }

        /** getLineForOffset: the first line that ends after the offset, else the last line. */
        public int d(int offset) {
            for (int line = 0; line < lineEnds.length; line++) {
                if (offset < lineEnds[line]) {
                    return line;
                }
            }
            return lineEnds.length - 1;
        }

        /** getLineEnd(line, visibleEnd). */
        public int c(int line, boolean visibleEnd) {
            // visibleEnd is ignored, so trailing whitespace is counted; Compose leaves it out of
            // the line end when visibleEnd is true.
            m(line);
            return lineEnds[line];
        }

        /** requireLineIndexInRange. */
        public void m(int line) {
            if (line < 0 || line >= f) {
                throw new IllegalArgumentException("lineIndex(" + line + ") is out of bounds [0, " + f + ")");
            }
        }
    }
}
