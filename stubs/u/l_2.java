// Stand-in for androidx.compose.foundation.layout.BoxKt under its obfuscated name.
package u;

public final class l_2 {
    private l_2() {
    }

    /** Box(modifier): an empty box node. */
    public static void a(d1.q_2 modifier, p0.p_2 composer, int changed) {
        ui.ComposeHostView.emit(composer, modifier, null, null);
    }

    /** placeInBox(...): placement is not run here (nothing is measured or drawn). */
    public static void b(Object placementScope, Object placeable, Object measurable, Object layoutDirection,
            int boxWidth, int boxHeight, d1.e_2 alignment) {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints): stored on the node, not run. */
    public static b2.p0_2 d(d1.e_2 alignment, boolean propagateMinConstraints) {
        // This is always a new policy, unlike Compose, which reuses cached policies for the common
        // alignments.
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    /** The box measure policy: what it would align, kept for the node. */
    public static final class BoxPolicy implements b2.p0_2 {
        final d1.e_2 alignment;
        final boolean propagateMinConstraints;

        BoxPolicy(d1.e_2 alignment, boolean propagateMinConstraints) {
            this.alignment = alignment;
            this.propagateMinConstraints = propagateMinConstraints;
        }

        @Override
        public String toString() {
            return "Box(" + alignment + ")";
        }
    }
}
