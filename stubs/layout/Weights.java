// Stand-in for androidx.compose.foundation.layout.RowScope.weight under a readable alias (layout.Weights).
package layout;

public final class Weights {
    private Weights() {
    }

    /** Modifier.weight(1f): an element kept on the chain; nothing is measured. */
    public static composeui.Modifier equalWeight() {
        return new Weight(1.0F);
    }

    /** LayoutWeightElement. */
    private static final class Weight implements composeui.Modifier {
        /**
         * Only the weight is kept; Compose's element also stores fill.
         */
        final float weight;

        Weight(float weight) {
            this.weight = weight;
        }

        @Override
        public String toString() {
            return "weight(" + weight + ")";
        }
    }
}
