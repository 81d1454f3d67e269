/*
 * A stateless Slotted marker naming the Sunrise page's end-brightness slider as the value being
 * set. One INSTANCE is shared; equality by type and a constant hash make every reference
 * interchangeable.
 */
package lamp;

import app.lamp2.Slotted;

/** Sunrise page: the slider sets the brightness the sunrise ends at. */
public final class WakeBrightness implements Slotted {
    public static final WakeBrightness INSTANCE = new WakeBrightness();

    private WakeBrightness() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof WakeBrightness;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -1259099851;
    }

    @Override
    public final String toString() {
        return "WakeBrightness";
    }
}
