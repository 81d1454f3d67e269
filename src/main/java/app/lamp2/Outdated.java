/*
 * Notice carrying a string key and a quiet flag; two notices are equal only when both key and flag
 * match, and the hash combines the key first, then the flag, so that equal notices always hash
 * alike.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;


public final class Outdated implements Notice {
    public final String key;

    public final boolean quiet;

    public Outdated(String key, boolean quiet) {
        this.key = key;
        this.quiet = quiet;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Outdated)) return false;
        Outdated other = (Outdated) o;
        if (!Intrinsics.areEqual(this.key, other.key)) return false;
        return this.quiet == other.quiet;
    }

    @Override
    public final int hashCode() {
        int result = this.key.hashCode();
        result = result * 31 + Boolean.hashCode(this.quiet);
        return result;
    }

    @Override
    public final String toString() {
        return "Outdated(key=" + this.key + ", quiet=" + this.quiet + ")";
    }
}
