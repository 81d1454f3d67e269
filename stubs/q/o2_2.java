// Stand-in for androidx.compose.foundation.gestures.TapGestureDetectorKt under its obfuscated name.
package q;

public final class o2_2 {
    private o2_2() {
    }

    /** awaitFirstDown(pass): the host sends no pointer events (a finger acts through semantics), so there is no change. */
    public static x1.u_2 b(x1.g0_2 scope, int pass) {
        return null;
    }
}
