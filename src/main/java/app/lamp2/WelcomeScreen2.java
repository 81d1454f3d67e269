package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a WelcomeScreen as a phone step. Equality and hash depend on the screen alone.
 */
public final class WelcomeScreen2 implements PhoneStep {
    public final WelcomeScreen screen;

    public WelcomeScreen2(WelcomeScreen screen) {
        this.screen = screen;
    }

    public boolean equals(Object other) {
        boolean z = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof WelcomeScreen2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screen, ((WelcomeScreen2) other).screen)) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        // The screen must be non-null, or hashing throws NullPointerException.
        return this.screen.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Welcome(screen=");
        sb.append(this.screen);
        sb.append(')');
        return sb.toString();
    }
}
