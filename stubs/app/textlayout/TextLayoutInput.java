// Stand-in for androidx.compose.ui.text.MultiParagraph under a readable alias (app.textlayout.TextLayoutInput).
package app.textlayout;

/** The laid-out paragraphs; nothing is measured, so width, height and line bottoms are 0. */
public final class TextLayoutInput {
    public final LayoutIntrinsics intrinsics;
    public final long constraints;
    public final int maxLines;
    public final int overflow;
    public final float width;
    public final float height;

    public TextLayoutInput(LayoutIntrinsics intrinsics, long constraints, int maxLines, int overflow) {
        this.intrinsics = intrinsics;
        this.constraints = constraints;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.width = 0f;
        this.height = 0f;
    }

    /** getLineBottom(line). */
    public float lineBottom(int line) {
        // Any line index gives 0 here; the library throws for one out of range.
        return 0f;
    }
}
