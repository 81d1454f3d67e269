// Stand-in for a suspend lambda (transition) run by an effect; it finishes at once under its obfuscated name.
package m;

public final class e1_2 implements b6.e_2 {
    public final Object transition;
    public final Object continuation;

    public e1_2(Object transition, Object continuation) {
        this.transition = transition;
        this.continuation = continuation;
    }

    @Override
    public Object f(Object p1, Object p2) {
        return kotlin.Unit.INSTANCE;
    }

}
