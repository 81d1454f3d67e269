package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

/** The add-lamp screen. */
public final class AddLamp2 implements Marker {
    public final AddLampScreen screen;

    public AddLamp2(AddLampScreen screen) {
        this.screen = screen;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddLamp2)) {
            return false;
        }
        AddLamp2 that = (AddLamp2) other;
        // Two markers are equal exactly when their screens are equal.
        return Intrinsics.areEqual(this.screen, that.screen);
    }

    public int hashCode() {
        // Consistent with equals: depends only on the screen.
        return this.screen.hashCode();
    }

    public String toString() {
        return "AddLamp(screen=" + this.screen + ")";
    }
}
