/*
 * Zero-argument action that calls ScheduleScreensKt.sendTime with the stored callback, wheel model
 * and delta, plus a step chosen by kind: 1, -1, 60 or -60. It always returns TRUE.
 */
package app.ui;

import app.lamp2.TimeWheelModel;

public final class ScrollByRunnable implements b6.a_2 {
    public final int kind;
    public final b6.c_2 callback;
    public final TimeWheelModel state;
    public final int delta;

    public ScrollByRunnable(b6.c_2 callback, TimeWheelModel timeWheelModel, int i, int i2) {
        // Argument order is delta then kind. Any kind other than 0, 1 or 2, including negative
        // values, takes the -60 branch.
        this.kind = i2;
        this.callback = callback;
        this.state = timeWheelModel;
        this.delta = i;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                ScheduleScreensKt.sendTime(this.callback, this.state, this.delta, 1);
                break;
            case 1:
                ScheduleScreensKt.sendTime(this.callback, this.state, this.delta, -1);
                break;
            case 2:
                ScheduleScreensKt.sendTime(this.callback, this.state, this.delta, 60);
                break;
            default:
                ScheduleScreensKt.sendTime(this.callback, this.state, this.delta, -60);
                break;
        }
        return Boolean.TRUE;
    }
}
