package app.lamp2;

/**
 * Empty marker interface implemented by Pushed, Refused and Socket.
 */
public interface KeyedState {
}
