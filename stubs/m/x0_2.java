// Stand-in for the derivedStateOf lambdas (transition, kind) of Transition under its obfuscated name.
package m;

/** kind 0: whether the transition is seeking; kind 1: its total duration. No clock runs: false and 0. */
public final class x0_2 implements b6.a_2 {
    public final Object transition;
    public final int kind;

    public x0_2(Object transition, int kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public Object a() {
        // Fixed values; Compose derives both from the transition's live state.
        return kind == 0 ? (Object) Boolean.FALSE : (Object) 0L;
    }
}
