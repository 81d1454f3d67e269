/*
 * Phone step that wraps the welcome screen; it adds no state of its own, so equality, hash and
 * printed text all come from the screen.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a WelcomeScreen as a phone step. Equality and hash depend on the screen alone.
 */
public final class WelcomeStep implements PhoneStep {
    public final WelcomeScreen screen;

    public WelcomeStep(WelcomeScreen screen) {
        this.screen = screen;
    }

    public boolean equals(Object other) {
        // z starts true and turns false only when the screens differ; areEqual counts two null
        // screens as equal.
        boolean z = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof WelcomeStep)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screen, ((WelcomeStep) other).screen)) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        // The screen must be non-null, or hashing throws NullPointerException.
        return this.screen.hashCode();
    }

    public String toString() {
        // Prints "Welcome(screen=...)", not the class name.
        StringBuilder sb = new StringBuilder("Welcome(screen=");
        sb.append(this.screen);
        sb.append(')');
        return sb.toString();
    }
}
