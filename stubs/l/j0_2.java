// Stand-in for androidx.compose.animation.EnterExitTransitionKt under its obfuscated name.
package l;

public final class j0_2 {
    private j0_2() {
    }

    /** fadeIn(spec). */
    public static o0_2 a(m.i1_2 spec, int mask) {
        // The spec is dropped.
        return new o0_2();
    }

    /** fadeOut(spec). */
    public static p0_2 b(m.i1_2 spec, int mask) {
        return new p0_2();
    }
}
