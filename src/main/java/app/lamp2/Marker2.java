/*
 * Empty interface; implementing it adds no methods and only marks the type.
 */
package app.lamp2;

public interface Marker2 {
}
