// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under a readable alias: stored on the node, not run.
package layout;

public final class ColumnMeasurePolicy implements measure.MeasurePolicy {
    public final SpacedArrangement verticalArrangement;
    public final composeui.HorizontalAlignment horizontalAlignment;

    ColumnMeasurePolicy(SpacedArrangement verticalArrangement, composeui.HorizontalAlignment horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }
}
