// Stand-in for androidx.compose.animation.core.Animatable under its obfuscated name.
package m;

/** c = the value state; animateTo lands on the target at once (no clock runs here). */
public final class c_2 {
    public final p0.t0_2 c;

    /**
     * The type converter and threshold are ignored.
     */
    public c_2(Object initialValue, Object typeConverter, Object visibilityThreshold) {
        this.c = p0.q_2.s(initialValue);
    }

    /** animateTo(target, spec, ...) with defaults: the value becomes the target now. */
    public static Object c(c_2 animatable, Object targetValue, Object animationSpec, Object block,
            Object continuation, int mask) {
        animatable.c.setValue(targetValue);
        return kotlin.Unit.INSTANCE;
    }
}
