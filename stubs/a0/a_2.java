// Stand-in for an R8 lambda group (semantics, drag and effect lambdas; kind selects the body, which the calls do not show: it returns Unit) under its obfuscated name.
package a0;

public final class a_2 implements b6.c_2 {
    public final int kind;
    public final Object capture;

    public a_2(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public Object h(Object p1) {
        return kotlin.Unit.INSTANCE;
    }

}
