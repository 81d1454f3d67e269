/*
 * A value wrapper marking the add-lamp page; its equality, hash and text all come from the wrapped
 * AddLampScreen.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

/** The add-lamp screen. */
public final class AddLampPage implements Marker {
    public final AddLampScreen screen;

    public AddLampPage(AddLampScreen screen) {
        this.screen = screen;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddLampPage)) {
            return false;
        }
        AddLampPage that = (AddLampPage) other;
        // Two markers are equal exactly when their screens are equal.
        return Intrinsics.areEqual(this.screen, that.screen);
    }

    public int hashCode() {
        // Consistent with equals: depends only on the screen.
        return this.screen.hashCode();
    }

    public String toString() {
        // Prints as AddLamp, not as AddLampPage.
        return "AddLamp(screen=" + this.screen + ")";
    }
}
