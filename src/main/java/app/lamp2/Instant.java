/*
 * Refusal reason meaning no wait is needed, held as one stateless INSTANCE beside Linear and
 * Exponential. Equality is by type, and the hash is fixed.
 */
package app.lamp2;

/**
 * Refusal reason after which the room may try again at once.
 */
public final class Instant implements Duration {
    public static final Instant INSTANCE = new Instant();

    private Instant() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof Instant;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -672743999;
    }

    @Override
    public final String toString() {
        return "Instant";
    }
}
