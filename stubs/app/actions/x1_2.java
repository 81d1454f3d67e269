// Stand-in for a suspend lambda (FocusableNode, continuation, kind) under its obfuscated name: bring-into-view on focus; the stand-in lays nothing out, so it finishes at once.
package app.actions;

public final class x1_2 implements b6.e_2 {
    public final Object node;
    public final Object continuation;
    public final int kind;

    public x1_2(Object node, Object continuation, int kind) {
        this.node = node;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object f(Object p1, Object p2) {
        return kotlin.Unit.INSTANCE;
    }
}
