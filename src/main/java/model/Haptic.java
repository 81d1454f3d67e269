/*
 * A stateless command asking for a short confirming buzz on the activity's window. Only INSTANCE
 * exists; equals matches by type and hashCode returns a constant.
 */
package model;

import app.lamp2.Command;

/**
 * Effect: a short confirming buzz on the activity's window.
 */
public final class Haptic implements Command {
    public static final Haptic INSTANCE = new Haptic();

    private Haptic() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof Haptic;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -2140635465;
    }

    @Override
    public final String toString() {
        return "Haptic";
    }
}
