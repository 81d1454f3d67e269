/*
 * Immutable record of three lists and two flags, readable and sharing, compared field by field
 * with list equality, so two readings built from equal lists are equal.
 */
package app.lamp2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class KeyReading {
    public final List owner;
    public final List others;
    public final List usedGroups;
    public final boolean readable;
    public final boolean sharing;

    public KeyReading(List owner, List others, List usedGroups, boolean readable, boolean sharing) {
        // Only others is rejected when null; owner and usedGroups may be null, and equals treats
        // two nulls as matching.
        Intrinsics.checkNotNullParameter(others, "others");
        this.owner = owner;
        this.others = others;
        this.usedGroups = usedGroups;
        this.readable = readable;
        this.sharing = sharing;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof KeyReading)) return false;
        KeyReading that = (KeyReading) obj;
        if (!Intrinsics.areEqual(owner, that.owner)) return false;
        if (!Intrinsics.areEqual(others, that.others)) return false;
        if (!Intrinsics.areEqual(usedGroups, that.usedGroups)) return false;
        if (readable != that.readable) return false;
        return sharing == that.sharing;
    }

    @Override
    public int hashCode() {
        // Null lists hash as 0, and each field's hash is folded in order with the multiply-by-31
        // step, keeping hashCode consistent with equals.
        int result = owner == null ? 0 : owner.hashCode();
        // No null guard is needed for others because the constructor already refuses null.
        result = result * 31 + others.hashCode();
        result = result * 31 + (usedGroups != null ? usedGroups.hashCode() : 0);
        result = result * 31 + Boolean.hashCode(readable);
        result = result * 31 + Boolean.hashCode(sharing);
        return result;
    }

    @Override
    public String toString() {
        return "KeyReading(owner=" + owner + ", others=" + others + ", usedGroups=" + usedGroups
                + ", readable=" + readable + ", sharing=" + sharing + ')';
    }
}
