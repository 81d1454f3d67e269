/*
 * Stateless marker for the job that sends the time. There is a single INSTANCE, so queued jobs can
 * be compared with equals, which holds for any NoJob.
 */
package app.lamp2;

/**
 * The job that always runs first when queued jobs are sent: it sends the time.
 */
public final class NoJob implements ShareAction {
    public static final NoJob INSTANCE = new NoJob();

    private NoJob() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof NoJob;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 75416092;
    }

    @Override
    public final String toString() {
        return "NoJob";
    }
}
