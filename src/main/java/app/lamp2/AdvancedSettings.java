/*
 * Immutable Marker value that wraps one AdvancedScreen. Two instances are equal exactly when their
 * screens are equal, and the hash is the screen's own hash, so equals and hashCode agree when the
 * value is used as a map key or set member.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class AdvancedSettings implements Marker {
    public final AdvancedScreen screen;

    public AdvancedSettings(AdvancedScreen screen) {
        this.screen = screen;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdvancedSettings)) {
            return false;
        }
        AdvancedSettings that = (AdvancedSettings) other;
        return Intrinsics.areEqual(this.screen, that.screen);
    }

    public int hashCode() {
        return this.screen.hashCode();
    }

    public String toString() {
        return "Advanced(screen=" + this.screen + ")";
    }
}
