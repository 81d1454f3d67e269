/*
 * Stateless refusal reason of the Duration kind: INSTANCE is the one value made, any Paused equals
 * any other, and all of them share one fixed hash.
 */
package app.lamp2;

/**
 * Refusal reason that pauses the room: it belongs to someone else now.
 */
public final class Paused implements Duration {
    public static final Paused INSTANCE = new Paused();

    private Paused() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof Paused;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -1911454386;
    }

    @Override
    public final String toString() {
        return "Paused";
    }
}
