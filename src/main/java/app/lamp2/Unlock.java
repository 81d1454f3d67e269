/*
 * Stateless singleton action for storage becoming readable again: INSTANCE is the only value made,
 * equality goes by type, and the hash is fixed.
 */
package app.lamp2;

/**
 * Storage can be read again (the phone was unlocked); the reducer reloads what it could not read.
 */
public final class Unlock implements Action2 {
    public static final Unlock INSTANCE = new Unlock();

    private Unlock() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof Unlock;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -1756574876;
    }

    @Override
    public final String toString() {
        return "Unlock";
    }
}
