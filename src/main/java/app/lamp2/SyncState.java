/*
 * Holds one snapshot of sync bookkeeping: a device string, the known rooms, a clock, optional join
 * and pending values, four further lists, two doubles, a nullable Double, a request counter and
 * flush fields. Fields are final. Changed states come from copy$default, whose 16-bit mask keeps
 * the old value for each set bit and takes the argument for each clear one. findHousehold and
 * findRoom scan the rooms for the first match by role or by keyId. equals and hashCode cover all
 * 16 fields.
 */
package app.lamp2;

import b.b_2;
import java.util.ArrayList;
import java.util.List;
import p5.s_2;
import kotlin.jvm.internal.Intrinsics;

public final class SyncState {
    public final String device;
    public final List rooms;
    public final SyncClock clock;
    public final Pending join;
    public final String pending;

    /**
     * pendingSince and staleUntil are compared with Double.compare in equals, so NaN matches NaN
     * while 0.0 and -0.0 differ.
     */
    public final double pendingSince;
    public final List ignored;
    public final List retired;
    public final List linkWait;
    public final List farewell;

    /**
     * The no-argument constructor starts this at 1.
     */
    public final int nextReq;
    /**
     * Nullable; a null value hashes as 0 and passes through copy$default, which does not check it.
     */
    public final Double upkeepWaitUntil;
    public final double staleUntil;
    public final boolean dragging;
    public final int flushToken;
    public final boolean flushDue;

    /**
     * No argument is null-checked here. copy$default checks device, rooms, clock and the four
     * lists, while join, pending and upkeepWaitUntil may stay null.
     */
    public SyncState(String device, List rooms, SyncClock clock, Pending join, String pending, double pendingSince, List ignored, List retired, List linkWait, List farewell, int nextReq, Double upkeepWaitUntil, double staleUntil, boolean dragging, int flushToken, boolean flushDue) {
        this.device = device;
        this.rooms = rooms;
        this.clock = clock;
        this.join = join;
        this.pending = pending;
        this.pendingSince = pendingSince;
        this.ignored = ignored;
        this.retired = retired;
        this.linkWait = linkWait;
        this.farewell = farewell;
        this.nextReq = nextReq;
        this.upkeepWaitUntil = upkeepWaitUntil;
        this.staleUntil = staleUntil;
        this.dragging = dragging;
        this.flushToken = flushToken;
        this.flushDue = flushDue;
    }

    /**
     * Starts with join, pending and upkeepWaitUntil null, both doubles 0.0, flushToken 0, both
     * flags false, a SyncClock built from null, every list set to s_2.d and nextReq 1.
     */
    public SyncState() {
        this("", s_2.d, new SyncClock(null), null, null, 0.0d, s_2.d, s_2.d, s_2.d, s_2.d, 1, null, 0.0d, false, 0, false);
    }

    // Each set bit in mask keeps the corresponding field of the given state.
    public static SyncState copy$default(SyncState state, String device, List rooms, SyncClock clock, Pending join, String pending, double pendingSince, ArrayList ignored, ArrayList retired, List linkWait, ArrayList farewell, int nextReq, Double upkeepWaitUntil, double staleUntil, boolean dragging, int flushToken, boolean flushDue, int mask) {
        // Bit k (value 2^k) keeps the k-th field in declaration order, from 1 for device to 32768
        // for flushDue. For example, a mask of 64511 (65535 minus 1024) keeps every field except
        // nextReq, so the result differs from state only in nextReq. Arguments for kept fields are
        // ignored.
        String newDevice = (mask & 1) != 0 ? state.device : device;
        List newRooms = (mask & 2) != 0 ? state.rooms : rooms;
        SyncClock newClock = (mask & 4) != 0 ? state.clock : clock;
        Pending newJoin = (mask & 8) != 0 ? state.join : join;
        String newPending = (mask & 16) != 0 ? state.pending : pending;
        double newPendingSince = (mask & 32) != 0 ? state.pendingSince : pendingSince;
        // ignored, retired and farewell arrive as ArrayList arguments but are stored as List.
        List newIgnored = (mask & 64) != 0 ? state.ignored : ignored;
        List newRetired = (mask & 128) != 0 ? state.retired : retired;
        List newLinkWait = (mask & 256) != 0 ? state.linkWait : linkWait;
        List newFarewell = (mask & 512) != 0 ? state.farewell : farewell;
        int newNextReq = (mask & 1024) != 0 ? state.nextReq : nextReq;
        Double newUpkeepWaitUntil = (mask & 2048) != 0 ? state.upkeepWaitUntil : upkeepWaitUntil;
        double newStaleUntil = (mask & 4096) != 0 ? state.staleUntil : staleUntil;
        boolean newDragging = (mask & 8192) != 0 ? state.dragging : dragging;
        int newFlushToken = (mask & 16384) != 0 ? state.flushToken : flushToken;
        boolean newFlushDue = (mask & 32768) != 0 ? state.flushDue : flushDue;
        // Checks run on the chosen values, so null placeholders for kept fields pass. A kept field
        // that was null in state, which the unchecked constructor allows, makes the check throw.
        Intrinsics.checkNotNullParameter(newDevice, "device");
        Intrinsics.checkNotNullParameter(newRooms, "rooms");
        Intrinsics.checkNotNullParameter(newClock, "clock");
        Intrinsics.checkNotNullParameter(newIgnored, "ignored");
        Intrinsics.checkNotNullParameter(newRetired, "retired");
        Intrinsics.checkNotNullParameter(newLinkWait, "linkWait");
        Intrinsics.checkNotNullParameter(newFarewell, "farewell");
        return new SyncState(
                newDevice,
                newRooms,
                newClock,
                newJoin,
                newPending,
                newPendingSince,
                newIgnored,
                newRetired,
                newLinkWait,
                newFarewell,
                newNextReq,
                newUpkeepWaitUntil,
                newStaleUntil,
                newDragging,
                newFlushToken,
                newFlushDue
        );
    }


    /**
     * Returns the first room whose role is HouseholdMode.household, compared by reference, or null
     * when no room has it.
     */
    public final SyncRoom findHousehold() {
        for (Object r : this.rooms) {
            SyncRoom room = (SyncRoom) r;
            if (room.role == HouseholdMode.household) {
                return room;
            }
        }
        return null;
    }

    public final Pending getJoin() {
        return this.join;
    }

    public final String getPending() {
        return this.pending;
    }

    /**
     * Returns the first room whose keyId equals id, or null. Intrinsics.areEqual tolerates a null
     * keyId, which never matches the non-null id.
     */
    public final SyncRoom findRoom(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        for (Object r : this.rooms) {
            SyncRoom room = (SyncRoom) r;
            if (Intrinsics.areEqual(room.keyId, id)) {
                return room;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SyncState)) return false;
        SyncState other = (SyncState) o;
        if (!Intrinsics.areEqual(this.device, other.device)) return false;
        if (!Intrinsics.areEqual(this.rooms, other.rooms)) return false;
        if (!Intrinsics.areEqual(this.clock, other.clock)) return false;
        if (!Intrinsics.areEqual(this.join, other.join)) return false;
        if (!Intrinsics.areEqual(this.pending, other.pending)) return false;
        if (Double.compare(this.pendingSince, other.pendingSince) != 0) return false;
        if (!Intrinsics.areEqual(this.ignored, other.ignored)) return false;
        if (!Intrinsics.areEqual(this.retired, other.retired)) return false;
        if (!Intrinsics.areEqual(this.linkWait, other.linkWait)) return false;
        if (!Intrinsics.areEqual(this.farewell, other.farewell)) return false;
        if (this.nextReq != other.nextReq) return false;
        if (!Intrinsics.areEqual(this.upkeepWaitUntil, other.upkeepWaitUntil)) return false;
        if (Double.compare(this.staleUntil, other.staleUntil) != 0) return false;
        if (this.dragging != other.dragging) return false;
        if (this.flushToken != other.flushToken) return false;
        return this.flushDue == other.flushDue;
    }

    @Override
    public final int hashCode() {
        // All 16 fields feed the hash, matching the fields equals compares. Null join, pending and
        // upkeepWaitUntil each add 0, while device and clock are dereferenced and must be
        // non-null.
        int h1 = this.device.hashCode();
        int h2 = (b_2.i(this.rooms, h1 * 31, 31) + this.clock.hashCode()) * 31;
        Pending pending = this.join;
        int h3 = (h2 + (pending == null ? 0 : pending.hashCode())) * 31;
        String pendingStr = this.pending;
        
        int h4 = (h3 + (pendingStr == null ? 0 : pendingStr.hashCode())) * 31;
        int h5 = b_2.c(this.pendingSince, h4, 31);
        int h6 = b_2.e(this.nextReq, b_2.i(this.farewell, b_2.i(this.linkWait, b_2.i(this.retired, b_2.i(this.ignored, h5, 31), 31), 31), 31), 31);
        Double upkeep = this.upkeepWaitUntil;
        return Boolean.hashCode(this.flushDue) + b_2.e(this.flushToken, b_2.h(b_2.c(this.staleUntil, (h6 + (upkeep == null ? 0 : upkeep.hashCode())) * 31, 31), 31, this.dragging), 31);
    }

    @Override
    public final String toString() {
        return "SyncState(device=" + this.device + ", rooms=" + this.rooms + ", clock=" + this.clock + ", join=" + this.join + ", pending=" + this.pending + ", pendingSince=" + this.pendingSince + ", ignored=" + this.ignored + ", retired=" + this.retired + ", linkWait=" + this.linkWait + ", farewell=" + this.farewell + ", nextReq=" + this.nextReq + ", upkeepWaitUntil=" + this.upkeepWaitUntil + ", staleUntil=" + this.staleUntil + ", dragging=" + this.dragging + ", flushToken=" + this.flushToken + ", flushDue=" + this.flushDue + ")";
    }
}
