package app.lamp2;

import hashing.Formatter;
import kotlin.jvm.internal.Intrinsics;

/** One scheduled item: a slot, a minute, days, a light, a level, a fade and a target. */
public final class ScheduleEntry {
    public final double level;
    public final int slot;
    public final LampColor light;
    public final int days;
    public final Target target;
    public final int minute;
    public final int fadeMinutes;
    public final boolean fades;

    public ScheduleEntry(int slot, int minute, int days, LampColor light, double level, boolean fades, int fadeMinutes, Target target) {
        Intrinsics.checkNotNullParameter(light, "light");
        this.slot = slot;
        this.minute = minute;
        this.days = days;
        this.light = light;
        this.level = level;
        this.fades = fades;
        this.fadeMinutes = fadeMinutes;
        this.target = target;
    }

    /** Bits set in {@code defaults} replace the matching arguments with their default values. */
    public ScheduleEntry(int slot, int minute, LampColor light, double level, int fadeMinutes, int defaults) {
        // Bits 2, 4, 8, 0x10 and 0x40 pick 1260, 127, night, 0.4 and 20. Without bit 4, days is 31
        // and the days argument is ignored. fades is true unless bit 0x20 is set. The slot always
        // comes from the argument, and the target is always ModeAuto (all lamps).
        this(slot, (defaults & 2) != 0 ? 1260 : minute, (defaults & 4) != 0 ? 127 : 31, (defaults & 8) != 0 ? LampColor.night : light,
                (defaults & 0x10) != 0 ? 0.4 : level, (defaults & 0x20) == 0, (defaults & 0x40) != 0 ? 20 : fadeMinutes, ModeAuto.INSTANCE);
    }

    /** Copies {@code scheduleEntry}; bits set in {@code mask} keep the entry's own value instead of the argument. */
    public static ScheduleEntry copy(ScheduleEntry scheduleEntry, int i2, int i3, LampColor lampColor, double d, boolean z, int i4, Target target, int mask) {
        // The slot always comes from the entry. Bit 1 of the mask is never read.
        int i = scheduleEntry.slot;
        if ((mask & 2) != 0) {
            i2 = scheduleEntry.minute;
        }
        if ((mask & 4) != 0) {
            i3 = scheduleEntry.days;
        }
        if ((mask & 8) != 0) {
            lampColor = scheduleEntry.light;
        }
        if ((mask & 16) != 0) {
            d = scheduleEntry.level;
        }
        if ((mask & 32) != 0) {
            z = scheduleEntry.fades;
        }
        if ((mask & 64) != 0) {
            i4 = scheduleEntry.fadeMinutes;
        }
        if ((mask & 128) != 0) {
            target = scheduleEntry.target;
        }
        // These null checks run after the mask is applied. A null light or target argument passes
        // when its mask bit keeps the entry's value.
        Intrinsics.checkNotNullParameter(lampColor, "light");
        Intrinsics.checkNotNullParameter(target, "target");
        return new ScheduleEntry(i, i2, i3, lampColor, d, z, i4, target);
    }

    /** The level as a percentage, clamped to 1–100. */
    public final int brightnessPercent() {
        // The level is scaled by 100, rounded, then clamped. For example, 0.37 gives 37, 0.003
        // gives 1, and 1.5 gives 100.
        return NumericUtils.clampInt(NumericUtils.roundToInt(this.level * ((double)100)), 1, 100);
    }

    /** Scale factor of the entry's light; 0.02 when the light has none. */
    public final double lightFactor() {
        Hue color;
        // Depends on LampColor's declaration order: ordinals 1 to 3 map to white, amber and red.
        // Ordinal 0 and anything above 3 fall back to 0.02, so reordering the constants changes
        // the factor.
        switch (this.light.ordinal()) {
            case 1:
                color = Hue.white;
                break;
            case 2:
                color = Hue.amber;
                break;
            case 3:
                color = Hue.red;
                break;
            default:
                color = null;
                break;
        }
        return color != null ? color.factor() : 0.02d;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScheduleEntry)) {
            return false;
        }
        ScheduleEntry that = (ScheduleEntry) other;
        if (this.slot != that.slot) {
            return false;
        }
        if (this.minute != that.minute) {
            return false;
        }
        if (this.days != that.days) {
            return false;
        }
        if (this.light != that.light) {
            return false;
        }
        // Double.compare makes NaN equal to itself and keeps 0.0 and -0.0 apart.
        if (Double.compare(this.level, that.level) != 0) {
            return false;
        }
        if (this.fades != that.fades) {
            return false;
        }
        if (this.fadeMinutes != that.fadeMinutes) {
            return false;
        }
        return Intrinsics.areEqual(this.target, that.target);
    }

    public int hashCode() {
        // Folds the fields in the same order that equals compares them.
        int i = Integer.hashCode(this.slot) * 31;
        int iHashMinute = Formatter.hashInt(this.minute, i, 31);
        int iHashDays = Formatter.hashInt(this.days, iHashMinute, 31);
        int iHashLight = (this.light.hashCode() + iHashDays) * 31;
        int iHashBoolean = Formatter.hashBoolean(Formatter.hashDouble(this.level, iHashLight, 31), 31, this.fades);
        int iHashFade = Formatter.hashInt(this.fadeMinutes, iHashBoolean, 31);
        return this.target.hashCode() + iHashFade;
    }

    public String toString() {
        return "ScheduleEntry(slot=" + this.slot + ", minute=" + this.minute + ", days=" + this.days + ", light=" + this.light + ", level=" + this.level + ", fades=" + this.fades + ", fadeMinutes=" + this.fadeMinutes + ", target=" + this.target + ")";
    }
}
