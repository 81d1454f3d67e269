// Stand-in for a Compose LaunchedEffect coroutine lambda (state, animatable, continuation, kind) under its obfuscated name.
package e2;

/** The animatable follows the state: animateTo(state.value), which the stand-in Animatable lands at once. */
public final class s1_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final p0.p2_2 state;
    public final m.c_2 animatable;
    public final int kind;

    public s1_2(p0.p2_2 state, m.c_2 animatable, Object continuation, int kind) {
        this.state = state;
        this.animatable = animatable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return m.c_2.c(this.animatable, this.state.getValue(), null, null, continuation, 14);
    }
}
