// Stand-in for a LaunchedEffect block (model, fieldValue, focused) that keeps a text field in step with its model; its body is not visible: it finishes at once under its obfuscated name.
package a0;

public final class q1_2 implements b6.e_2 {
    public final Object model;
    public final Object fieldValue;
    public final Object focused;
    public final Object continuation;

    public q1_2(Object model, Object fieldValue, Object focused, Object continuation) {
        this.model = model;
        this.fieldValue = fieldValue;
        this.focused = focused;
        this.continuation = continuation;
    }

    @Override
    public Object f(Object p1, Object p2) {
        return kotlin.Unit.INSTANCE;
    }

}
