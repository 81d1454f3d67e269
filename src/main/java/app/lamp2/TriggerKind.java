/*
 * Singleton that stands for the brightness slider: INSTANCE is the only value made, equality goes
 * by type, and the fixed hash makes every instance hash alike.
 */
package app.lamp2;

/**
 * The lamp brightness slider, the target of its Slider events.
 */
public final class TriggerKind implements Slotted {
    public static final TriggerKind INSTANCE = new TriggerKind();

    private TriggerKind() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof TriggerKind;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 986648908;
    }

    @Override
    public final String toString() {
        return "TriggerKind";
    }
}
