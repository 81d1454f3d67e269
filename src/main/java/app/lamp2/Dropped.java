/*
 * Notice value pairing a non-null key string with a quiet flag, and equality needs both to match.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class Dropped implements app.lamp2.Notice {
    
    // # properties
    public final java.lang.String key;
    public final boolean quiet;
    
    // # constructor
    public Dropped(java.lang.String key, boolean quiet) {
        // A null key throws here at construction, which lets hashCode call key.hashCode() without
        // a check.
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.quiet = quiet;
    }
    
    // # methods
    @Override
    public final String toString() {
        return "Dropped(key=" + key + ", quiet=" + quiet + ")";
    }
    @Override
    public final int hashCode() {
        // The key hash is multiplied by 31 and the flag hash (1231 for true, 1237 for false) is
        // added, so key "a" with quiet true gives 97 * 31 + 1231 = 4238.
        return Boolean.hashCode(quiet) + key.hashCode() * 31;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.lamp2.Dropped)) {
            return false;
        }
        final app.lamp2.Dropped other = (app.lamp2.Dropped) obj;
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        if (this.quiet != other.quiet) {
            return false;
        }
        return true;
    }
}
