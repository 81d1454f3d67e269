package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Marker wrapping a MissingScreenModel, with equality and hash delegated to it. screen must be
 * non-null because hashCode dereferences it.
 */
public final class MissingScreen implements Marker {
    public final MissingScreenModel screen;

    public MissingScreen(MissingScreenModel screen) {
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
