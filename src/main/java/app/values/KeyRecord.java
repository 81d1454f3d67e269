/*
 * Wraps a single int count as an immutable value that is compared by that count.
 */
package app.values;

/**
 * The last counter value sent under one key id (PhoneData.keyCounters). A record holding 0 counts
 * as fresh (DeviceCommands.sendPayload).
 */
public final class KeyRecord {
    public final int count;

    public KeyRecord(int count) {
        this.count = count;
    }

    // Value equality, so PhoneData and AppState compare equal when their counters do.
    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof KeyRecord && ((KeyRecord) other).count == count;
    }

    @Override
    public final int hashCode() {
        // Equal counts give equal hashes, which keeps equals and hashCode consistent for hashed
        // maps and sets.
        return Integer.hashCode(count);
    }

    @Override
    public final String toString() {
        // Prints, for example, KeyRecord(count=3).
        return "KeyRecord(count=" + count + ")";
    }
}
