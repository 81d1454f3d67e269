/*
 * ReloadedBase value wrapping one KeyReading. It adds nothing of its own, so its equality and
 * hashing are exactly those of the reading. The reading must be non-null for hashCode.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadedReading implements ReloadedBase {
    public final KeyReading reading;

    public ReloadedReading(KeyReading reading) {
        this.reading = reading;
    }

    public final KeyReading getReading() {
        return this.reading;
    }

    public int hashCode() {
        return this.reading.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReloadedReading)) {
            return false;
        }
        ReloadedReading reloadedReading = (ReloadedReading) other;
        return Intrinsics.areEqual(this.reading, reloadedReading.reading);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Reloaded(reading=");
        sb.append(this.reading);
        sb.append(')');
        return sb.toString();
    }
}
