/*
 * Holds one snapshot of lamps and settings in final fields, and the methods shown build new
 * snapshots rather than changing this one. copy builds a Household from an existing one plus a
 * 19-bit mask whose set bits keep old fields. withLampUpdated and withAllLimit return fresh
 * instances built through copy and the short constructor. Lamp lookups go through findLamp, which
 * canApply and lampName also use, and the lamps split into pending (isShared false) and done
 * (isShared true) lists. equals and hashCode cover all 19 fields, so snapshots with equal content
 * compare equal and hash alike.
 */
package app.lamp2;

import b.b_2;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import p5.s_2;
import kotlin.jvm.internal.Intrinsics;

public final class Household {
    /**
     * Lamp entries; findLamp and withLampUpdated match them by id and stop at the first match, so
     * any later entry with a duplicate id is never found or replaced.
     */
    public final List lamps;
    public final LampLight all;
    /**
     * May be null; equals treats null as a value and hashCode counts a null here as 0.
     */
    public final Double allMaxAmps;
    public final boolean allLimitSent;
    public final int selection;
    public final boolean blinkIfUnsure;
    public final ColorTemp2 whiteKelvin;
    public final SunrisePlan sunrise;
    public final List schedules;
    public final List clearedSlots;

    /**
     * The short constructor always sets this to 20.
     */
    public final int bedtimeMinutes;
    public final List removed;
    /**
     * The short constructor uses 1 when bit 4096 of its mask is set; nextForgottenID behaves the
     * same way with bit 262144.
     */
    public final int nextRemovedID;
    /**
     * The short constructor starts these three flags false.
     */
    public final boolean settingsSaved;
    public final boolean sunriseSaved;

    public final boolean sunriseTargetSet;
    public final int shareSender;
    public final List forgotten;
    public final int nextForgottenID;

    /**
     * Only lamps, all, removed and forgotten are null-checked here; whiteKelvin, sunrise,
     * schedules and clearedSlots are checked only when copy passes them through.
     */
    public Household(List lamps, LampLight all, Double allMaxAmps, boolean allLimitSent, 
                     int selection, boolean blinkIfUnsure, ColorTemp2 whiteKelvin, 
                     SunrisePlan sunrise, List schedules, List clearedSlots, 
                     int bedtimeMinutes, List removed, int nextRemovedID, 
                     boolean settingsSaved, boolean sunriseSaved, boolean sunriseTargetSet, 
                     int shareSender, List forgotten, int nextForgottenID) {
        Intrinsics.checkNotNullParameter(lamps, "lamps");
        Intrinsics.checkNotNullParameter(all, "all");
        Intrinsics.checkNotNullParameter(removed, "removed");
        Intrinsics.checkNotNullParameter(forgotten, "forgotten");
        
        this.lamps = lamps;
        this.all = all;
        this.allMaxAmps = allMaxAmps;
        this.allLimitSent = allLimitSent;
        this.selection = selection;
        this.blinkIfUnsure = blinkIfUnsure;
        this.whiteKelvin = whiteKelvin;
        this.sunrise = sunrise;
        this.schedules = schedules;
        this.clearedSlots = clearedSlots;
        this.bedtimeMinutes = bedtimeMinutes;
        this.removed = removed;
        this.nextRemovedID = nextRemovedID;
        this.settingsSaved = settingsSaved;
        this.sunriseSaved = sunriseSaved;
        this.sunriseTargetSet = sunriseTargetSet;
        this.shareSender = shareSender;
        this.forgotten = forgotten;
        this.nextForgottenID = nextForgottenID;
    }

    // Each set bit in i4 replaces the corresponding argument with its default.
    public Household(List list, LampLight lampLight, List list2, int i, int i2, List list3, int i3, int i4) {
        // Fields with no mask bit here are always reset: allMaxAmps null; allLimitSent,
        // blinkIfUnsure and the three saved flags false; selection 0; whiteKelvin
        // ColorTemp2.k3000; a new SunrisePlan; schedules and clearedSlots s_2.d; bedtimeMinutes
        // 20. For example withAllLimit passes 61437 (0xEFFD), where 1 and 2048 are set while 2,
        // 4096, 65536, 131072 and 262144 are clear. So lamps and removed become s_2.d, while all,
        // nextRemovedID, shareSender, forgotten and nextForgottenID come from the arguments.
        this(
            (i4 & 1) != 0 ? s_2.d : list,
            (i4 & 2) != 0 ? new LampLight(false, null, 0.0d, false, null, null, 0.0d, 255) : lampLight,
            (Double) null,
            false,
            0,
            false,
            ColorTemp2.k3000,
            new SunrisePlan(),
            s_2.d,
            s_2.d,
            20,
            (i4 & 2048) != 0 ? s_2.d : list2,
            (i4 & 4096) != 0 ? 1 : i,
            false,
            false,
            false,
            (i4 & 65536) != 0 ? 0 : i2,
            (i4 & 131072) != 0 ? s_2.d : list3,
            (i4 & 262144) != 0 ? 1 : i3
        );
    }

    // Each set bit in mask keeps the corresponding field of the given household.
    public static Household copy(Household household, List lamps, LampLight all, Double allMaxAmps, boolean allLimitSent, int selection, boolean blinkIfUnsure, ColorTemp2 whiteKelvin, SunrisePlan sunrise, List schedules, List clearedSlots, int bedtimeMinutes, List removed, int nextRemovedID, int shareSender, List forgotten, int nextForgottenID, int mask) {
        // Bit k (value 2^k) keeps the k-th field in declaration order: 1 keeps lamps, 2 keeps all,
        // and so on up to 262144 for nextForgottenID. With all 19 bits set (524287) the result
        // matches the input field for field. Arguments for kept fields are ignored, so callers can
        // pass placeholders such as null or 0.
        List newLamps = (mask & 1) != 0 ? household.lamps : lamps;
        LampLight newAll = (mask & 2) != 0 ? household.all : all;
        Double newAllMaxAmps = (mask & 4) != 0 ? household.allMaxAmps : allMaxAmps;
        boolean newAllLimitSent = (mask & 8) != 0 ? household.allLimitSent : allLimitSent;
        int newSelection = (mask & 16) != 0 ? household.selection : selection;
        boolean newBlinkIfUnsure = (mask & 32) != 0 ? household.blinkIfUnsure : blinkIfUnsure;
        ColorTemp2 newWhiteKelvin = (mask & 64) != 0 ? household.whiteKelvin : whiteKelvin;
        SunrisePlan newSunrise = (mask & 128) != 0 ? household.sunrise : sunrise;
        List newSchedules = (mask & 256) != 0 ? household.schedules : schedules;
        List newClearedSlots = (mask & 512) != 0 ? household.clearedSlots : clearedSlots;
        int newBedtimeMinutes = (mask & 1024) != 0 ? household.bedtimeMinutes : bedtimeMinutes;
        List newRemoved = (mask & 2048) != 0 ? household.removed : removed;
        int newNextRemovedID = (mask & 4096) != 0 ? household.nextRemovedID : nextRemovedID;
        // No argument feeds these three flags: a clear bit 8192, 16384 or 32768 forces true, so
        // copy can set them but never clear them.
        boolean newSettingsSaved = (mask & 8192) != 0 ? household.settingsSaved : true;
        boolean newSunriseSaved = (mask & 16384) != 0 ? household.sunriseSaved : true;

        boolean newSunriseTargetSet = (mask & 32768) != 0 ? household.sunriseTargetSet : true;
        int newShareSender = (mask & 65536) != 0 ? household.shareSender : shareSender;
        List newForgotten = (mask & 131072) != 0 ? household.forgotten : forgotten;
        int newNextForgottenID = (mask & 262144) != 0 ? household.nextForgottenID : nextForgottenID;
        // The checks run on the chosen values. A null argument passes when its bit keeps the old
        // field, but a kept field that is null, such as a whiteKelvin given as null to the main
        // constructor, makes the check throw.
        Intrinsics.checkNotNullParameter(newLamps, "lamps");
        Intrinsics.checkNotNullParameter(newAll, "all");
        Intrinsics.checkNotNullParameter(newWhiteKelvin, "whiteKelvin");
        Intrinsics.checkNotNullParameter(newSunrise, "sunrise");
        Intrinsics.checkNotNullParameter(newSchedules, "schedules");
        Intrinsics.checkNotNullParameter(newClearedSlots, "clearedSlots");
        Intrinsics.checkNotNullParameter(newRemoved, "removed");
        Intrinsics.checkNotNullParameter(newForgotten, "forgotten");
        return new Household(
                newLamps,
                newAll,
                newAllMaxAmps,
                newAllLimitSent,
                newSelection,
                newBlinkIfUnsure,
                newWhiteKelvin,
                newSunrise,
                newSchedules,
                newClearedSlots,
                newBedtimeMinutes,
                newRemoved,
                newNextRemovedID,
                newSettingsSaved,
                newSunriseSaved,
                newSunriseTargetSet,
                newShareSender,
                newForgotten,
                newNextForgottenID
        );
    }

    // Called by the decompiled callers under the name Kotlin gives its copy helper.
    public static Household copy$default(Household household, List lamps, LampLight all, Double allMaxAmps, boolean allLimitSent, int selection, boolean blinkIfUnsure, ColorTemp2 whiteKelvin, SunrisePlan sunrise, List schedules, List clearedSlots, int bedtimeMinutes, List removed, int nextRemovedID, int shareSender, List forgotten, int nextForgottenID, int mask) {
        return copy(household, lamps, all, allMaxAmps, allLimitSent, selection, blinkIfUnsure, whiteKelvin, sunrise, schedules, clearedSlots, bedtimeMinutes, removed, nextRemovedID, shareSender, forgotten, nextForgottenID, mask);
    }

    /**
     * Auto and off modes always apply; a LampTarget applies only when its id is among the lamps;
     * any other Target throws e4.c_2.
     */
    public final boolean canApply(Target mode) {
        Intrinsics.checkNotNullParameter(mode, "t");
        if (mode.equals(ModeAuto.INSTANCE) || mode.equals(ModeOff.INSTANCE)) {
            return true;
        }
        if (mode instanceof LampTarget) {
            return findLamp(((LampTarget) mode).id) != null;
        }
        throw new e4.c_2(0);
    }

    public final List getForgotten() {
        return this.forgotten;
    }

    /**
     * Returns true as soon as one lamp has isShared false, which is the same answer as checking
     * getPendingLamps for emptiness, without building the list.
     */
    public final boolean hasPendingLamp() {
        List list = this.lamps;
        if (list != null && list.isEmpty()) return false;
        for (Object obj : list) {
            if (!((LampEntry) obj).isShared()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the lamps' order; together with getDoneLamps this splits the lamps by isShared, so
     * each entry lands in exactly one of the two lists.
     */
    public final ArrayList getPendingLamps() {
        ArrayList arrayList = new ArrayList();
        for (Object obj : this.lamps) {
            if (!((LampEntry) obj).isShared()) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Household)) return false;
        Household other = (Household) o;
        if (!Intrinsics.areEqual(this.lamps, other.lamps)) return false;
        if (!Intrinsics.areEqual(this.all, other.all)) return false;
        if (!Intrinsics.areEqual(this.allMaxAmps, other.allMaxAmps)) return false;
        if (this.allLimitSent != other.allLimitSent) return false;
        if (this.selection != other.selection) return false;
        if (this.blinkIfUnsure != other.blinkIfUnsure) return false;
        // whiteKelvin is compared by reference rather than with equals.
        if (this.whiteKelvin != other.whiteKelvin) return false;
        if (!Intrinsics.areEqual(this.sunrise, other.sunrise)) return false;
        if (!Intrinsics.areEqual(this.schedules, other.schedules)) return false;
        if (!Intrinsics.areEqual(this.clearedSlots, other.clearedSlots)) return false;
        if (this.bedtimeMinutes != other.bedtimeMinutes) return false;
        if (!Intrinsics.areEqual(this.removed, other.removed)) return false;
        if (this.nextRemovedID != other.nextRemovedID) return false;
        if (this.settingsSaved != other.settingsSaved) return false;
        if (this.sunriseSaved != other.sunriseSaved) return false;
        if (this.sunriseTargetSet != other.sunriseTargetSet) return false;
        if (this.shareSender != other.shareSender) return false;
        if (!Intrinsics.areEqual(this.forgotten, other.forgotten)) return false;
        return this.nextForgottenID == other.nextForgottenID;
    }

    public final ArrayList getDoneLamps() {
        ArrayList arrayList = new ArrayList();
        for (Object obj : this.lamps) {
            if (((LampEntry) obj).isShared()) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * A linear scan that returns the first entry with this id, or null when none matches; canApply
     * and lampName treat null as not found.
     */
    public final LampEntry findLamp(int id) {
        for (Object obj : this.lamps) {
            if (((LampEntry) obj).id == id) {
                return (LampEntry) obj;
            }
        }
        return null;
    }

    /**
     * Replaces only the first entry with a matching id by the result of transform.h, working on a
     * copy from toMutableList so the existing list stays unchanged. When no id matches, the same
     * list is reused and the result equals this household. Mask 524286 sets every bit except 1, so
     * copy takes only lamps from its argument and keeps all other fields, the three saved flags
     * included.
     */
    public final Household withLampUpdated(int id, b6.c_2 transform) {
        List current = this.lamps;
        Object entry;
        int idx = -1;
        for (int i = 0; i < current.size(); i++) {
            if (((LampEntry) current.get(i)).id == id) {
                idx = i;
                break;
            }
        }
        if (idx >= 0) {
            Object lamp = current.get(idx);
            entry = CollectionsKt.toMutableList(current);
            ((ArrayList) entry).set(idx, transform.h(lamp));
        } else {
            entry = current;
        }
        
        return Household.copy(this, (List) entry, null, null, false, 0, false, null, null, null, null, 0, null, 0, 0, null, 0, 524286);
    }

    @Override
    public final int hashCode() {
        // All 19 fields feed the hash, the same set that equals compares, so equal households hash
        // alike; a null allMaxAmps adds 0. all, whiteKelvin and sunrise are dereferenced, so
        // hashing needs them non-null.
        int h1 = (this.all.hashCode() + (this.lamps.hashCode() * 31)) * 31;
        int h2 = this.allMaxAmps == null ? 0 : this.allMaxAmps.hashCode();
        int h3 = b_2.h(b_2.e(this.selection, b_2.h((h1 + h2) * 31, 31, this.allLimitSent), 31), 31, this.blinkIfUnsure);
        
        int h4 = (this.whiteKelvin.hashCode() + h3) * 31;
        int h5 = (this.sunrise.hashCode() + h4) * 31;
        int h6 = b_2.i(this.schedules, h5, 31);
        int h7 = b_2.i(this.clearedSlots, h6, 31);
        int h8 = b_2.e(this.bedtimeMinutes, h7, 31);
        int h9 = b_2.i(this.removed, h8, 31);
        int h10 = b_2.e(this.nextRemovedID, h9, 31);
        int h11 = b_2.h(h10, 31, this.settingsSaved);
        int h12 = b_2.h(h11, 31, this.sunriseSaved);
        int h13 = b_2.h(h12, 31, this.sunriseTargetSet);
        int h14 = b_2.e(this.shareSender, h13, 31);
        
        return Integer.hashCode(this.nextForgottenID) + b_2.i(this.forgotten, h14, 31);
    }

    /**
     * Id 0 always yields "All lamps" without a lookup. Otherwise a found lamp's name is used, and
     * a missing lamp or a null name falls back to SetupText.lampLabel(id); for example, id 7 with
     * no entry gives lampLabel(7).
     */
    public final String lampName(int id) {
        if (id == 0) {
            return "All lamps";
        }
        LampEntry lamp = findLamp(id);
        String name = lamp != null ? lamp.name : null;
        return name != null ? name : SetupText.lampLabel(id);
    }



    /**
     * The new all comes from LampLight.copyWith$default applied with the given watts to a fresh
     * default LampLight, not to this.all. Only nextRemovedID, shareSender, forgotten and
     * nextForgottenID carry over from this household; every other field takes the short
     * constructor's defaults.
     */
    public final Household withAllLimit(double watts) {
        LampLight updated = LampLight.copyWith$default(new LampLight(false, null, 0.0d, false, null, null, 0.0d, 255), false, null, 0.0d, false, null, null, null, watts, 127);
        return new Household(null, updated, null, this.nextRemovedID, this.shareSender, this.forgotten, this.nextForgottenID, 61437);
    }

    @Override
    public final String toString() {
        return "Household(lamps=" + this.lamps + ", all=" + this.all + ", allMaxAmps=" + this.allMaxAmps + ", allLimitSent=" + this.allLimitSent + ", selection=" + this.selection + ", blinkIfUnsure=" + this.blinkIfUnsure + ", whiteKelvin=" + this.whiteKelvin + ", sunrise=" + this.sunrise + ", schedules=" + this.schedules + ", clearedSlots=" + this.clearedSlots + ", bedtimeMinutes=" + this.bedtimeMinutes + ", removed=" + this.removed + ", nextRemovedID=" + this.nextRemovedID + ", settingsSaved=" + this.settingsSaved + ", sunriseSaved=" + this.sunriseSaved + ", sunriseTargetSet=" + this.sunriseTargetSet + ", shareSender=" + this.shareSender + ", forgotten=" + this.forgotten + ", nextForgottenID=" + this.nextForgottenID + ")";
    }
}
