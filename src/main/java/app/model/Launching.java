/*
 * Singleton root step before launch: the one value is the lowercase field instance, equality goes
 * by type, and every Launching hashes to the same constant.
 */
package app.model;

import app.lamp2.PhoneStep;

/**
 * The root step while the app has not launched yet (Screen.launching): the screen shows only a
 * surface-coloured box, so there is one of it.
 */
public final class Launching implements PhoneStep {
    public static final Launching instance = new Launching();

    private Launching() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof Launching;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 1530431993;
    }

    @Override
    public final String toString() {
        return "Launching";
    }
}
