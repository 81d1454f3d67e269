// Stand-in for a handle positioner lambda (state, isStart, left) under its obfuscated name.
package l0;

public final class b_2 implements b6.c_2 {
    public final Object state;
    public final Object isStart;
    public final Object left;

    public b_2(Object state, Object isStart, Object left) {
        this.state = state;
        this.isStart = isStart;
        this.left = left;
    }

    @Override
    public Object h(Object p1) {
        return kotlin.Unit.INSTANCE;
    }

}
