// Stand-in for androidx.compose.ui.layout.ContentScale.Companion under its obfuscated name: two named scales.
package b2;

public final class g_2 {
    /** Crop. */
    public static final v0_2 a = new v0_2() {
        @Override
        public String toString() {
            return "Crop";
        }
    };
    /** Fit. */
    public static final v0_2 b = new v0_2() {
        @Override
        public String toString() {
            return "Fit";
        }
    };

    private g_2() {
    }
}
