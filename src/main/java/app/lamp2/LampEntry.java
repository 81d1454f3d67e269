/*
 * Immutable record of one lamp. It holds an int id and a name, a LampLight, an optional maxAmps
 * with its limitSent flag, an optional ShareRoute, the oldKeyId and pairedKeyId strings, armed
 * slots and an alarm flag, pairing fields and a dup flag. The short constructor fills most fields
 * with fixed defaults. copy builds a changed instance by taking each field from an existing entry
 * or from an argument, as a bit mask selects. equals, hashCode and toString cover all fourteen
 * fields in constructor order.
 */
package app.lamp2;

import collect.EmptyItems;
import format.Formatter;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LampEntry {

    public final boolean armedAlarm;
    public final List armedSlots;
    public final boolean dup;
    public final int id;
    public final LampLight light;

    public final String pairId;
    public final String pairPrev;
    public final double pairedAt;
    public final String name;
    public final String oldKeyId;
    public final String pairedKeyId;
    public final Double maxAmps;
    public final boolean limitSent;
    public final ShareRoute shared;

    public LampEntry(int id, String name, LampLight light, Double maxAmps, boolean limitSent, ShareRoute shared,
                     String oldKeyId, String pairedKeyId, List armedSlots, boolean armedAlarm, String pairId,
                     String pairPrev, double pairedAt, boolean dup) {
        super();
        this.id = id;
        this.name = name;
        this.light = light;
        this.maxAmps = maxAmps;
        this.limitSent = limitSent;
        this.shared = shared;
        this.oldKeyId = oldKeyId;
        this.pairedKeyId = pairedKeyId;
        this.armedSlots = armedSlots;
        this.armedAlarm = armedAlarm;
        this.pairId = pairId;
        this.pairPrev = pairPrev;
        this.pairedAt = pairedAt;
        this.dup = dup;
    }

    // Each set bit in mask takes the default for that argument instead
    public LampEntry(int id, String name, LampLight light, ShareRoute shared, String pairedKeyId, int mask) {
        // Only bits 4, 32 and 128 are read: mask 4 swaps light for a fresh default LampLight, 32
        // sets shared to null and 128 sets pairedKeyId to null. The remaining fields are always
        // null, false, 0.0 or EmptyItems.LIST.
        this(id, name, (mask & 4) != 0 ? new LampLight(false, null, 0.0, false, null, null, 0.0, 255) : light, null, false,
                (mask & 32) != 0 ? null : shared, null, (mask & 128) != 0 ? null : pairedKeyId, EmptyItems.LIST, false,
                null, null, 0.0, false);
    }

    // Each set bit in mask keeps that field from entry instead of the argument
    public static LampEntry copy(LampEntry entry, int id, String name, LampLight light, Double maxAmps, boolean limitSent,
                                 ShareRoute shared, String oldKeyId, String pairedKeyId, List armedSlots, boolean armedAlarm,
                                 String pairId, String pairPrev, double pairedAt, int mask) {
        int id2 = (mask & 1) != 0 ? entry.id : id;
        String name2 = (mask & 2) != 0 ? entry.name : name;
        LampLight light2 = (mask & 4) != 0 ? entry.light : light;
        Double maxAmps2 = (mask & 8) != 0 ? entry.maxAmps : maxAmps;
        boolean limitSent2 = (mask & 16) != 0 ? entry.limitSent : limitSent;
        ShareRoute shared2 = (mask & 32) != 0 ? entry.shared : shared;
        String oldKeyId2 = (mask & 64) != 0 ? entry.oldKeyId : oldKeyId;
        String pairedKeyId2 = (mask & 128) != 0 ? entry.pairedKeyId : pairedKeyId;
        List armedSlots2 = (mask & 256) != 0 ? entry.armedSlots : armedSlots;
        boolean armedAlarm2 = (mask & 512) != 0 ? entry.armedAlarm : armedAlarm;
        String pairId2 = (mask & 1024) != 0 ? entry.pairId : pairId;
        String pairPrev2 = (mask & 2048) != 0 ? entry.pairPrev : pairPrev;
        double pairedAt2 = (mask & 4096) != 0 ? entry.pairedAt : pairedAt;
        // dup has no argument: bit 8192 keeps entry.dup, and otherwise the copy gets false. For
        // example, mask 8191 keeps the first thirteen fields from entry yet still resets dup.
        return new LampEntry(id2, name2, light2, maxAmps2, limitSent2, shared2, oldKeyId2, pairedKeyId2, armedSlots2, armedAlarm2, pairId2, pairPrev2, pairedAt2, (mask & 8192) != 0 ? entry.dup : false);
    }

    // Called by the decompiled callers under the name Kotlin gives its copy helper.
    public static LampEntry copy$default(LampEntry entry, int id, String name, LampLight light, Double maxAmps, boolean limitSent, ShareRoute shared, String oldKeyId, String pairedKeyId, List armedSlots, boolean armedAlarm, String pairId, String pairPrev, double pairedAt, int mask) {
        return copy(entry, id, name, light, maxAmps, limitSent, shared, oldKeyId, pairedKeyId, armedSlots, armedAlarm, pairId, pairPrev, pairedAt, mask);
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final LampLight getLight() {
        return this.light;
    }

    public final String getOldKeyId() {
        return this.oldKeyId;
    }

    /**
     * Sharing is decided only by whether shared is non-null; the route itself is not inspected.
     */
    public final boolean isShared() {
        return this.shared != null;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LampEntry)) return false;
        LampEntry other = (LampEntry) obj;
        if (id != other.id) return false;
        if (!Intrinsics.areEqual(name, other.name)) return false;
        if (!Intrinsics.areEqual(getLight(), other.getLight())) return false;
        if (!Intrinsics.areEqual(maxAmps, other.maxAmps)) return false;
        if (limitSent != other.limitSent) return false;
        if (!Intrinsics.areEqual(shared, other.shared)) return false;
        if (!Intrinsics.areEqual(getOldKeyId(), other.getOldKeyId())) return false;
        if (!Intrinsics.areEqual(pairedKeyId, other.pairedKeyId)) return false;
        if (!Intrinsics.areEqual(armedSlots, other.armedSlots)) return false;
        if (armedAlarm != other.armedAlarm) return false;
        if (!Intrinsics.areEqual(pairId, other.pairId)) return false;
        if (!Intrinsics.areEqual(pairPrev, other.pairPrev)) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which == would
        // not.
        if (Double.compare(pairedAt, other.pairedAt) != 0) return false;
        if (dup != other.dup) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hash = Formatter.stringHash(Integer.hashCode(this.id) * 31, 31, this.name);
        // light is hashed without a null check, so an entry that is ever hashed needs a non-null
        // light.
        hash = (this.light.hashCode() + hash) * 31;
        hash = Formatter.boolHash((hash + (this.maxAmps == null ? 0 : this.maxAmps.hashCode())) * 31, 31, this.limitSent);
        hash = (hash + (this.shared == null ? 0 : this.shared.hashCode())) * 31;
        hash = (hash + (this.oldKeyId == null ? 0 : this.oldKeyId.hashCode())) * 31;
        hash = (hash + (this.pairedKeyId == null ? 0 : this.pairedKeyId.hashCode())) * 31;
        hash = Formatter.boolHash(Formatter.listHash(this.armedSlots, hash, 31), 31, this.armedAlarm);
        hash = (hash + (this.pairId == null ? 0 : this.pairId.hashCode())) * 31;
        hash = (hash + (this.pairPrev == null ? 0 : this.pairPrev.hashCode())) * 31;
        hash = Formatter.doubleHash(this.pairedAt, hash, 31);
        return Boolean.hashCode(this.dup) + hash;
    }

    @Override
    public String toString() {
        // The id-like fields print with an uppercase ID: oldKeyID, pairedKeyID and pairID.
        return "LampEntry(id=" + this.id + ", name=" + this.name + ", light=" + this.light + ", maxAmps=" + this.maxAmps + ", limitSent=" + this.limitSent + ", shared=" + this.shared + ", oldKeyID=" + this.oldKeyId + ", pairedKeyID=" + this.pairedKeyId + ", armedSlots=" + this.armedSlots + ", armedAlarm=" + this.armedAlarm + ", pairID=" + this.pairId + ", pairPrev=" + this.pairPrev + ", pairedAt=" + this.pairedAt + ", dup=" + this.dup + ")";
    }
}
