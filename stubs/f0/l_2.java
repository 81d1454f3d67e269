// Stand-in for an R8 restart-lambda group (first, second, changed, kind): the host recomposes from the root, so it does nothing under its obfuscated name.
package f0;

public final class l_2 implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public l_2(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        return kotlin.Unit.INSTANCE;
    }
}
