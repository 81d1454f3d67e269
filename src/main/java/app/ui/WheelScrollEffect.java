/*
 * Sets the hour, minute and period wheels from one minute-of-day value when it runs. The period
 * wheel is touched only on a 12-hour clock, and the continuation is stored but not read here.
 */
package app.ui;

/**
 * LaunchedEffect of the time wheel, keyed by the minute and the clock format: it scrolls the hour,
 * minute and (12-hour clock) period wheels to the model's minute, the inverse of
 * ScheduleScreensKt.selectedMinutes.
 */
public final class WheelScrollEffect implements b6.e_2 {
    public final w.q_2 hourState;
    public final w.q_2 minuteState;
    public final w.q_2 periodState;
    public final int minutes;
    public final int hourCount;
    public final boolean twentyFourHour;
    public final Object continuation;

    public WheelScrollEffect(w.q_2 hourState, w.q_2 minuteState, w.q_2 periodState, int minutes, int hourCount,
            boolean twentyFourHour, Object continuation) {
        this.hourState = hourState;
        this.minuteState = minuteState;
        this.periodState = periodState;
        this.minutes = minutes;
        this.hourCount = hourCount;
        this.twentyFourHour = twentyFourHour;
        this.continuation = continuation;
    }

    @Override
    public Object f(Object scope, Object continuation) {
        int hour = this.minutes / 60;
        // Example: minutes 810 gives hour 13, so hourCount 12 gives the hour wheel 1 and hourCount
        // 24 gives it 13. The minute wheel gets 30, and on a 12-hour clock the period wheel gets
        // 1. An hourCount of 0 or less yields 0 instead of dividing by zero.
        w.q_2.i(this.hourState, this.hourCount <= 0 ? 0 : hour % this.hourCount);
        w.q_2.i(this.minuteState, this.minutes % 60);
        if (!this.twentyFourHour) {
            w.q_2.i(this.periodState, hour >= 12 ? 1 : 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
