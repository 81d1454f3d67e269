package app.lamp2;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * Save action carrying one Blob. Equality compares the Blob, but the hash comes only from the
 * contents of its bytes array, so a null payload makes hashCode throw.
 */
public final class SaveSample implements app.lamp2.SaveAction {
    
    // # properties
    public final app.lamp2.Blob payload;
    
    // # constructor
    public SaveSample(app.lamp2.Blob data) {
        this.payload = data;
    }
    
    // # methods
    @Override
    public final String toString() {
        return "SaveSample(data=" + payload + ")";
    }
    @Override
    public final int hashCode() {
        return Arrays.hashCode(payload.bytes);
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.lamp2.SaveSample)) {
            return false;
        }
        final app.lamp2.SaveSample other = (app.lamp2.SaveSample) obj;
        if (!Intrinsics.areEqual(this.payload, other.payload)) {
            return false;
        }
        return true;
    }
}
