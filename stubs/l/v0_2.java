// Stand-in for androidx.compose.animation.SingleValueAnimationKt under its obfuscated name.
package l;

public final class v0_2 {
    private v0_2() {
    }

    /** animateColorAsState(target, spec, label): no clock runs, so the state holds the target colour at once. */
    public static p0.p2_2 a(long targetValue, m.i1_2 spec, String label, p0.p_2 composer) {
        return p0.q_2.s(new k1.r_2(targetValue));
    }
}
