/*
 * Immutable SaveAction that carries one Blob of data.
 */
package app.lamp2;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class PreserveAction implements SaveAction {
    public final Blob data;

    public PreserveAction(Blob data) {
        super();
        this.data = data;
    }

    @Override
    public String toString() {
        return "Preserve(data=" + this.data + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PreserveAction)) return false;
        PreserveAction other = (PreserveAction) obj;
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the contents of data.bytes rather than the Blob reference, so two Blobs with
        // equal bytes give the same hash; data must be non-null.
        return Arrays.hashCode(this.data.bytes);
    }
}
