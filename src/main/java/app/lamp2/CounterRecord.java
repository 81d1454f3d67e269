/*
 * Immutable record of a global counter, a map from string keys to integers, and a list of used
 * integers. The no-argument constructor starts from zero and empty collections. Edited copies are
 * built through copy$default, which keeps any field whose mask bit is set.
 */
package app.lamp2;

import collect.BlankList;
import collect.BlankMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CounterRecord {
    public final int global;
    public final Map<String, Integer> keys;
    public final List<Integer> used;

    public CounterRecord() {
        // Starts from zero, with the shared empty map and list instances.
        this(0, BlankMap.INSTANCE, BlankList.INSTANCE);
    }

    /**
     * Each bit in i2 selects a field to take from counterRecord, and the passed argument is
     * ignored for it: 1 is global, 2 is keys, 4 is used. For example, a mask of 5 keeps global and
     * used and takes the new map.
     */
    public static CounterRecord copy$default(CounterRecord counterRecord, int i, Map<String, Integer> map, List<Integer> list, int i2) {
        if ((i2 & 1) != 0) {
            i = counterRecord.global;
        }
        if ((i2 & 2) != 0) {
            map = counterRecord.keys;
        }
        if ((i2 & 4) != 0) {
            list = counterRecord.used;
        }
        return new CounterRecord(i, map, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CounterRecord)) {
            return false;
        }
        CounterRecord counterRecord = (CounterRecord) obj;
        if (this.global != counterRecord.global || !Intrinsics.areEqual(this.keys, counterRecord.keys) || !Intrinsics.areEqual(this.used, counterRecord.used)) {
            return false;
        }
        return true;
    }

    public final Map<String, Integer> getKeys() {
        return this.keys;
    }

    public final List<Integer> getUsed() {
        return this.used;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order as (global*31 + keys)*31 + used. It uses the
        // same three fields as equals, so equal records hash alike.
        return this.used.hashCode() + ((this.keys.hashCode() + (Integer.hashCode(this.global) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // global is shown as an unsigned 32-bit value
        return "CounterRecord(global=" + (((long) this.global) & 4294967295L) + ", keys=" + this.keys + ", used=" + this.used + ")";
    }

    public CounterRecord(int global, Map<String, Integer> keys, List<Integer> used) {
        this.global = global;
        this.keys = keys;
        this.used = used;
    }
}
