/*
 * PhoneStep wrapping one JoinScreenModel, with equality, hash and text form delegated to that
 * model.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class Join implements PhoneStep {
    public final JoinScreenModel screen;

    public Join(JoinScreenModel screen) {
        // Stored as given; equals compares screens null-safely via Intrinsics.areEqual.
        this.screen = screen;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Join)) return false;
        Join o = (Join) other;
        if (!Intrinsics.areEqual(screen, o.screen)) return false;
        return true;
    }

    public final int hashCode() {
        return screen.hashCode();
    }

    public final String toString() {
        return (new StringBuilder()).append("Join(screen=").append(screen).append(")").toString();
    }
}
