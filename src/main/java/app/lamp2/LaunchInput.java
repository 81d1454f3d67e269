/*
 * Gathers everything read at launch into one immutable value: stored, sample, counter and sync
 * blobs, the owner key, other keys and used groups, a clock reading, a radio status, an install
 * time, a device string and two flags. Getters exist for only some fields; stored, keysReadable,
 * sync and device are read straight from the public fields. equals and hashCode walk the same
 * thirteen fields in the same order, and hashCode adds one constant term that matches the
 * cloudKeys=false printed by toString.
 */
package app.lamp2;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** The launch snapshot of stored state. */
public final class LaunchInput {
    public final Blob stored;
    public final Blob sample;
    public final List ownerKey;
    public final List otherKeys;
    public final List usedGroups;
    public final ClockReading clock;
    public final DeviceStatus radio;
    public final boolean keysReadable;
    public final Blob counters;
    public final Double installedAt;
    public final Blob sync;
    public final String device;
    public final boolean sharingMarker;
    /**
     * Only otherKeys and radio go through Intrinsics.checkNotNullParameter here. Every other field may arrive null, and the
     * hash still dereferences clock.
     */
    public LaunchInput(Blob stored, Blob sample, List ownerKey, List otherKeys, List usedGroups, ClockReading clock, DeviceStatus radio, boolean keysReadable, Blob counters, Double installedAt, Blob sync, String device, boolean sharingMarker) {
        // Checked before any field is assigned, so a null otherKeys or radio throws and no
        // instance is built.
        Intrinsics.checkNotNullParameter(otherKeys, "otherKeys");
        Intrinsics.checkNotNullParameter(radio, "radio");

        this.stored = stored;
        this.sample = sample;
        this.ownerKey = ownerKey;
        this.otherKeys = otherKeys;
        this.usedGroups = usedGroups;
        this.clock = clock;
        this.radio = radio;
        this.keysReadable = keysReadable;
        this.counters = counters;
        this.installedAt = installedAt;
        this.sync = sync;
        this.device = device;
        this.sharingMarker = sharingMarker;
    }

    /**
     * Plain getters for nine of the fields, each returning the field's reference as stored.
     */
    public final ClockReading getClock() {
        return this.clock;
    }

    public final Blob getCounters() {
        return this.counters;
    }

    public final Double getInstalledAt() {
        return this.installedAt;
    }

    public final List getOtherKeys() {
        return this.otherKeys;
    }

    public final List getUsedGroups() {
        return this.usedGroups;
    }

    public final List getOwnerKey() {
        return this.ownerKey;
    }

    public final DeviceStatus getRadio() {
        return this.radio;
    }

    public final Blob getSample() {
        return this.sample;
    }

    public final boolean getSharingMarker() {
        return this.sharingMarker;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LaunchInput)) return false;
        LaunchInput LaunchInput = (LaunchInput) other;
        // Blobs are compared through Intrinsics.areEqual, that is through Blob's own equals, while
        // hashCode reads their byte arrays; radio is compared by reference with ==.
        return Intrinsics.areEqual(this.stored, LaunchInput.stored) && Intrinsics.areEqual(this.sample, LaunchInput.sample) && Intrinsics.areEqual(this.ownerKey, LaunchInput.ownerKey) && Intrinsics.areEqual(this.otherKeys, LaunchInput.otherKeys) && Intrinsics.areEqual(this.usedGroups, LaunchInput.usedGroups) && Intrinsics.areEqual(this.clock, LaunchInput.clock) && this.radio == LaunchInput.radio && this.keysReadable == LaunchInput.keysReadable && Intrinsics.areEqual(this.counters, LaunchInput.counters) && Intrinsics.areEqual(this.installedAt, LaunchInput.installedAt) && Intrinsics.areEqual(this.sync, LaunchInput.sync) && Intrinsics.areEqual(this.device, LaunchInput.device) && this.sharingMarker == LaunchInput.sharingMarker;
    }

    @Override
    public final int hashCode() {
        // Blobs hash by the contents of their byte arrays, not by identity, and a null blob adds
        // 0.
        int hash = (this.stored == null) ? 0 : Arrays.hashCode(this.stored.bytes);
        hash = (hash * 31) + (this.sample == null ? 0 : Arrays.hashCode(this.sample.bytes));
        hash = (hash * 31) + (this.ownerKey == null ? 0 : this.ownerKey.hashCode());
        // otherKeys and radio are hashed without a null check because the constructor has already
        // rejected null for both.
        hash = (hash * 31) + this.otherKeys.hashCode();
        hash = (hash * 31) + (this.usedGroups == null ? 0 : this.usedGroups.hashCode());
        hash = (hash * 31) + this.clock.hashCode();
        hash = (hash * 31) + this.radio.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        hash = (hash * 31) + Boolean.hashCode(this.keysReadable);
        hash = (hash * 31) + (this.counters == null ? 0 : Arrays.hashCode(this.counters.bytes));
        hash = (hash * 31) + (this.installedAt == null ? 0 : this.installedAt.hashCode());
        hash = (hash * 31) + (this.sync == null ? 0 : Arrays.hashCode(this.sync.bytes));
        hash = (hash * 31) + (this.device == null ? 0 : this.device.hashCode());
        hash = (hash * 31) + Boolean.hashCode(this.sharingMarker);
        // A constant term, not a field: Boolean.hashCode(false) is 1237, so every instance ends
        // with the same step of hash * 31 + 1237.
        hash = (hash * 31) + Boolean.hashCode(false);
        return hash;
    }

    @Override
    public final String toString() {
        // cloudKeys is printed as the fixed text false; no field stands behind it.
        return "LaunchInput(stored=" + this.stored + ", sample=" + this.sample + ", ownerKey=" + this.ownerKey + ", otherKeys=" + this.otherKeys + ", usedGroups=" + this.usedGroups + ", clock=" + this.clock + ", radio=" + this.radio + ", keysReadable=" + this.keysReadable + ", counters=" + this.counters + ", installedAt=" + this.installedAt + ", sync=" + this.sync + ", device=" + this.device + ", sharingMarker=" + this.sharingMarker + ", cloudKeys=false)";
    }
}
