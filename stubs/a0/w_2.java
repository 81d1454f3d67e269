// Stand-in for an R8 lambda group (onValueChange and drag callbacks; kind selects the body) under its obfuscated name.
package a0;

public final class w_2 implements b6.c_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public w_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /**
     * Kind 7 is the name field's onValueChange (model, send, fieldValue): the field shows the typed
     * value and the screen hears the text for the field's target. The other bodies the calls do not
     * show: Unit.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object h(Object p1) {
        if (kind == 7) {
            t2.t_2 value = (t2.t_2) p1;
            ((p0.t0_2<Object>) third).setValue(value);
            app.lamp2.LampNameField model = (app.lamp2.LampNameField) first;
            ((b6.c_2) second).h(new app.lamp2.TextItem(model.target, value.a.e));
        }
        return kotlin.Unit.INSTANCE;
    }

}
