// Stand-in for a position provider lambda (animationState, kind) under its obfuscated name.
package l0;

public final class i0_2 implements b6.a_2 {
    public final Object state;
    public final int kind;

    public i0_2(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return kotlin.Unit.INSTANCE;
    }

}
