/*
 * Two roles with no data, told apart by constant alone.
 */
package app.lamp2;

/**
 * This phone's part in a sync room (SyncRoom.role): the household's own room, or a room of
 * someone who shared lamps with it.
 */
public enum HouseholdMode {
    household,
    guest
}
