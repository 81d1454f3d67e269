// Stand-in for androidx.compose.animation.core.VectorizedAnimationSpec under its obfuscated name.
package m;

public interface o1_2 {
    /** isInfinite. */
    boolean a();

    /** getDurationNanos(initial, target, initialVelocity). */
    long b(o_2 initial, o_2 target, o_2 initialVelocity);

    void c();

    /** getValueFromNanos(playTime, initial, target, initialVelocity). */
    o_2 d(long playTimeNanos, o_2 initial, o_2 target, o_2 initialVelocity);

    void e(int index, Object value);

    /** getVelocityFromNanos(playTime, initial, target, initialVelocity). */
    o_2 f(long playTimeNanos, o_2 initial, o_2 target, o_2 initialVelocity);

    /** getEndVelocity(initial, target, initialVelocity). */
    o_2 p(o_2 initial, o_2 target, o_2 initialVelocity);
}
