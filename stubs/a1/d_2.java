// Stand-in for a restart lambda group: the host recomposes from the root, so it does nothing under its obfuscated name.
package a1;

public final class d_2 implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;
    public final int index;

    public d_2(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
        this.index = 0;
    }

    public d_2(Object first, int index, Object second, Object third, int changed) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = 0;
        this.index = index;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Returns Unit without rerunning anything, whereas a Compose restart lambda calls its
        // composable again with its captured values.
        return kotlin.Unit.INSTANCE;
    }

}
