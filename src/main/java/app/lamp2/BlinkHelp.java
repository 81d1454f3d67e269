/*
 * Immutable Marker value wrapping one BlinkHelpScreen, with toString, equals and hashCode all
 * driven by that screen alone. Equality goes through Intrinsics.areEqual, which accepts a null
 * screen, but hashCode calls screen.hashCode() directly and so throws when screen is null.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class BlinkHelp implements app.lamp2.Marker {
    
    // # properties
    public final app.lamp2.BlinkHelpScreen screen;
    
    // # constructor
    public BlinkHelp(app.lamp2.BlinkHelpScreen screen) {
        this.screen = screen;
    }
    
    // # methods
    @Override
    public final String toString() {
        return "BlinkHelp(screen=" + screen + ")";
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
        if (!(obj instanceof app.lamp2.BlinkHelp)) {
            return false;
        }
        final app.lamp2.BlinkHelp other = (app.lamp2.BlinkHelp) obj;
        if (!Intrinsics.areEqual(this.screen, other.screen)) {
            return false;
        }
        return true;
    }
}
