package app.lamp2;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/** Save the counters data blob. */
public final class SaveCounters implements SaveAction {
    public final Blob data;

    public SaveCounters(Blob data) {
        this.data = data;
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
        return Intrinsics.areEqual(this.data, that.data);
    }

    public int hashCode() {
        // The hash comes from the blob's contents array and fails when data is null.
        return Arrays.hashCode(this.data.contents);
    }

    public String toString() {
        return "SaveCounters(data=" + this.data + ")";
    }
}
