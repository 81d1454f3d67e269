/*
 * Stateless singleton action: the private constructor leaves INSTANCE as the one value made,
 * equals accepts any Refresh, and hashCode is a fixed constant, so it behaves alike in sets and
 * maps.
 */
package app.lamp2;

/**
 * Asks the reducer to resend what the lamps and the relay may have missed.
 */
public final class Refresh implements Action2 {
    public static final Refresh INSTANCE = new Refresh();

    private Refresh() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof Refresh;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -1544869189;
    }

    @Override
    public final String toString() {
        return "Refresh";
    }
}
