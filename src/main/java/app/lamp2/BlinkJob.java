/*
 * Stateless marker for the job that resends the household settings. The private constructor allows
 * one INSTANCE only, so jobs can be compared by equals or by identity alike.
 */
package app.lamp2;

/**
 * The job that resends the household settings.
 */
public final class BlinkJob implements ShareAction {
    public static final BlinkJob INSTANCE = new BlinkJob();

    private BlinkJob() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof BlinkJob;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -761574687;
    }

    @Override
    public final String toString() {
        return "BlinkJob";
    }
}
