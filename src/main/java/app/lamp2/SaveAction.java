/*
 * Empty interface; SaveSample and SaveSync implement it.
 */
package app.lamp2;

public interface SaveAction {
}
