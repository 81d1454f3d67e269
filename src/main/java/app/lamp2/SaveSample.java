package app.lamp2;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * Save action carrying one Blob. Equality compares the Blob, but the hash comes only from the
 * contents of its values array, so a null data makes hashCode throw.
 */
public final class SaveSample implements app.lamp2.SaveAction {
    
    // # properties
    public final app.lamp2.Blob data;
    
    // # constructor
    public SaveSample(app.lamp2.Blob data) {
        this.data = data;
    }
    
    // # methods
    @Override
    public final String toString() {
        return "SaveSample(data=" + data + ")";
    }
    @Override
    public final int hashCode() {
        return Arrays.hashCode(data.values);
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
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        return true;
    }
}
