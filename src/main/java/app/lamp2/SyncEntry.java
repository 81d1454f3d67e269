/*
 * Stores one synced value with its time and key, and ranks two entries by time, then key, then the
 * value's JSON text; equality and hash use the same three fields.
 */
package app.lamp2;

import app.util.AppUtils;
import common.Formatter;
import kotlin.jvm.internal.Intrinsics;

public final class SyncEntry {
    public final String key;
    public final long time;
    public final JsonValue value;

    /**
     * Only d is null-checked, but hashCode and isAfter call methods on value, so value must be
     * non-null as well.
     */
    public SyncEntry(long time, String d, JsonValue value) {
        Intrinsics.checkNotNullParameter(d, "d");
        this.time = time;
        this.key = d;
        this.value = value;
    }

    public final boolean isAfter(SyncEntry syncEntry) {
        String str = this.key;
        long j2 = this.time;
        String str2 = syncEntry.key;
        long j3 = syncEntry.time;
        // A later time decides alone: time 5 beats time 3 whatever the keys. Ties fall to
        // AppUtils.greaterThanUtf8 on the keys, and identical keys fall to it again on each
        // value's toJsonString.
        if (j2 != j3) {
            if (j2 > j3) {
                return true;
            }
            return false;
        } else if (!Intrinsics.areEqual(str, str2)) {
            return AppUtils.greaterThanUtf8(str, str2);
        } else {
            return AppUtils.greaterThanUtf8(this.value.toJsonString(), syncEntry.value.toJsonString());
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncEntry)) {
            return false;
        }
        SyncEntry syncEntry = (SyncEntry) obj;
        if (this.time == syncEntry.time && Intrinsics.areEqual(this.key, syncEntry.key) && Intrinsics.areEqual(this.value, syncEntry.value)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.value.hashCode() + Formatter.hashString(Long.hashCode(this.time) * 31, 31, this.key);
    }

    public final String toString() {
        return "SyncEntry(t=" + this.time + ", d=" + this.key + ", v=" + this.value + ")";
    }
}
