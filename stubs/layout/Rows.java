// Stand-in for androidx.compose.foundation.layout.RowKt under a readable alias (layout.Rows).
package layout;

public final class Rows {
    private Rows() {
    }

    /** rowMeasurePolicy(arrangement, alignment): a policy for the node; the composer is not needed to make it. */
    public static RowMeasurePolicy rowMeasurePolicy(HorizontalArrangement horizontalArrangement,
            composeui.VerticalAlignment verticalAlignment, runtime.Composer composer, int changed) {
        // Always new; Compose remembers it through the composer.
        return new RowMeasurePolicy(horizontalArrangement, verticalAlignment);
    }
}
