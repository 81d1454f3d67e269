package app.lamp2;

/**
 * The step a phone joining a household is at (SyncState.join): checking, found or confirming.
 */
public interface Pending {
}
