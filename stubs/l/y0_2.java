// Stand-in for androidx.compose.animation.SplineBasedDecayKt under its obfuscated name.
package l;

public final class y0_2 {
    /** The platform fling friction (ViewConfiguration.getScrollFriction()). */
    public static final float a = android.view.ViewConfiguration.getScrollFriction();

    private y0_2() {
    }

    /** rememberSplineBasedDecay(): a decay spec. */
    public static m.s_2 a(p0.p_2 composer) {
        return new m.s_2() {
        };
    }
}
