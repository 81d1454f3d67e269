/*
 * Carries no data, so every queued refusal is the same INSTANCE and repeated ones look identical.
 * equals matches any Done, and hashCode is constant.
 */
package app.lamp2;

/**
 * A write the disk store refused (EventRouter queues it): the last change didn't save, and the
 * counters are unsaved. The reducer persists and hands back its commands in queue order.
 */
public final class Done implements Action2 {
    public static final Done INSTANCE = new Done();

    private Done() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof Done;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 2135970;
    }

    @Override
    public final String toString() {
        return "Done";
    }
}
