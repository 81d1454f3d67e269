// Stand-in for a lambda (onDone, kind) given to KeyboardActions; its body is not visible: Unit under its obfuscated name.
package l0;

public final class g1_2 implements b6.c_2 {
    public final Object onDone;
    public final int kind;

    public g1_2(Object onDone, int kind) {
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public Object h(Object p1) {
        return kotlin.Unit.INSTANCE;
    }

}
