/*
 * Action that picks a target for one schedule slot: the slot and a non-null target are fixed at
 * construction, and equality and hash use both.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class SelectScheduleTarget implements Action2 {
    public final int slot;
    public final Target target;

    public SelectScheduleTarget(int slot, Target target) {
        // Only the target is null-checked; the slot is a primitive.
        Intrinsics.checkNotNullParameter(target, "target");
        this.slot = slot;
        this.target = target;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectScheduleTarget)) {
            return false;
        }
        SelectScheduleTarget that = (SelectScheduleTarget) other;
        // Both the slot and the target must match.
        if (this.slot != that.slot) {
            return false;
        }
        return Intrinsics.areEqual(this.target, that.target);
    }

    /**
     * Example: slot 2 with a target whose hash is 5 gives 2 * 31 + 5 = 67.
     */
    public int hashCode() {
        // Hash is slot times 31 plus the target's hash.
        return (Integer.hashCode(this.slot) * 31) + this.target.hashCode();
    }

    public String toString() {
        // Prints "ScheduleTarget", not the class name.
        return "ScheduleTarget(slot=" + this.slot + ", target=" + this.target + ")";
    }
}
