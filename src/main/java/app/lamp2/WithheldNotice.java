/*
 * LampValue for a withheld value, identified only by its canonical string. Equality and the hash
 * come from that string, which must be non-null for hashCode.
 */
package app.lamp2;

import format.Formatter;
import kotlin.jvm.internal.Intrinsics;

public final class WithheldNotice implements LampValue {
    public final String canonical;

    public WithheldNotice(String canonical) {
        this.canonical = canonical;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WithheldNotice)) {
            return false;
        }
        WithheldNotice withheldNotice = (WithheldNotice) other;
        return Intrinsics.areEqual(this.canonical, withheldNotice.canonical);
    }

    public int hashCode() {
        return this.canonical.hashCode();
    }

    public String toString() {
        return Formatter.wrap("Withheld(canonical=", this.canonical, ")");
    }
}
