/*
 * Refusal reason with no data, kept as one INSTANCE beside Linear and Instant. Code matching on a
 * Duration sees it through equals, which holds for any Exponential.
 */
package app.lamp2;

/**
 * Refusal reason handled like Linear: wait for the current backoff, then double it (up to 60 s).
 */
public final class Exponential implements Duration {
    public static final Exponential INSTANCE = new Exponential();

    private Exponential() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof Exponential;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -97545947;
    }

    @Override
    public final String toString() {
        return "Exponential";
    }
}
