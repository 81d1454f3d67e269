/*
 * Callback that sets one field of a ScheduleEntry from an Action2 payload, with the mode picking
 * both the field and the expected payload type.
 */
package app.lamp2;

import functions.Callback;
import kotlin.jvm.internal.Intrinsics;

public final class ModeReducer implements Callback {
    public final Action2 payload;
    public final int mode;

    public ModeReducer(Action2 payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    // mode selects which schedule update this callback applies.
    @Override
    public final java.lang.Object apply(java.lang.Object it) {
        int mode = this.mode;
        ScheduleEntry it0 = (ScheduleEntry) it;
        // The payload's type must match mode, or the cast throws ClassCastException. Any mode from
        // 4 upward is treated as a SelectScheduleTarget.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(it0, "it");
                // (1 << day) ^ days flips that day's bit, then & 255 keeps eight bits. Days 31
                // with day 5 gives 63, and with day 0 gives 30. A day from 8 to 31 leaves the low
                // bits as they were.
                return ScheduleEntry.copy(it0, 0, (1 << ((ScheduleDay) this.payload).day ^ it0.days) & 255, null, 0.0, false, 0, null, 251);
            case 1:
                Intrinsics.checkNotNullParameter(it0, "sc");
                ScheduleEntry step = ScheduleEntry.copy(it0, 0, 0, ((ScheduleLightEvent) this.payload).light, 0.0, false, 0, null, 247);
                double lvl0 = step.level;
                double lvlf = step.lightFactor();
                // After the light is set, the level is raised to at least lightFactor() and capped
                // at 1.0. Level 0.3 with factor 0.5 gives 0.5, and level 1.4 gives 1.0. A NaN
                // level takes the factor as is.
                return ScheduleEntry.copy(step, 0, 0, null, !Double.isNaN(lvl0) ? Math.min(1.0, Math.max(lvlf, lvl0)) : lvlf, false, 0, null,
                        239);
            case 2:
                Intrinsics.checkNotNullParameter(it0, "it");
                return ScheduleEntry.copy(it0, 0, 0, null, 0.0, ((ScheduleSlowly) this.payload).on, 0, null, 223);
            case 3:
                Intrinsics.checkNotNullParameter(it0, "it");
                return ScheduleEntry.copy(it0, 0, 0, null, 0.0, false, ((ScheduleFadeMinutes) this.payload).minutes, null, 191);
            default:
                Intrinsics.checkNotNullParameter(it0, "it");
                return ScheduleEntry.copy(it0, 0, 0, null, 0.0, false, 0, ((SelectScheduleTarget) this.payload).target, 127);
        }
    }
}
