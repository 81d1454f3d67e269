// Stand-in for androidx.compose.ui.text.TextLayoutResult under a readable alias (app.textlayout.TextLayoutResult).
package app.textlayout;

import java.util.Objects;

public final class TextLayoutResult {
    public final TextLayoutUnit layoutUnit;
    public final TextLayoutInput layoutInput;
    /** width << 32 | height. */
    public final long size;
    public final float firstBaseline;
    public final float lastBaseline;

    public TextLayoutResult(TextLayoutUnit layoutUnit, TextLayoutInput layoutInput, long size) {
        this.layoutUnit = layoutUnit;
        this.layoutInput = layoutInput;
        this.size = size;
        // No lines are laid out, so both baselines are at the top.
        this.firstBaseline = 0f;
        this.lastBaseline = 0f;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextLayoutResult)) {
            return false;
        }
        TextLayoutResult r = (TextLayoutResult) o;
        return layoutUnit.equals(r.layoutUnit) && layoutInput == r.layoutInput && size == r.size;
    }

    @Override
    public int hashCode() {
        return Objects.hash(layoutUnit, layoutInput, size);
    }
}
