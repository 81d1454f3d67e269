// Stand-in for androidx.compose.foundation.text.selection's handle size constants under its obfuscated name.
package l0;

public final class g0_2 {
    /** HandleWidth in dp. */
    public static final float a = 25.0F;
    /** HandleHeight in dp. */
    public static final float b = 25.0F;

    private g0_2() {
    }
}
