/*
 * Marker wrapping one ColorOfWhiteScreen, with equals, hashCode and toString all delegating to it.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class ColorOfWhite implements Marker {
    public final ColorOfWhiteScreen screen;

    public ColorOfWhite(ColorOfWhiteScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ColorOfWhite)) return false;
        ColorOfWhite that = (ColorOfWhite) obj;
        return Intrinsics.areEqual(screen, that.screen);
    }

    @Override
    public int hashCode() {
        // Calls screen.hashCode() with no null guard, so a null screen throws here even though
        // equals tolerates it through Intrinsics.areEqual.
        return screen.hashCode();
    }

    @Override
    public String toString() {
        return "ColorOfWhite(screen=" + screen + ')';
    }
}
