package app.lamp2;

/**
 * What was read back from storage.
 */
public interface StoreState {
}
