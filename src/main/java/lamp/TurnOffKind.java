/*
 * A stateless wheel target telling the time wheel that its minute feeds the Bedtime turn-off time.
 * Unlike TargetTime it needs no slot, so a single INSTANCE with equality by type serves.
 */
package lamp;

import app.lamp2.WheelTarget;

/** Bedtime page: the time wheel sets the minute the lamp turns off at. */
public final class TurnOffKind implements WheelTarget {
    public static final TurnOffKind INSTANCE = new TurnOffKind();

    private TurnOffKind() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof TurnOffKind;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 816952902;
    }

    @Override
    public final String toString() {
        return "TurnOffKind";
    }
}
