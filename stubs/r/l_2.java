// Stand-in for androidx.compose.foundation.gestures.snapping's constants under its obfuscated name.
package r;

public final class l_2 {
    /** MinFlingVelocityDp. */
    public static final float a_3 = 400.0F;

    private l_2() {
    }
}
