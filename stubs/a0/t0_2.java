// Stand-in for a LaunchedEffect block (source, target, kind) watching interactions or a list state; its body is not visible: it finishes at once under its obfuscated name.
package a0;

public final class t0_2 implements b6.e_2 {
    public final Object source;
    public final Object target;
    public final Object continuation;
    public final int kind;

    public t0_2(Object source, Object target, Object continuation, int kind) {
        this.source = source;
        this.target = target;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object f(Object p1, Object p2) {
        return kotlin.Unit.INSTANCE;
    }

}
