// Stand-in for androidx.compose.animation.SingleValueAnimationKt (animateColorAsState) under a readable alias.
package animation;

public final class ColorAnimation {
    private ColorAnimation() {
    }

    /** animateColorAsState(target, spec, label): no clock runs here, so the value is the target at once. */
    public static runtime.State<graphics.Color> animateColor(long target, Object animationSpec, String label,
            runtime.Composer composer) {
        graphics.Color value = new graphics.Color(target);
        return () -> value;
    }
}
