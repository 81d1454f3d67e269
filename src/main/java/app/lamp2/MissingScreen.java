package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Marker wrapping a MissingScreen2, with equality and hash delegated to it. screen must be
 * non-null because hashCode dereferences it.
 */
public final class MissingScreen implements Marker {
    public final MissingScreen2 screen;

    public MissingScreen(MissingScreen2 screen) {
        this.screen = screen;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MissingScreen) || !Intrinsics.areEqual(this.screen, ((MissingScreen) obj).screen)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.screen.hashCode();
    }

    public final String toString() {
        return "Missing(screen=" + this.screen + ")";
    }
}
