/*
 * Replays ScheduleScreensKt.ChoiceGrid with the captured list, callback, selected value and map
 * when invoked with a composer; changed gets bit 1 set before p0.q_2.B, defaults passes through
 * unchanged, and the Integer argument is only null-checked via getClass.
 */
package app.ui;

import java.util.List;
import java.util.Map;

import b6.Function1;
import b6.Function2;

public final class ListContentInvoker implements Function2 {
    public final int changed;
    public final int defaults;
    public final Function1 onChanged;
    public final Integer selected;
    public final List tru;
    public final Map valuesByKey;

    public ListContentInvoker(List list, Function1 callback, Integer num, Map map, int i, int i2) {
        this.tru = list;
        this.onChanged = callback;
        this.selected = num;
        this.valuesByKey = map;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // b6.Function2
    public final Object invoke(Object obj, Object obj2) {
        p0.p_2 composer = (p0.p_2) obj;
        ((Integer) obj2).getClass();
        // onChanged is held as Function1 but cast to b6.c_2 here, so a callback of another type
        // throws ClassCastException only at this point.
        ScheduleScreensKt.ChoiceGrid(this.tru, (b6.c_2) this.onChanged, this.selected, this.valuesByKey, composer, p0.q_2.B(this.changed | 1), this.defaults);
        return o5.Unit.INSTANCE;
    }
}
