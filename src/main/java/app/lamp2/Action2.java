package app.lamp2;

/**
 * Every event the reducer takes: screen events, timers, radio and relay reports. StateReducer.reduce
 * tells them apart by type, and by equals for the singleton events.
 */
public interface Action2 {
}
