// Stand-in for androidx.compose.foundation.gestures.TapGestureDetectorKt under its obfuscated name.
package q;

public final class o2_2 {
    private o2_2() {
    }

    /** awaitFirstDown(pass): waits for the next pointer event of the scope. */
    public static Object b(x1.g0_2 scope, int pass) {
        return null;
    }
}
