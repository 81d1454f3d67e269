/*
 * Holds one snapshot of a multi-step flow as an immutable value of sixteen fields, compared,
 * hashed and printed field by field. The static copy helper builds the next snapshot from an
 * existing one: the caller passes new values plus a bit mask, and each set bit keeps the old field
 * instead of the argument. Only step is null-checked by the constructor, while copy also checks
 * name after the mask has chosen where each value comes from.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;


public final class AddFlow {
    public final LampPrompt step;
    public final boolean asked;
    public final Integer group;
    public final Double deadline;
    public final int sendingToken;
    public final boolean waitingForKey;
    public final String name;
    public final Integer restoreID;
    public final boolean restored;
    public final boolean confirmingClose;
    public final int noCount;
    public final Integer addedID;
    public final boolean fromSample;
    public final Integer sameAs;
    public final boolean reserved;
    public final boolean reset;
    /**
     * Stores every argument as given; the Integer and Double fields may be null to mark an absent
     * value, and only step is rejected when null here.
     */
    public AddFlow(LampPrompt step, boolean asked, Integer group, Double deadline, int sendingToken, boolean waitingForKey, String name, Integer restoreID, boolean restored, boolean confirmingClose, int noCount, Integer addedID, boolean fromSample, Integer sameAs, boolean reserved, boolean reset) {
        Intrinsics.checkNotNullParameter(step, "step");
        this.step = step;
        this.asked = asked;
        this.group = group;
        this.deadline = deadline;
        this.sendingToken = sendingToken;
        this.waitingForKey = waitingForKey;
        this.name = name;
        this.restoreID = restoreID;
        this.restored = restored;
        this.confirmingClose = confirmingClose;
        this.noCount = noCount;
        this.addedID = addedID;
        this.fromSample = fromSample;
        this.sameAs = sameAs;
        this.reserved = reserved;
        this.reset = reset;
    }

    public final Integer getGroup() {
        return group;
    }

    public final LampPrompt getStep() {
        return step;
    }

    @Override
    public final boolean equals(Object o) {
        if (this  != o) {
            if (o instanceof AddFlow) {
                AddFlow other = (AddFlow) o;
                // step is compared with ==, by identity, while the wrapper fields go through
                // Intrinsics.areEqual so that two nulls count as equal.
                if (this.step == other.step && this.asked == other.asked && Intrinsics.areEqual(this.group, other.group) && Intrinsics.areEqual(this.deadline, other.deadline) && this.sendingToken == other.sendingToken && this.waitingForKey == other.waitingForKey && this.name.equals(other.name) && Intrinsics.areEqual(this.restoreID, other.restoreID) && this.restored == other.restored && this.confirmingClose == other.confirmingClose && this.noCount == other.noCount && Intrinsics.areEqual(this.addedID, other.addedID) && this.fromSample == other.fromSample && Intrinsics.areEqual(this.sameAs, other.sameAs) && this.reserved == other.reserved && this.reset == other.reset) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.step.hashCode();
        result = result * 31 + Boolean.hashCode(this.asked);
        // Multiplying with nothing added keeps that slot in the chain, so every later field lands
        // in the same position as if a null had been hashed there.
        result = result * 31; // repair is always null
        // A null wrapper adds 0, which matches the areEqual rule in equals, so snapshots that are
        // equal also hash alike.
        result = result * 31 + (this.group == null ? 0 : this.group.hashCode());
        result = result * 31 + (this.deadline == null ? 0 : this.deadline.hashCode());
        result = result * 31 + Integer.hashCode(this.sendingToken);
        result = result * 31 + Boolean.hashCode(this.waitingForKey);
        result = result * 31 + this.name.hashCode();
        result = result * 31 + (this.restoreID == null ? 0 : this.restoreID.hashCode());
        result = result * 31 + Boolean.hashCode(this.restored);
        result = result * 31 + Boolean.hashCode(this.confirmingClose);
        result = result * 31 + Integer.hashCode(this.noCount);
        result = result * 31 + (this.addedID == null ? 0 : this.addedID.hashCode());
        result = result * 31 + Boolean.hashCode(this.fromSample);
        result = result * 31 + (this.sameAs == null ? 0 : this.sameAs.hashCode());
        result = result * 31 + Boolean.hashCode(this.reserved);
        result = result * 31 + Boolean.hashCode(this.reset);
        return result;
    }

    @Override
    public final String toString() {
        // repair is printed as a fixed null because no field holds it.
        return "AddFlow(step=" + this.step + ", asked=" + this.asked + ", repair=null, group=" + this.group + ", deadline=" + this.deadline + ", sendingToken=" + this.sendingToken + ", waitingForKey=" + this.waitingForKey + ", name=" + this.name + ", restoreID=" + this.restoreID + ", restored=" + this.restored + ", confirmingClose=" + this.confirmingClose + ", noCount=" + this.noCount + ", addedID=" + this.addedID + ", fromSample=" + this.fromSample + ", sameAs=" + this.sameAs + ", reserved=" + this.reserved + ", reset=" + this.reset + ")";
    }

    /** Copy helper: each set bit in {@code mask} keeps the matching field of {@code flow}
     *  instead of the argument. The deadline is kept only by its bit (else cleared);
     *  fromSample is always kept. */
    public static AddFlow copy(AddFlow flow, LampPrompt step, boolean asked, Integer group, int sendingToken, boolean waitingForKey, String name, Integer restoreID, boolean restored, boolean confirmingClose, int noCount, Integer addedID, Integer sameAs, boolean reserved, boolean reset, int mask) {
        // Bit 4 is never tested, and bit 8192 would belong to fromSample, which is always kept;
        // for example mask 3 keeps the old step and asked, takes every other field from the
        // arguments and clears the deadline.
        if ((mask & 1) != 0) {
            step=flow.step;
        }
        if ((mask & 2) != 0) {
            asked=flow.asked;
        }
        if ((mask & 8) != 0) {
            group=flow.group;
        }
        // deadline has no parameter, so without bit 16 the copy gets null rather than any caller
        // value.
        Double deadline = (mask & 16) != 0 ? flow.deadline : null;
        if ((mask & 32) != 0) {
            sendingToken=flow.sendingToken;
        }
        if ((mask & 64) != 0) {
            waitingForKey=flow.waitingForKey;
        }
        if ((mask & 128) != 0) {
            name=flow.name;
        }
        if ((mask & 256) != 0) {
            restoreID=flow.restoreID;
        }
        if ((mask & 512) != 0) {
            restored=flow.restored;
        }
        if ((mask & 1024) != 0) {
            confirmingClose=flow.confirmingClose;
        }
        if ((mask & 2048) != 0) {
            noCount=flow.noCount;
        }
        if ((mask & 4096) != 0) {
            addedID=flow.addedID;
        }
        boolean fromSample = flow.fromSample;
        if ((mask & 16384) != 0) {
            sameAs=flow.sameAs;
        }
        if ((32768 & mask) != 0) {
            reserved=flow.reserved;
        }
        if ((mask & 65536) != 0) {
            reset=flow.reset;
        }
        // These checks run after the mask is applied, so a null step or name argument is accepted
        // whenever its bit lets the old value win.
        Intrinsics.checkNotNullParameter(step, "step");
        Intrinsics.checkNotNullParameter(name, "name");
        return new AddFlow(step, asked, group, deadline, sendingToken, waitingForKey, name, restoreID, restored, confirmingClose, noCount, addedID, fromSample, sameAs, reserved, reset);
    }
}
