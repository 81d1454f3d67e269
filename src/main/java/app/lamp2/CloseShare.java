/*
 * Event value reporting that the share sheet was closed. It carries no data, so one INSTANCE
 * serves everywhere and equals only checks the type.
 */
package app.lamp2;

/**
 * The share sheet was closed.
 */
public final class CloseShare implements Action2 {
    public static final CloseShare INSTANCE = new CloseShare();

    private CloseShare() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof CloseShare;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -79537945;
    }

    @Override
    public final String toString() {
        return "CloseShare";
    }
}
