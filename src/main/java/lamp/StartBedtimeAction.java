/*
 * A field-free Action2 with a single INSTANCE, which the private constructor keeps the only one
 * built here. equals by class keeps it a value.
 */
package lamp;

import app.lamp2.Action2;

/** Bedtime page: Start Bedtime. */
public final class StartBedtimeAction implements Action2 {
    public static final StartBedtimeAction INSTANCE = new StartBedtimeAction();

    private StartBedtimeAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof StartBedtimeAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -594209406;
    }

    @Override
    public final String toString() {
        return "StartBedtimeAction";
    }
}
