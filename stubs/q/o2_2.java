// Stand-in for androidx.compose.foundation.gestures.TapGestureDetectorKt under its obfuscated name.
package q;

public final class o2_2 {
    private o2_2() {
    }

    /** awaitFirstDown(pass): the first change that went down in the scope's events. */
    public static x1.u_2 b(x1.g0_2 scope, int pass) {
        while (true) {
            // The pass argument is ignored and the Main pass is always read, where Compose's
            // awaitFirstDown waits on the pass it is given.
            for (x1.u_2 change : scope.a(x1.m_2.Main).a) {
                if (x1.t_2.c(change)) {
                    return change;
                }
            }
        }
    }
}
