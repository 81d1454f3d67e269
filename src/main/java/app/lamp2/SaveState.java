/*
 * Immutable SaveAction that wraps one Blob. equals delegates to the blob's equals, while hashCode
 * hashes the blob's bytes array by content with Arrays.hashCode, so two blobs with the same byte
 * contents share a hash.
 */
package app.lamp2;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/** Save the given data blob. */
public final class SaveState implements SaveAction {
    public final Blob payload;

    public SaveState(Blob data) {
        this.payload = data;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaveState)) {
            return false;
        }
        SaveState that = (SaveState) other;
        return Intrinsics.areEqual(this.payload, that.payload);
    }

    public int hashCode() {
        return Arrays.hashCode(this.payload.bytes);
    }

    public String toString() {
        return "Save(data=" + this.payload + ")";
    }
}
