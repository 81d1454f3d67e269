/*
 * Singleton DocValue for a sync blob in a format too new to read: INSTANCE is the only value made,
 * equality goes by type, and the hash is fixed.
 */
package app.lamp2;

/**
 * A sync blob written by a newer version of the format (SyncCrypto.decodeBlob).
 */
public final class Unsupported implements DocValue {
    public static final Unsupported INSTANCE = new Unsupported();

    private Unsupported() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof Unsupported;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 1716505109;
    }

    @Override
    public final String toString() {
        return "Unsupported";
    }
}
