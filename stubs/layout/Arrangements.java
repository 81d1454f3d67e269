// Stand-in for androidx.compose.foundation.layout.Arrangement under a readable alias (layout.Arrangements).
package layout;

public final class Arrangements {
    /** Arrangement.Start. */
    public static final HorizontalArrangement start = new HorizontalArrangement() {
        @Override
        public String toString() {
            return "Start";
        }
    };

    private Arrangements() {
    }

    /** spacedBy(space): mirrored in right-to-left layouts, no alignment. */
    public static SpacedArrangement spacedBy(float space) {
        return new SpacedArrangement(space, true, null);
    }
}
