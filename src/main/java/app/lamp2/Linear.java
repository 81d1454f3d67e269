/*
 * Refusal reason with no data, held as one INSTANCE. Exponential is handled the same way, so only
 * the type separates them, and equality is by class.
 */
package app.lamp2;

/**
 * Refusal reason that waits for the current backoff, then doubles it (up to 60 s).
 */
public final class Linear implements Duration {
    public static final Linear INSTANCE = new Linear();

    private Linear() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof Linear;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -2018804923;
    }

    @Override
    public final String toString() {
        return "Linear";
    }
}
