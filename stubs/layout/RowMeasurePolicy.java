// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under a readable alias: stored on the node, not run.
package layout;

public final class RowMeasurePolicy implements measure.MeasurePolicy {
    public final HorizontalArrangement horizontalArrangement;
    public final composeui.VerticalAlignment verticalAlignment;

    RowMeasurePolicy(HorizontalArrangement horizontalArrangement, composeui.VerticalAlignment verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }
}
