/*
 * Singleton save target for the sunrise plan: INSTANCE is the only value made, equality goes by
 * type, and the hash is constant, so it serves as a fixed key.
 */
package app.lamp2;

/**
 * Saving the sunrise plan: store key "alarm", preference key "sunrise" (see Save).
 */
public final class SunriseTarget implements Save {
    public static final SunriseTarget INSTANCE = new SunriseTarget();

    private SunriseTarget() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof SunriseTarget;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -1986638618;
    }

    @Override
    public final String toString() {
        return "SunriseTarget";
    }
}
