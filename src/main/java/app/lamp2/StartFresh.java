/*
 * Stateless singleton action for the join screen's "Start fresh": INSTANCE is the only value made,
 * equality goes by type, and the hash is fixed.
 */
package app.lamp2;

/**
 * "Start fresh" on the join screen: asks to confirm before the lamps are removed everywhere.
 */
public final class StartFresh implements Action2 {
    public static final StartFresh INSTANCE = new StartFresh();

    private StartFresh() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof StartFresh;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 1946281598;
    }

    @Override
    public final String toString() {
        return "StartFresh";
    }
}
