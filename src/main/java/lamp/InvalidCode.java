/*
 * A LinkOutcome with no fields, so it cannot say what was wrong with the code. INSTANCE is shared,
 * and equals, hashCode and toString treat it as a single value.
 */
package lamp;

/**
 * The link held no lamp code that could be read.
 */
public final class InvalidCode implements app.lamp2.LinkOutcome {
    public static final InvalidCode INSTANCE = new InvalidCode();

    private InvalidCode() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof InvalidCode;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 714205284;
    }

    @Override
    public final String toString() {
        return "InvalidCode";
    }
}
