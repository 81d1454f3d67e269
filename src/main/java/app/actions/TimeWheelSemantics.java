/*
 * Fills an accessibility semantics block for the time wheel: a label and a state from the model,
 * plus two custom actions that send the current minutes moved by +5 or -5. minutes is a final
 * field, so both actions always use the value the object was built with.
 */
package app.actions;

import app.lamp2.TimeWheelModel;
import app.ui.ScheduleScreensKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Semantics of the time wheel (kind 1): it reads its voice label and the time as its state, and
 * offers "Later" and "Earlier" actions that move the time by 5 minutes through sendTime.
 */
public final class TimeWheelSemantics implements b6.c_2 {
    public final TimeWheelModel model;
    public final b6.c_2 send;
    public final int minutes;
    public final int kind;

    public TimeWheelSemantics(TimeWheelModel model, b6.c_2 send, int minutes, int kind) {
        this.model = model;
        this.send = send;
        this.minutes = minutes;
        this.kind = kind;
    }

    @Override
    public Object h(Object receiver) {
        l2.a0_2 semantics = (l2.a0_2) receiver;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        l2.x_2.c(semantics, this.model.voiceLabel);
        l2.x_2.g(semantics, this.model.text);
        // Both actions return true, which reports that the action was handled.
        b6.a_2 later = () -> {
            ScheduleScreensKt.sendTime(this.send, this.model, this.minutes, 5);
            return Boolean.TRUE;
        };
        b6.a_2 earlier = () -> {
            ScheduleScreensKt.sendTime(this.send, this.model, this.minutes, -5);
            return Boolean.TRUE;
        };
        // The two actions are listed with Later first, then Earlier.
        semantics.a(l2.m_2.x, d7.l_2.l0(new l2.f_2[] {new l2.f_2("Later", later), new l2.f_2("Earlier", earlier)}));
        return kotlin.Unit.INSTANCE;
    }
}
