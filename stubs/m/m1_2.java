// Stand-in for androidx.compose.animation.core.ArcSpline's static table under its obfuscated name.
package m;

public final class m1_2 {
    /** The arc modes by index. */
    public static final int[] a = new int[0];

    private m1_2() {
    }
}
