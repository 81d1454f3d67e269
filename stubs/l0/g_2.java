// Stand-in for a restart lambda group of the selection handles: the host recomposes from the root, so it does nothing under its obfuscated name.
package l0;

public final class g_2 implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object changed;

    public g_2(Object first, Object second, Object third, Object changed) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return kotlin.Unit.INSTANCE;
    }

}
