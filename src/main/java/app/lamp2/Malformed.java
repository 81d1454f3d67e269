/*
 * DocValue result for a sync blob that failed to decode. It is stateless, so decoding can return
 * the one INSTANCE and callers can test it by type or by equals.
 */
package app.lamp2;

/**
 * A sync blob that could not be opened or read (SyncCrypto.decodeBlob).
 */
public final class Malformed implements DocValue {
    public static final Malformed INSTANCE = new Malformed();

    private Malformed() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof Malformed;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -93824101;
    }

    @Override
    public final String toString() {
        return "Malformed";
    }
}
