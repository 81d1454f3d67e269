/*
 * A stateless action dispatched when the app leaves the front, marking it out of use and noting
 * the time. One INSTANCE is shared, with equality by type and a fixed hash.
 */
package model;

import app.lamp2.Action2;

/**
 * The app left the front (MainActivity's last stop): it is not in use, and the time is noted.
 */
public final class Backgrounded implements Action2 {
    public static final Backgrounded INSTANCE = new Backgrounded();

    private Backgrounded() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof Backgrounded;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -173858195;
    }

    @Override
    public final String toString() {
        return "Backgrounded";
    }
}
