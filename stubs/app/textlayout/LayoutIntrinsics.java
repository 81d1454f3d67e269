// Stand-in for androidx.compose.ui.text.MultiParagraphIntrinsics under a readable alias (app.textlayout.LayoutIntrinsics).
package app.textlayout;

/** Measures nothing: a text here has no size. */
public final class LayoutIntrinsics {
    public final TextMaterial material;
    public final FontSource font;

    public LayoutIntrinsics(TextMaterial material, FontSource font) {
        this.material = material;
        this.font = font;
    }

    /** maxIntrinsicWidth as the code reads it; 0, nothing is measured. */
    public float height() {
        return 0f;
    }

    /** hasStaleResolvedFonts: fonts never change here. */
    public boolean hasStaleFonts() {
        return false;
    }
}
