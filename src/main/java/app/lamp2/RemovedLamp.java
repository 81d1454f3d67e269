/*
 * Keeps the details of one removed lamp as an immutable value: its int id, name, light, an
 * optional maxAmps, a sunrise flag, schedule slots and removedAt as a double. equals compares all
 * seven fields in declaration order, numbers and flags directly and objects through
 * Intrinsics.areEqual, and hashCode folds the same seven with times-31 steps.
 */
package app.lamp2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * A removed lamp's remembered details.
 */
public final class RemovedLamp {
    public final int id;
    public final String name;
    public final LampLight light;
    public final Double maxAmps;
    public final boolean hadSunrise;
    public final List scheduleSlots;
    public final double removedAt;
    /**
     * Only name and light go through Intrinsics.checkNotNullParameter. maxAmps may be null, and scheduleSlots is hashed as
     * given.
     */
    public RemovedLamp(int id, String name, LampLight light, Double maxAmps, boolean hadSunrise, List scheduleSlots, double removedAt) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(light, "light");

        this.id = id;
        this.name = name;
        this.light = light;
        this.maxAmps = maxAmps;
        this.hadSunrise = hadSunrise;
        this.scheduleSlots = scheduleSlots;
        this.removedAt = removedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RemovedLamp)) return false;
        RemovedLamp RemovedLamp = (RemovedLamp) other;
        // removedAt goes through Double.compare, so two NaN times count as equal, matching
        // Double.hashCode below.
        return this.id == RemovedLamp.id && Intrinsics.areEqual(this.name, RemovedLamp.name) && Intrinsics.areEqual(this.light, RemovedLamp.light) && Intrinsics.areEqual(this.maxAmps, RemovedLamp.maxAmps) && this.hadSunrise == RemovedLamp.hadSunrise && Intrinsics.areEqual(this.scheduleSlots, RemovedLamp.scheduleSlots) && Double.compare(this.removedAt, RemovedLamp.removedAt) == 0;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(id) is id itself, so id 5 with name "a" makes the hash 5 * 31 + 97 =
        // 252 before light is added.
        int hash = Integer.hashCode(this.id);
        hash = (hash * 31) + this.name.hashCode();
        hash = (hash * 31) + this.light.hashCode();
        hash = (hash * 31) + (this.maxAmps == null ? 0 : this.maxAmps.hashCode());
        // Boolean.hashCode adds 1231 when hadSunrise is true and 1237 when it is false.
        hash = (hash * 31) + Boolean.hashCode(this.hadSunrise);
        hash = (hash * 31) + this.scheduleSlots.hashCode();
        hash = (hash * 31) + Double.hashCode(this.removedAt);
        return hash;
    }

    @Override
    public final String toString() {
        return "RemovedLamp(id=" + this.id + ", name=" + this.name + ", light=" + this.light + ", maxAmps=" + this.maxAmps + ", hadSunrise=" + this.hadSunrise + ", scheduleSlots=" + this.scheduleSlots + ", removedAt=" + this.removedAt + ")";
    }
}
