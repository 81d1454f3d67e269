/*
 * Immutable action that assigns a lamp color to a numbered schedule slot. It is equal to another
 * only when both slot and color match.
 */
package app.lamp2;

public final class ScheduleLightEvent implements Action2 {
    public final int slot;
    public final LampColor light;

    public ScheduleLightEvent(int i, LampColor lampColor) {
        this.slot = i;
        this.light = lampColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduleLightEvent)) {
            return false;
        }
        ScheduleLightEvent scheduleLightEvent = (ScheduleLightEvent) obj;
        // The color is compared with !=, by identity, so two equal colors count as the same only
        // if they are the same instance.
        if (this.slot != scheduleLightEvent.slot || this.light != scheduleLightEvent.light) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as slot*31 + light, from the fields equals checks.
        return this.light.hashCode() + (Integer.hashCode(this.slot) * 31);
    }

    @Override
    public final String toString() {
        return "ScheduleLightEvent(slot=" + this.slot + ", light=" + this.light + ")";
    }
}
