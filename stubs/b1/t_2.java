// Stand-in for an R8 lambda group placed in b1 (length, kind, model): the semantics block of the name counter.
package b1;

/** Adds no semantics property: the counter's text ("n of 24") already says what a reader would hear. */
public final class t_2 implements b6.c_2 {
    private final int length;
    private final int kind;
    private final Object model;

    public t_2(int length, int kind, Object model) {
        this.length = length;
        this.kind = kind;
        this.model = model;
    }

    @Override
    public Object h(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
