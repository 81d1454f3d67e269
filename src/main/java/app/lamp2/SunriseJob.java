/*
 * Singleton share job for the sunrise plan: INSTANCE is the only value made, equality goes by
 * type, and the fixed hash makes every SunriseJob hash alike.
 */
package app.lamp2;

/**
 * The job that resends the sunrise plan.
 */
public final class SunriseJob implements ShareAction {
    public static final SunriseJob INSTANCE = new SunriseJob();

    private SunriseJob() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof SunriseJob;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -502364024;
    }

    @Override
    public final String toString() {
        return "SunriseJob";
    }
}
