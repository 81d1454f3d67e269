// Stand-in for a LaunchedEffect block (model, fieldValue, focused) that keeps a text field in step with its model, under its obfuscated name.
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

    /** When the model's text changes from elsewhere (a suggestion, a save), the field shows it, cursor at the end. */
    @Override
    @SuppressWarnings("unchecked")
    public Object f(Object p1, Object p2) {
        String text = ((app.lamp2.LampNameField) model).text;
        p0.t0_2<Object> field = (p0.t0_2<Object>) fieldValue;
        if (!text.equals(((t2.t_2) field.getValue()).a.e)) {
            field.setValue(new t2.t_2(text, o2.f0_2.b(text.length(), text.length()), 4));
        }
        return kotlin.Unit.INSTANCE;
    }

}
