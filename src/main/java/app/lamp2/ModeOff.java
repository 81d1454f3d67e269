/*
 * Placeholder target with no lamp. It is stateless, so the one INSTANCE serves every orphaned plan
 * or schedule, and equality by type makes them all equal.
 */
package app.lamp2;

/**
 * The target of a plan or schedule whose lamp was removed; a new lamp must be chosen.
 */
public final class ModeOff implements Target {
    public static final ModeOff INSTANCE = new ModeOff();

    private ModeOff() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ModeOff;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -1403384660;
    }

    @Override
    public final String toString() {
        return "ModeOff";
    }
}
