/*
 * Phone step that shows the main screen. It wraps one MainScreen and is compared and hashed by it
 * alone.
 */
package app.lamp2;

import java.util.Objects;

public final class Main implements app.lamp2.PhoneStep {

    public final app.lamp2.MainScreen screen;

    public Main(app.lamp2.MainScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Main)) {
            return false;
        }
        Main other = (Main) o;
        if (!Objects.equals(screen, other.screen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // screen must be non-null for hashing, though equals tolerates null through
        // Objects.equals.
        return screen.hashCode();
    }

    @Override
    public final String toString() {
        return "Main(screen=" + screen + ")";
    }
}
