// Stand-in for androidx.compose.animation.core.VectorizedFloatAnimationSpec under an obfuscated name (R8 put it in e1).
package e1;

/**
 * Animates each dimension with the float spec the anims give. No clock runs in the stand-in (as m.i1_2 says),
 * so an animation takes no time: the value is the target from the start and the velocity is zero.
 */
public final class a_2 {
    /** The Animations that give each dimension's float spec (kept, not consulted: nothing is timed). */
    public final Object anims;

    public a_2(Object anims) {
        this.anims = anims;
    }

    /** getDurationNanos: none. */
    public long b(m.o_2 initial, m.o_2 target, m.o_2 initialVelocity) {
        return 0L;
    }

    /** getValueFromNanos: the target. */
    public m.o_2 d(long playTimeNanos, m.o_2 initial, m.o_2 target, m.o_2 initialVelocity) {
        return target;
    }

    /** getVelocityFromNanos: at rest. */
    public m.o_2 f(long playTimeNanos, m.o_2 initial, m.o_2 target, m.o_2 initialVelocity) {
        return new Zero(initial.b());
    }

    /** getEndVelocity: at rest. */
    public m.o_2 p(m.o_2 initial, m.o_2 target, m.o_2 initialVelocity) {
        return new Zero(initial.b());
    }

    /** A vector of size zeros. */
    private static final class Zero extends m.o_2 {
        private final int size;

        Zero(int size) {
            this.size = size;
        }

        @Override
        public float a(int index) {
            return 0.0F;
        }

        @Override
        public int b() {
            return size;
        }
    }
}
