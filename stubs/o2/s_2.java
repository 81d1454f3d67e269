// Stand-in for androidx.compose.ui.text.ParagraphInfo under its obfuscated name: the paragraph and its line span.
package o2;

public final class s_2 {
    public final Object a;
    /** startLineIndex. */
    public final int d;
    /** endLineIndex. */
    public final int e;

    public s_2(Object paragraph, int startLineIndex, int endLineIndex) {
        this.a = paragraph;
        this.d = startLineIndex;
        this.e = endLineIndex;
    }
}
