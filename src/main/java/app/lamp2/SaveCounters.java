package app.lamp2;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/** Save the counters data blob. */
public final class SaveCounters implements SaveAction {
    public final Blob payload;

    public SaveCounters(Blob data) {
        this.payload = data;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaveCounters)) {
            return false;
        }
        SaveCounters that = (SaveCounters) other;
        // Compares the blobs themselves.
        return Intrinsics.areEqual(this.payload, that.payload);
    }

    public int hashCode() {
        // The hash comes from the blob's contents array and fails when payload is null.
        return Arrays.hashCode(this.payload.bytes);
    }

    public String toString() {
        return "SaveCounters(data=" + this.payload + ")";
    }
}
