/*
 * A stateless wheel target that routes the time wheel's minute to the Sunrise wake-up time. The
 * private constructor keeps INSTANCE unique, and equals and hashCode depend on the type alone.
 */
package lamp;

import app.lamp2.WheelTarget;

/** Sunrise page: the time wheel sets the wake-up minute. */
public final class WakeUpKind implements WheelTarget {
    public static final WakeUpKind INSTANCE = new WakeUpKind();

    private WakeUpKind() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof WakeUpKind;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 338724787;
    }

    @Override
    public final String toString() {
        return "WakeUpKind";
    }
}
