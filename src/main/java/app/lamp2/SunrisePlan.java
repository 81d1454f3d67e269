/*
 * Immutable plan made of an on flag, a minute value, a days bitmask, a Target, a ramp, a level, a
 * KelvinPreset and a CurveKind. New plans come from the default constructor or from copy, which
 * rebuilds a plan with chosen fields replaced. equals and hashCode cover all eight fields in
 * declaration order.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;
import util.Formatter;

public final class SunrisePlan {
    public final boolean on;
    public final int minute;
    public final int days;
    public final Target target;
    public final int ramp;
    public final double level;
    public final KelvinPreset kelvin;
    public final CurveKind curve;

    public SunrisePlan(boolean on, int minute, int days, Target target, int ramp, double level, KelvinPreset kelvin, CurveKind curve) {
        this.on = on;
        this.minute = minute;
        this.days = days;
        this.target = target;
        this.ramp = ramp;
        this.level = level;
        this.kelvin = kelvin;
        this.curve = curve;
    }

    /**
     * Defaults are: off, minute 420 (7 × 60), days 31 (the low five bits set), all lamps, ramp 30, full level
     * 1.0, 4000 K preset and the natural curve.
     */
    public SunrisePlan() {
        this(false, 420, 31, ModeAuto.INSTANCE, 30, 1.0, KelvinPreset.k4000, CurveKind.natural);
    }

    // Each set bit in mask keeps the plan's current value for that field.
    public static SunrisePlan copy(SunrisePlan plan, boolean on, int minute, int days, Target target, int ramp, double level, KelvinPreset kelvin,
            CurveKind curve, int mask) {
        // Mask bits 1 to 128 map to the eight fields in declaration order. Mask 254 keeps every
        // field except on, so copy(plan, true, ..., 254) only switches the plan on, and mask 255
        // reproduces plan.
        boolean on0 = (mask & 1) != 0 ? plan.on : on;
        int min = (mask & 2) != 0 ? plan.minute : minute;
        int days0 = (mask & 4) != 0 ? plan.days : days;
        Target tgt = (mask & 8) != 0 ? plan.target : target;
        int ram = (mask & 16) != 0 ? plan.ramp : ramp;
        double lvl = (mask & 32) != 0 ? plan.level : level;
        KelvinPreset kel = (mask & 64) != 0 ? plan.kelvin : kelvin;
        CurveKind cur = (mask & 128) != 0 ? plan.curve : curve;
        // Dereferencing plan makes a null plan throw first; the non-null checks then run on the
        // resolved target, kelvin and curve, not on the raw arguments.
        plan.getClass();
        Intrinsics.checkNotNullParameter(tgt, "target");
        Intrinsics.checkNotNullParameter(kel, "kelvin");
        Intrinsics.checkNotNullParameter(cur, "curve");
        return new SunrisePlan(on0, min, days0, tgt, ram, lvl, kel, cur);
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SunrisePlan)) {
            return false;
        }
        SunrisePlan other = (SunrisePlan) o;
        if (on != other.on) {
            return false;
        }
        if (minute != other.minute) {
            return false;
        }
        if (days != other.days) {
            return false;
        }
        if (!Intrinsics.areEqual(target, other.target)) {
            return false;
        }
        if (ramp != other.ramp) {
            return false;
        }
        // Level uses Double.compare, so NaN levels are equal.
        if (Double.compare(level, other.level) != 0) {
            return false;
        }
        // kelvin and curve are compared by reference.
        if (kelvin != other.kelvin) {
            return false;
        }
        return curve == other.curve;
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(on) * 31;
        int hashMinute = Formatter.mixInt(minute, hash, 31);
        int hashDays = Formatter.mixInt(days, hashMinute, 31);
        // target, kelvin and curve are dereferenced for their hashes, so all three must be
        // non-null; copy's checks keep this for the plans it builds.
        int hashTarget = (target.hashCode() + hashDays) * 31;
        int hashRamp = Formatter.mixInt(ramp, hashTarget, 31);
        int hashLevel = Formatter.mixDouble(level, hashRamp, 31);
        int hashKelvin = (kelvin.hashCode() + hashLevel) * 31;
        return curve.hashCode() + hashKelvin;
    }

    @Override
    public final java.lang.String toString() {
        return "SunrisePlan(on=" + on + ", minute=" + minute + ", days=" + days + ", target=" + target + ", ramp=" + ramp + ", level="
                + level + ", kelvin=" + kelvin + ", curve=" + curve + ")";
    }
}
