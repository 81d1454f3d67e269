/*
 * A stateless action dispatched when the app returns to the front, marking it in use again. The
 * private constructor keeps INSTANCE unique, and equality by type and a fixed hash follow from
 * that.
 */
package model;

import app.lamp2.Action2;

/**
 * The app came to the front (MainActivity's first start): it is in use again.
 */
public final class Foregrounded implements Action2 {
    public static final Foregrounded INSTANCE = new Foregrounded();

    private Foregrounded() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof Foregrounded;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 262047042;
    }

    @Override
    public final String toString() {
        return "Foregrounded";
    }
}
