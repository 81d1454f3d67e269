// Stand-in for androidx.compose.ui.layout.AlignmentLineKt under a readable alias (app.layout.TextAlignments).
package app.layout;

public final class TextAlignments {
    /** FirstBaseline. */
    public static final TextAlignment start = new TextAlignment("FirstBaseline");
    /** LastBaseline. */
    public static final TextAlignment end = new TextAlignment("LastBaseline");

    private TextAlignments() {
    }
}
