// Stand-in for androidx.compose.ui.text.TextStyle under a readable alias (app.textlayout.FontSource).
package app.textlayout;

/** The style a text is laid out in; the stand-in measures nothing, so only its identity matters. */
public final class FontSource {
    /** hasSameLayoutAffectingAttributes(other). */
    public boolean matches(FontSource other) {
        // Identity decides here; the library compares the style's layout-affecting attributes.
        return this == other;
    }
}
