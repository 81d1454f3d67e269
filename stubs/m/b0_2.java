// Stand-in for androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState under its obfuscated name.
package m;

/** f = the current value. */
public final class b0_2 {
    public final p0.t0_2 f;

    b0_2(Object initial) {
        this.f = p0.q_2.s(initial);
    }
}
