/*
 * The catch-all LinkOutcome, with no fields to carry the cause. One INSTANCE is shared, and equals
 * by class plus a constant hash make it a plain value.
 */
package lamp;

/**
 * Adding the lamp failed for any other reason.
 */
public final class OtherFailure implements app.lamp2.LinkOutcome {
    public static final OtherFailure INSTANCE = new OtherFailure();

    private OtherFailure() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof OtherFailure;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -117207942;
    }

    @Override
    public final String toString() {
        return "OtherFailure";
    }
}
