/*
 * Empty interface; implementing types share it as a common type.
 */
package app.lamp2;

public interface ShareAction {
}
