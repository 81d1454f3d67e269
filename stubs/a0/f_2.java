// Stand-in for a DrawScope lambda (kind, color): nothing is drawn, so it does nothing under its obfuscated name.
package a0;

public final class f_2 implements b6.c_2 {
    public final int kind;
    public final long color;

    public f_2(int kind, long color) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public Object h(Object p1) {
        return kotlin.Unit.INSTANCE;
    }

}
