// Stand-in for androidx.compose.foundation.layout.BoxKt under a readable alias (layout.Boxes).
package layout;

public final class Boxes {
    private Boxes() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints): stored on the node, not run. */
    public static measure.MeasurePolicy boxMeasurePolicy(d1.e_2 alignment, boolean propagateMinConstraints) {
        // Always a new policy here; Compose hands back cached ones for the standard alignments.
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier): a node without content. */
    public static void box(d1.q_2 modifier, runtime.Composer composer, int changed) {
        ui.ComposeHostView.emit((p0.p_2) composer, modifier, null, null);
    }

    private static final class BoxPolicy implements measure.MeasurePolicy {
        final d1.e_2 alignment;
        final boolean propagateMinConstraints;

        BoxPolicy(d1.e_2 alignment, boolean propagateMinConstraints) {
            this.alignment = alignment;
            this.propagateMinConstraints = propagateMinConstraints;
        }
    }
}
