/*
 * Holds the full sync state of one keyed room as an immutable value, from its document, revision
 * and shadow maps to in-flight push data, timers, backoff and flags. A change means building a new
 * room: the three-argument constructor makes a fresh room, and copy$default builds a changed copy
 * from an old room, a bit mask and replacement values, keeping keyID as it was. isSettled and
 * hasOtherDevice read the state without changing it. equals compares all twenty-eight fields,
 * while hashCode hashes the doc and pushing documents through their entries maps.
 */
package app.lamp2;

import java.util.Map;
import p5.t_2;
import kotlin.jvm.internal.Intrinsics;

public final class SyncRoom {
    public final String keyId;
    public final HouseholdMode role;
    public final SyncDoc doc;
    public final int rev;
    public final Map<String, String> shadow;
    public final Map held;
    /**
     * mySlot, inFlight and offlineSince are boxed so they can be null; a fresh room starts with
     * all three null, and each null adds 0 to the hash.
     */
    public final Integer mySlot;
    public final boolean slotConfirmed;
    public final boolean dirty;
    public final boolean met;
    public final boolean answeredEver;
    public final Integer inFlight;
    public final double inFlightAt;
    public final SyncDoc pushing;
    public final boolean listening;
    public final boolean socketUp;
    public final boolean needsFetch;
    public final int announcedRev;
    public final boolean answered;
    public final double lastContact;
    public final double lastPushAt;
    public final double retryAt;
    /**
     * The fresh-room constructor starts this at 2.0, while every other double starts at 0.0.
     */
    public final double backoff;
    public final int heals;
    public final boolean foreign;
    public final boolean closed;
    public final Double offlineSince;
    public final boolean deleting;
    /**
     * Only keyID and role go through Intrinsics.checkNotNullParameter here. copy$default also passes doc, shadow and held
     * through it.
     */
    public SyncRoom(String keyID, HouseholdMode role, SyncDoc doc, int rev, Map shadow, Map held, Integer mySlot, boolean slotConfirmed, boolean dirty, boolean met, boolean answeredEver, Integer inFlight, double inFlightAt, SyncDoc pushing, boolean listening, boolean socketUp, boolean needsFetch, int announcedRev, boolean answered, double lastContact, double lastPushAt, double retryAt, double backoff, int heals, boolean foreign, boolean closed, Double offlineSince, boolean deleting) {
        Intrinsics.checkNotNullParameter(keyID, "keyID");
        Intrinsics.checkNotNullParameter(role, "role");

        this.keyId = keyID;
        this.role = role;
        this.doc = doc;
        this.rev = rev;
        this.shadow = shadow;
        this.held = held;
        this.mySlot = mySlot;
        this.slotConfirmed = slotConfirmed;
        this.dirty = dirty;
        this.met = met;
        this.answeredEver = answeredEver;
        this.inFlight = inFlight;
        this.inFlightAt = inFlightAt;
        this.pushing = pushing;
        this.listening = listening;
        this.socketUp = socketUp;
        this.needsFetch = needsFetch;
        this.announcedRev = announcedRev;
        this.answered = answered;
        this.lastContact = lastContact;
        this.lastPushAt = lastPushAt;
        this.retryAt = retryAt;
        this.backoff = backoff;
        this.heals = heals;
        this.foreign = foreign;
        this.closed = closed;
        this.offlineSince = offlineSince;
        this.deleting = deleting;
    }
    // A fresh room: bit 0x200 of the mask leaves it unmet, bit 0x10000 marks it as needing a fetch.
    public SyncRoom(String keyID, HouseholdMode role, int $mask) {
        // Apart from met and needsFetch, every field starts empty: a new SyncDoc, rev 0, no slot,
        // nothing in flight or pushing, all other flags false and backoff 2.0. For example mask
        // 0x10000 alone gives met true and needsFetch true, while mask 0 gives met true and
        // needsFetch false.
        this(keyID, role, new SyncDoc(), 0, t_2.d, t_2.d, null, false, false, (($mask & 512) == 0), false, null, 0.0, null, false, false, (($mask & 65536) != 0), 0, false, 0.0, 0.0, 0.0, 2.0, 0, false, false, null, false);
    }

    /**
     * Because copy$default sets closed to true unless bit 0x2000000 is set, a copy made without
     * that bit is never settled.
     */
    public final boolean isSettled() {
        return (!this.closed && !this.foreign);
    }

    /**
     * True at the first doc entry whose key fails Intrinsics.areEqual against device. An empty doc, or one whose
     * entries all pass, gives false.
     */
    public final boolean hasOtherDevice(String device) {
        Intrinsics.checkNotNullParameter(device, "device");

        // Entry order does not change the result, since any one mismatch returns true; for device
        // "a", keys "a" and "a" give false, and adding a key "b" gives true.
        for (SyncEntry entry : (Iterable<SyncEntry>) this.doc.entries.values()) {
            if (!Intrinsics.areEqual(entry.key, device)) {
                return true;
            }
        }
        return false;
    }

    // Copies the room, taking each field from it where its bit in the mask is set; closed is true unless taken from the room.
    public static SyncRoom copy$default(SyncRoom room, HouseholdMode role, SyncDoc doc, int rev, Map shadow, Map held, Integer mySlot, boolean slotConfirmed, boolean dirty, boolean met, boolean answeredEver, Integer inFlight, double inFlightAt, SyncDoc pushing, boolean listening, boolean socketUp, boolean needsFetch, int announcedRev, boolean answered, double lastContact, double lastPushAt, double retryAt, double backoff, int heals, boolean foreign, Double offlineSince, boolean deleting, int $mask) {
        // Bit values run from 2 for role up to 0x8000000 for deleting, doubling once per field in
        // declaration order, with 0x2000000 for closed; keyID has no bit and always comes from the
        // room. For example mask 2 | 8 = 10 keeps role and rev from the room and takes every other
        // field from the arguments, with closed set to true.
        HouseholdMode newRole = (($mask & 2) != 0) ? room.role : role;
        SyncDoc newDoc = (($mask & 4) != 0) ? room.doc : doc;
        Map newShadow = (($mask & 16) != 0) ? room.shadow : shadow;
        Map newHeld = (($mask & 32) != 0) ? room.held : held;
        boolean newClosed = (($mask & 33554432) != 0) ? room.closed : true;
        // The checks run on the resolved values, so a null doc, shadow or held argument is never
        // checked when its bit is set and the room's value is used, and throws when its bit is
        // clear.
        Intrinsics.checkNotNullParameter(room.keyId, "keyID");
        Intrinsics.checkNotNullParameter(newRole, "role");
        Intrinsics.checkNotNullParameter(newDoc, "doc");
        Intrinsics.checkNotNullParameter(newShadow, "shadow");
        Intrinsics.checkNotNullParameter(newHeld, "held");
        return new SyncRoom(room.keyId, newRole, newDoc, (($mask & 8) != 0) ? room.rev : rev, newShadow, newHeld, (($mask & 64) != 0) ? room.mySlot : mySlot, (($mask & 128) != 0) ? room.slotConfirmed : slotConfirmed, (($mask & 256) != 0) ? room.dirty : dirty, (($mask & 512) != 0) ? room.met : met, (($mask & 1024) != 0) ? room.answeredEver : answeredEver, (($mask & 2048) != 0) ? room.inFlight : inFlight, (($mask & 4096) != 0) ? room.inFlightAt : inFlightAt, (($mask & 8192) != 0) ? room.pushing : pushing, (($mask & 16384) != 0) ? room.listening : listening, (($mask & 32768) != 0) ? room.socketUp : socketUp, (($mask & 65536) != 0) ? room.needsFetch : needsFetch, (($mask & 131072) != 0) ? room.announcedRev : announcedRev, (($mask & 262144) != 0) ? room.answered : answered, (($mask & 524288) != 0) ? room.lastContact : lastContact, (($mask & 1048576) != 0) ? room.lastPushAt : lastPushAt, (($mask & 2097152) != 0) ? room.retryAt : retryAt, (($mask & 4194304) != 0) ? room.backoff : backoff, (($mask & 8388608) != 0) ? room.heals : heals, (($mask & 16777216) != 0) ? room.foreign : foreign, newClosed, (($mask & 67108864) != 0) ? room.offlineSince : offlineSince, (($mask & 134217728) != 0) ? room.deleting : deleting);
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SyncRoom)) return false;
        SyncRoom SyncRoom = (SyncRoom) other;
        // Doubles go through Double.compare, so NaN matches NaN, and doc and pushing are compared
        // as SyncDoc objects through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.keyId, SyncRoom.keyId) && this.role == SyncRoom.role && Intrinsics.areEqual(this.doc, SyncRoom.doc) && this.rev == SyncRoom.rev && Intrinsics.areEqual(this.shadow, SyncRoom.shadow) && Intrinsics.areEqual(this.held, SyncRoom.held) && Intrinsics.areEqual(this.mySlot, SyncRoom.mySlot) && this.slotConfirmed == SyncRoom.slotConfirmed && this.dirty == SyncRoom.dirty && this.met == SyncRoom.met && this.answeredEver == SyncRoom.answeredEver && Intrinsics.areEqual(this.inFlight, SyncRoom.inFlight) && Double.compare(this.inFlightAt, SyncRoom.inFlightAt) == 0 && Intrinsics.areEqual(this.pushing, SyncRoom.pushing) && this.listening == SyncRoom.listening && this.socketUp == SyncRoom.socketUp && this.needsFetch == SyncRoom.needsFetch && this.announcedRev == SyncRoom.announcedRev && this.answered == SyncRoom.answered && Double.compare(this.lastContact, SyncRoom.lastContact) == 0 && Double.compare(this.lastPushAt, SyncRoom.lastPushAt) == 0 && Double.compare(this.retryAt, SyncRoom.retryAt) == 0 && Double.compare(this.backoff, SyncRoom.backoff) == 0 && this.heals == SyncRoom.heals && this.foreign == SyncRoom.foreign && this.closed == SyncRoom.closed && Intrinsics.areEqual(this.offlineSince, SyncRoom.offlineSince) && this.deleting == SyncRoom.deleting;
    }

    @Override
    public final int hashCode() {
        int hash = this.keyId.hashCode();
        hash = (hash * 31) + this.role.hashCode();
        // doc and pushing enter the hash only through their entries maps, and a null pushing adds
        // 0.
        hash = (hash * 31) + this.doc.entries.hashCode();
        // Ints such as rev, announcedRev and heals are added directly, and Boolean.hashCode adds
        // 1231 or 1237 for each flag.
        hash = (hash * 31) + this.rev;
        hash = (hash * 31) + this.shadow.hashCode();
        hash = (hash * 31) + this.held.hashCode();
        hash = (hash * 31) + (this.mySlot == null ? 0 : this.mySlot.hashCode());
        hash = (hash * 31) + Boolean.hashCode(this.slotConfirmed);
        hash = (hash * 31) + Boolean.hashCode(this.dirty);
        hash = (hash * 31) + Boolean.hashCode(this.met);
        hash = (hash * 31) + Boolean.hashCode(this.answeredEver);
        hash = (hash * 31) + (this.inFlight == null ? 0 : this.inFlight.hashCode());
        hash = (hash * 31) + Double.hashCode(this.inFlightAt);
        hash = (hash * 31) + (this.pushing == null ? 0 : this.pushing.entries.hashCode());
        hash = (hash * 31) + Boolean.hashCode(this.listening);
        hash = (hash * 31) + Boolean.hashCode(this.socketUp);
        hash = (hash * 31) + Boolean.hashCode(this.needsFetch);
        hash = (hash * 31) + this.announcedRev;
        hash = (hash * 31) + Boolean.hashCode(this.answered);
        hash = (hash * 31) + Double.hashCode(this.lastContact);
        hash = (hash * 31) + Double.hashCode(this.lastPushAt);
        hash = (hash * 31) + Double.hashCode(this.retryAt);
        hash = (hash * 31) + Double.hashCode(this.backoff);
        hash = (hash * 31) + this.heals;
        hash = (hash * 31) + Boolean.hashCode(this.foreign);
        hash = (hash * 31) + Boolean.hashCode(this.closed);
        hash = (hash * 31) + (this.offlineSince == null ? 0 : this.offlineSince.hashCode());
        hash = (hash * 31) + Boolean.hashCode(this.deleting);
        return hash;
    }

    @Override
    public final String toString() {
        return "SyncRoom(keyID=" + this.keyId + ", role=" + this.role + ", doc=" + this.doc + ", rev=" + this.rev + ", shadow=" + this.shadow + ", held=" + this.held + ", mySlot=" + this.mySlot + ", slotConfirmed=" + this.slotConfirmed + ", dirty=" + this.dirty + ", met=" + this.met + ", answeredEver=" + this.answeredEver + ", inFlight=" + this.inFlight + ", inFlightAt=" + this.inFlightAt + ", pushing=" + this.pushing + ", listening=" + this.listening + ", socketUp=" + this.socketUp + ", needsFetch=" + this.needsFetch + ", announcedRev=" + this.announcedRev + ", answered=" + this.answered + ", lastContact=" + this.lastContact + ", lastPushAt=" + this.lastPushAt + ", retryAt=" + this.retryAt + ", backoff=" + this.backoff + ", heals=" + this.heals + ", foreign=" + this.foreign + ", closed=" + this.closed + ", offlineSince=" + this.offlineSince + ", deleting=" + this.deleting + ")";
    }
}
