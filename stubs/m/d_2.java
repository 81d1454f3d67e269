// Stand-in for androidx.compose.animation.core's AnimationSpec and InfiniteTransition top-levels under an obfuscated name.
package m;

public final class d_2 {
    private d_2() {
    }

    /** animateFloat(initial, target, spec, label): no clock runs, so the value stays at its start. */
    public static b0_2 d(d0_2 transition, float initialValue, float targetValue, Object spec, String label,
            p0.p_2 composer, int changed, int defaults) {
        Object remembered = composer.M();
        if (remembered == p0.l_2.a) {
            remembered = new b0_2(initialValue);
            composer.h0(remembered);
        }
        return (b0_2) remembered;
    }

    /** infiniteRepeatable(animation, repeatMode). */
    public static Object j(i1_2 animation, n0_2 repeatMode, int mask) {
        // Returns the inner spec itself, dropping the repeat mode; Compose wraps it in an
        // InfiniteRepeatableSpec.
        return animation;
    }

    /** rememberInfiniteTransition(label). */
    public static d0_2 k(String label, p0.p_2 composer, int changed) {
        Object remembered = composer.M();
        if (remembered == p0.l_2.a) {
            remembered = new d0_2();
            composer.h0(remembered);
        }
        return (d0_2) remembered;
    }

    /** snap(delayMillis). */
    public static p0_2 l(int delayMillis, Object unused) {
        return new p0_2(delayMillis);
    }

    /** tween(durationMillis, delayMillis default, easing). */
    public static i1_2 m(int durationMillis, int mask, q_2 easing) {
        // Easing and delay are dropped.
        return new i1_2() {
            @Override
            public String toString() {
                return "tween(" + durationMillis + ")";
            }
        };
    }
}
