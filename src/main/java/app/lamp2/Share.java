/*
 * Marker value wrapping one ShareScreen. Equality defers to the screen null-safely via
 * Intrinsics.areEqual, while hashCode calls screen.hashCode() and so needs a non-null screen.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class Share implements Marker {
    public final ShareScreen screen;

    public Share(ShareScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Share)) {
            return false;
        }
        Share other = (Share) o;
        if (!Intrinsics.areEqual(screen, other.screen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return screen.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return "Share(screen=" + screen + ")";
    }
}
