/*
 * Four field-less lamp statuses; declaration order fixes their ordinals, fresh 0 through locked 3.
 */
package app.lamp2;

public enum LampStatus {
    fresh,
    good,
    recovered,
    locked;

    LampStatus() {
    }
}
