/*
 * Pairs a TCounter with an int value; equality and hashing use both, and the text form prints
 * value as unsigned.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class Next {
    public final TCounter counter;
    public final int value;

    /**
     * Neither argument is checked; value may be any int, and negative values print above
     * 2147483647 in toString.
     */
    public Next(TCounter counter, int value) {
        this.counter = counter;
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Next)) return false;
        Next o = (Next) other;
        if (!Intrinsics.areEqual(counter, o.counter)) return false;
        if (value != o.value) return false;
        return true;
    }

    public final int hashCode() {
        int result = counter.hashCode() * 31;
        return result + Integer.hashCode(value);
    }

    public final String toString() {
        // value is shown as an unsigned 32-bit number
        long unsigned = (long)value & 4294967295L;
        // Example: value -1 masks to 4294967295, so the text reads value=4294967295, while equals
        // still compares the raw int.
        String valueText = String.valueOf(unsigned);
        return (new StringBuilder()).append("Next(counter=").append(counter).append(", value=").append(valueText).append(")").toString();
    }
}
