/*
 * Singleton share event with no data: INSTANCE is the only value made, any ShareEvents equals any
 * other, and all share one fixed hash.
 */
package app.lamp2;

/**
 * Light note while a sunrise holds the lamp at full brightness.
 */
public final class ShareEvents implements ShareEvent {
    public static final ShareEvents INSTANCE = new ShareEvents();

    private ShareEvents() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ShareEvents;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 1332879800;
    }

    @Override
    public final String toString() {
        return "ShareEvents";
    }
}
