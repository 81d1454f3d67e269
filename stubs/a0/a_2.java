// Stand-in for an R8 lambda group (semantics, drag and effect lambdas; kind selects the body, which the calls do not show: it returns Unit) under its obfuscated name.
// Kinds 13 and 16 are the app's own semantics blocks for its toggle and schedule rows, written from what the rows show.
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
        if (kind == 13) {
            // ToggleRow: a switch, heard as on or off.
            ((l2.a0_2) p1).a(l2.v_2.TOGGLEABLE_STATE, ((app.lamp2.ToggleModel) capture).isOn);
        } else if (kind == 16) {
            // A schedule's row: whether it is open, and what a double tap does.
            l2.x_2.g((l2.a0_2) p1, ((app.lamp2.ScheduleRowModel) capture).toggle.hint);
        }
        return kotlin.Unit.INSTANCE;
    }

}
