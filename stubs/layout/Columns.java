// Stand-in for androidx.compose.foundation.layout.ColumnKt under a readable alias (layout.Columns).
package layout;

public final class Columns {
    private Columns() {
    }

    /** columnMeasurePolicy(arrangement, alignment): a policy for the node; the composer is not needed to make it. */
    public static ColumnMeasurePolicy columnMeasurePolicy(SpacedArrangement verticalArrangement,
            composeui.HorizontalAlignment horizontalAlignment, runtime.Composer composer, int changed) {
        // Always new; Compose remembers it through the composer.
        return new ColumnMeasurePolicy(verticalArrangement, horizontalAlignment);
    }
}
