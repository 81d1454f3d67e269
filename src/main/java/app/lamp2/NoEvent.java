/*
 * Stateless event for buttons that do nothing. One INSTANCE is shared by every such button, equals
 * holds for any NoEvent, and the hash is fixed.
 */
package app.lamp2;

/**
 * The event of a button that does nothing when tapped.
 */
public final class NoEvent implements Action2 {
    public static final NoEvent INSTANCE = new NoEvent();

    private NoEvent() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof NoEvent;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -543982279;
    }

    @Override
    public final String toString() {
        return "NoEvent";
    }
}
