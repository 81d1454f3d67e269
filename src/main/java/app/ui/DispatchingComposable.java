/*
 * Stores the arguments of one composable call and replays it with the composer from the first
 * argument, choosing the target by kind. Kinds 0 to 3 call ScheduleScreensKt.ConfirmBox,
 * ToggleRow, AutoSizeText and ChoiceList, and any other kind calls x.m_2.b. The three Object
 * fields are cast to the parameter types of the chosen target, so a kind that does not match the
 * stored arguments fails with ClassCastException on invoke.
 */
package app.ui;

import java.util.List;
import java.util.Map;

import app.lamp2.ConfirmBoxModel;
import app.lamp2.ToggleModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchingComposable implements Function2 {
    public final int kind;
    public final Object firstArg;
    public final int flags;
    public final Object secondArg;
    public final Object thirdArg;
    public final int changed;

    /**
     * Always sets kind 4, so objects built here take the default branch.
     */
    public DispatchingComposable(Object firstArg, int flags, x.d0_2 secondArg, x0.e_2 thirdArg, int changed) {
        this.kind = 4;
        this.firstArg = firstArg;
        this.flags = flags;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
    }

    public DispatchingComposable(Object firstArg, Object secondArg, Object thirdArg, int flags, int changed, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // Kinds 0 to 3 pass flags with its lowest bit set through p0.q_2.B and hand
                // changed over as is.
                ScheduleScreensKt.ConfirmBox((ConfirmBoxModel) this.firstArg, (b6.c_2) this.secondArg, (d1.q_2) this.thirdArg, (p0.p_2) obj, p0.q_2.B(this.flags | 1), this.changed);
                break;
            case 1:
                ((Integer) obj2).intValue();
                ScheduleScreensKt.ToggleRow((ToggleModel) this.firstArg, (b6.c_2) this.secondArg, (String) this.thirdArg, (p0.p_2) obj, p0.q_2.B(this.flags | 1), this.changed);
                break;
            case 2:
                ((Integer) obj2).intValue();
                ScheduleScreensKt.AutoSizeText((String) this.firstArg, (o2.p0_2) this.secondArg, (d1.q_2) this.thirdArg, (p0.p_2) obj, p0.q_2.B(this.flags | 1), this.changed);
                break;
            case 3:
                ((Integer) obj2).intValue();
                ScheduleScreensKt.ChoiceList((List) this.firstArg, (b6.c_2) this.secondArg, (Map) this.thirdArg, (p0.p_2) obj, p0.q_2.B(this.flags | 1), this.changed);
                break;
            default:
                ((Integer) obj2).intValue();
                // The roles swap here: flags goes in unchanged as the second argument, and changed
                // is the one given its lowest bit and passed through p0.q_2.B.
                x.m_2.b(this.firstArg, this.flags, (x.d0_2) this.secondArg, (x0.e_2) this.thirdArg, (p0.p_2) obj, p0.q_2.B(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
