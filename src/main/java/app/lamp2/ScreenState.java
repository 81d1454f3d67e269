/*
 * Declares ScreenState, an empty interface with no methods to implement.
 */
package app.lamp2;

public interface ScreenState {
}
