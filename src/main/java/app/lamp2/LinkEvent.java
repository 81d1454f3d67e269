package app.lamp2;

/**
 * A report about a link the phone tried to open; StateReducer takes it like any other event.
 */
public interface LinkEvent extends Action2 {
}
