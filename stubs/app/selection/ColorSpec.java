// Stand-in for androidx.compose.foundation.text.selection.TextSelectionColors under a readable alias (app.selection.ColorSpec).
package app.selection;

public final class ColorSpec {
    /** handleColor (packed Color). */
    public final long color;

    /**
     * Only the handle colour is kept here; the library's TextSelectionColors also carries a
     * background colour.
     */
    public ColorSpec(long color) {
        this.color = color;
    }
}
