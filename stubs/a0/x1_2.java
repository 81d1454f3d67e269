// Stand-in for a suspend lambda (asyncState, kind) of the font loader; its body is not visible: it finishes at once under its obfuscated name.
package a0;

public final class x1_2 implements b6.e_2 {
    public final Object state;
    public final Object continuation;
    public final int kind;

    public x1_2(Object state, Object continuation, int kind) {
        this.state = state;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object f(Object p1, Object p2) {
        return kotlin.Unit.INSTANCE;
    }

}
