/*
 * Enum of three constants with no fields or methods.
 */
package app.lamp2;

public enum PresenceState {
    live,
    gone,
    moved;
}
