/*
 * Marker wrapping a SunriseScreen; equality and hash both defer to the wrapped screen.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;


public final class Sunrise implements Marker {
    public final SunriseScreen screen;

    public Sunrise(SunriseScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Sunrise)) {
            return false;
        }
        Sunrise that = (Sunrise) other;
        return Intrinsics.areEqual(this.screen, that.screen);
    }

    @Override
    public final int hashCode() {
        // screen.hashCode() is called directly, so hashing needs a non-null screen, even though
        // equals accepts null through areEqual.
        return this.screen.hashCode();
    }

    @Override
    public final String toString() {
        return "Sunrise(screen=" + this.screen + ")";
    }
}
