// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned under a readable alias (layout.SpacedArrangement).
package layout;

/** spacedBy: the space, the right-to-left mirroring and the alignment lambda, stored for the policies. */
public final class SpacedArrangement implements HorizontalArrangement {
    public final float space;
    public final boolean rtlMirror;
    public final positioning.AlignmentLambda alignment;

    public SpacedArrangement(float space, boolean rtlMirror, positioning.AlignmentLambda alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return "spacedBy(" + space + ")";
    }
}
