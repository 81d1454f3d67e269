/*
 * Marker interface with no members, implemented by lamp events such as Pause.
 */
package app.lamp2;

public interface LampEvent {
}
