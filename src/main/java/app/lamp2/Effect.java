/*
 * Marker interface with no members, which types implement so they can share one common type.
 */
package app.lamp2;

public interface Effect {
}
