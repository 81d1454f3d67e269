/*
 * PhoneStep wrapping one ClockScreen, with equality, hash and text form all taken from that screen
 * alone.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class ClockWrong implements PhoneStep {
    public final ClockScreen screen;

    public ClockWrong(ClockScreen screen) {
        // Stored without a null check; equals compares screens null-safely through
        // Intrinsics.areEqual.
        this.screen = screen;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClockWrong)) return false;
        ClockWrong o = (ClockWrong) other;
        if (!Intrinsics.areEqual(screen, o.screen)) return false;
        return true;
    }

    public final int hashCode() {
        return screen.hashCode();
    }

    public final String toString() {
        return (new StringBuilder()).append("ClockWrong(screen=").append(screen).append(")").toString();
    }
}
