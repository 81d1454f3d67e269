// Stand-in for androidx.compose.animation.core.Transition.TransitionAnimationState under its obfuscated name.
package m;

/** One animated value of a transition; nothing in the app makes one (no clock runs here). */
public abstract class c1_2 {
    /** durationNanos. */
    public p0.a1_2 m_3;
    /** isFinished. */
    public p0.c1_2 h;
    /** value. */
    public p0.c1_2 k;
    /** velocityVector. */
    public Object l;
    /** resetSnapshotValue. */
    public FloatState i;

    /** The animation from the initial to the target value. */
    public abstract Anim a();

    /** resetAnimation: makes the animation anew from the value it has now to its target. */
    public abstract void d();

    /** The animation: b(time) = value, c() = duration, f(time) = velocity, g(time) = finished. */
    public interface Anim {
        Object b(long playTimeNanos);

        long c();

        Object f(long playTimeNanos);

        boolean g(long playTimeNanos);
    }

    /** A float state set with i(value). */
    public interface FloatState {
        void i(float value);
    }
}
