/*
 * A stateless action sent by the Bedtime page's stop choice. One shared INSTANCE is kept; equals
 * matches by type and hashCode is constant, so any instance compares equal in collections.
 */
package lamp;

import app.lamp2.Action2;

/** Bedtime page: Stop Bedtime. */
public final class StopBedtimeAction implements Action2 {
    public static final StopBedtimeAction INSTANCE = new StopBedtimeAction();

    private StopBedtimeAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof StopBedtimeAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -466798174;
    }

    @Override
    public final String toString() {
        return "StopBedtimeAction";
    }
}
