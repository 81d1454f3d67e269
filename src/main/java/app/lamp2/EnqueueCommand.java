/*
 * Immutable LampEvent that carries a key and a list of frames; it is compared and hashed by both
 * values.
 */
package app.lamp2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EnqueueCommand implements LampEvent {
    public final String key;
    public final List frames;

    public EnqueueCommand(String key, List frames) {
        super();
        this.key = key;
        this.frames = frames;
    }

    @Override
    public String toString() {
        return "Enqueue(key=" + this.key + ", frames=" + this.frames + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EnqueueCommand)) return false;
        EnqueueCommand other = (EnqueueCommand) obj;
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.frames, other.frames)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes key.hashCode() * 31 + frames.hashCode(). Equal key and frames therefore always
        // give equal hashes, as equals requires. The key must be non-null here, although equals
        // accepts null.
        int fromString2 = this.key.hashCode() * 31;
        return this.frames.hashCode() + fromString2;
    }
}
