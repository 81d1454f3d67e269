/*
 * Immutable once built: the screen field is final, so a page always wraps the screen it was
 * created with.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Marker wrapping a BedtimeScreen; equality and hash come from the screen alone. toString prints
 * the name Bedtime.
 */
public final class BedtimePage implements app.lamp2.Marker {
    
    // # properties
    public final app.lamp2.BedtimeScreen screen;
    
    // # constructor
    public BedtimePage(app.lamp2.BedtimeScreen screen) {
        this.screen = screen;
    }
    
    // # methods
    @Override
    public final String toString() {
        return "Bedtime(screen=" + screen + ")";
    }
    @Override
    public final int hashCode() {
        return screen.hashCode();
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.lamp2.BedtimePage)) {
            return false;
        }
        final app.lamp2.BedtimePage other = (app.lamp2.BedtimePage) obj;
        // areEqual accepts a null screen on either side, so two pages that both hold null are
        // equal.
        if (!Intrinsics.areEqual(this.screen, other.screen)) {
            return false;
        }
        return true;
    }
}
