/*
 * Singleton notice with no fields and no equals override, so it compares by identity and callers
 * match it against INSTANCE.
 */
package app.lamp2;

/**
 * Reported once the frame queue has emptied, nothing is pending and the last frame's dwell has
 * passed.
 */
public final class QueueIdle implements Notice {
    public static final QueueIdle INSTANCE = new QueueIdle();

    private QueueIdle() {
    }

    @Override
    public final String toString() {
        return "QueueIdle";
    }
}
