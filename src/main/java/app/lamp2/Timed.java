/*
 * getDuration returns TimedSchedule.time or TimedSunrise.start; any other implementer makes it
 * throw e4.c_2.
 */
package app.lamp2;

public interface Timed {
    
    // # methods
    public default double getDuration() {
        if (this instanceof TimedSchedule) {
            return ((TimedSchedule) this).time;
        }
        if (!(this instanceof TimedSunrise)) {
            throw new e4.c_2(0);
        }
        return ((TimedSunrise) this).start;
    }
}
