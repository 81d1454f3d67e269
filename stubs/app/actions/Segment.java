// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState under a readable name (app.actions.Segment).
package app.actions;

public final class Segment {
    public final TextDelegate delegate;
    /** The last layout, as a state so readers get a new pass when it changes. */
    public final p0.c1_2<LayoutResultHolder> layoutResultState = new p0.c1_2<>(null, p0.e_2.g);
    /** minHeightForSingleLineField, a Dp. */
    public final p0.c1_2<app.unit.DpValue> minHeightState = new p0.c1_2<>(new app.unit.DpValue(0f), p0.e_2.g);
    /** True until a measure has stored a layout for the current inputs. */
    public boolean layoutStale = true;

    public Segment(TextDelegate delegate) {
        this.delegate = delegate;
    }

    /** getLayoutResult(): the layout held now, or null. */
    public LayoutResultHolder layoutCache() {
        return layoutResultState.getValue();
    }
}
