package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Marker wrapping a SchedulesScreenModel, with equality and hash delegated to it. screen must be
 * non-null because hashCode dereferences it.
 */
public final class SchedulesScreen implements Marker {
    public final SchedulesScreenModel screen;

    public SchedulesScreen(SchedulesScreenModel screen) {
        this.screen = screen;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SchedulesScreen) || !Intrinsics.areEqual(this.screen, ((SchedulesScreen) obj).screen)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.screen.hashCode();
    }

    public final String toString() {
        return "Schedules(screen=" + this.screen + ")";
    }
}
