/*
 * Holds no lamp id or other data, only its type. The one INSTANCE is shared, equals matches by
 * class, and the constant hashCode agrees with that.
 */
package lamp;

import app.lamp2.Action2;

/** Lamp page: Make it blink. */
public final class BlinkLampAction implements Action2 {
    public static final BlinkLampAction INSTANCE = new BlinkLampAction();

    private BlinkLampAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof BlinkLampAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 1505098378;
    }

    @Override
    public final String toString() {
        return "BlinkLampAction";
    }
}
