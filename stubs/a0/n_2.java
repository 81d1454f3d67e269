// Stand-in for an R8 lambda group (focus listener, DisposableEffect body; kind selects the body, which the calls do not show: Unit) under its obfuscated name.
package a0;

public final class n_2 implements b6.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public n_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object h(Object p1) {
        return kotlin.Unit.INSTANCE;
    }

}
