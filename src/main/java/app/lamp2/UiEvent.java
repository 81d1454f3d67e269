/*
 * Empty interface declaring no methods or constants, so implementers need supply nothing.
 */
package app.lamp2;

public interface UiEvent {
}
