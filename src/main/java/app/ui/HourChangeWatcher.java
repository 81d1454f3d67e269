/*
 * When invoked, computes the minute selected across three wheel states and compares it with the
 * clock's current minute. Only a differing result is sent to the callback held in listener. The
 * clock and the listener are both read from their states at call time.
 */
package app.ui;

import app.lamp2.Presets;
import b6.Callback;
import b6.Function0;
import app.lamp2.TimeEvent;
import app.lamp2.TimeWheelModel;
import o5.UnitValue;
import p0.MutableState;


public final class HourChangeWatcher implements b6.a_2 {
    public final w.q_2 first;
    public final int offset;
    public final w.q_2 second;
    public final boolean enabled;
    public final w.q_2 third;
    public final MutableState clockSource;
    public final MutableState listener;

    public HourChangeWatcher(w.q_2 state1, int offset, w.q_2 state2, boolean enabled, w.q_2 state3, MutableState clock, MutableState listener) {
        this.first = state1;
        this.offset = offset;
        this.second = state2;
        this.enabled = enabled;
        this.third = state3;
        this.clockSource = clock;
        this.listener = listener;
    }

    @Override
    public final Object a() {
        int result = ScheduleScreensKt.selectedMinutes(this.first, this.offset, this.second, this.enabled, this.third);
        // Java's % keeps the dividend's sign, so the correction moves negative minutes into the
        // range 0 up to minutesPerDay. If minutesPerDay were 1440, -30 would become 1410.
        int minute = ((TimeWheelModel) this.clockSource.getValue()).minute % Presets.minutesPerDay;
        if (minute < 0) {
            minute += Presets.minutesPerDay;
        }
        // An equal value sends nothing. A differing value sends a TimeEvent with the clock's
        // current target and the newly selected minute.
        if (result != minute) {
            ((Callback) this.listener.getValue()).invoke(new TimeEvent(((TimeWheelModel) this.clockSource.getValue()).target, result));
        }
        return UnitValue.INSTANCE;
    }
}
