/*
 * Immutable Notice holding a key string and three flags, equal only when all four match.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class OnAir implements Notice {
    public final String key;
    public final boolean quiet;
    public final boolean last;
    public final boolean confirm;

    public OnAir(String key, boolean quiet, boolean last, boolean confirm) {
        this.key = key;
        this.quiet = quiet;
        this.last = last;
        this.confirm = confirm;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OnAir)) return false;
        OnAir that = (OnAir) obj;
        if (!Intrinsics.areEqual(key, that.key)) return false;
        if (quiet != that.quiet) return false;
        if (last != that.last) return false;
        return confirm == that.confirm;
    }

    @Override
    public int hashCode() {
        // Folds key's hash and the three flag hashes in field order with the multiply-by-31 step,
        // matching equals; key has no null guard here, so a null key makes hashing throw.
        int result = key.hashCode();
        result = result * 31 + Boolean.hashCode(quiet);
        result = result * 31 + Boolean.hashCode(last);
        result = result * 31 + Boolean.hashCode(confirm);
        return result;
    }

    @Override
    public String toString() {
        return "OnAir(key=" + key + ", quiet=" + quiet + ", last=" + last + ", confirm=" + confirm + ')';
    }
}
