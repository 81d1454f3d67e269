/*
 * Immutable state marking that one name has been updated. Equality and the hash depend only on
 * that name.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;
import strings.Formatter;

public final class UpdatedState implements NamedState {
    public final String name;

    public UpdatedState(String str) {
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdatedState)) {
            return false;
        }
        if (Intrinsics.areEqual(this.name, ((UpdatedState) obj).name)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        // Prints with the label Updated rather than the class name.
        return Formatter.concat("Updated(name=", this.name, ")");
    }
}
