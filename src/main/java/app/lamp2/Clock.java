/*
 * Action2 carrying one ClockReading; it equals another Clock exactly when their readings are equal
 * under Intrinsics.areEqual, and it is hashed by that reading.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class Clock implements Action2 {
    public final ClockReading reading;

    public Clock(ClockReading reading) {
        // A null reading is refused so hashCode can dereference it directly.
        Intrinsics.checkNotNullParameter(reading, "reading");
        this.reading = reading;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Clock)) return false;
        Clock o = (Clock) other;
        if (!Intrinsics.areEqual(reading, o.reading)) return false;
        return true;
    }

    public final int hashCode() {
        return reading.hashCode();
    }

    public final String toString() {
        return (new StringBuilder()).append("Clock(reading=").append(reading).append(")").toString();
    }
}
