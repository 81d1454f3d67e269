/*
 * Empty interface with no members, giving implementers a shared type.
 */
package app.lamp2;

public interface ShareEvent {
}
