// Stand-in for androidx.compose.animation.core.MutableTransitionState under its obfuscated name (R8 put it in app.actions).
package app.actions;

/** The states a Transition (m.g1_2) reads and writes: e = isRunning, f = currentState. */
public final class s2_2 {
    /** isRunning. */
    public final p0.c1_2<Object> e;
    /** currentState. */
    public final p0.c1_2<Object> f;

    public s2_2(Object initialState) {
        this.e = p0.q_2.s((Object) Boolean.FALSE);
        this.f = p0.q_2.s(initialState);
    }
}
