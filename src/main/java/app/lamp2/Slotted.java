package app.lamp2;

/**
 * Empty marker interface implemented by ScheduleLevel.
 */
public interface Slotted {
}
