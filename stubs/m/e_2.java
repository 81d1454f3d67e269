// Stand-in for androidx.compose.animation.core.AnimateAsStateKt under its obfuscated name.
package m;

public final class e_2 {
    private e_2() {
    }

    /** animateFloatAsState(target, spec, label): no clock runs, so the state holds the target at once. */
    public static p0.p2_2 a(float targetValue, i1_2 spec, String label, p0.p_2 composer) {
        return p0.q_2.s(targetValue);
    }
}
