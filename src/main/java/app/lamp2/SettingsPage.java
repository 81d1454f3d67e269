/*
 * Marker that carries one settings screen, whose equality and hash it passes through, so two
 * markers match exactly when their screens do.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Marker wrapping a SettingsScreen. Equality and hash come from the screen, which must be non-null
 * for hashCode.
 */
public final class SettingsPage implements Marker {
    public final SettingsScreen screen;

    /**
     * No null check: a null screen is stored and only fails once hashCode runs.
     */
    public SettingsPage(SettingsScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SettingsPage)) {
            return false;
        }
        SettingsPage other = (SettingsPage) o;
        // Intrinsics.areEqual treats two null screens as equal and otherwise defers to
        // SettingsScreen.equals.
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
        // Output begins with "Settings", not the class name.
        return "Settings(screen=" + screen + ")";
    }
}
