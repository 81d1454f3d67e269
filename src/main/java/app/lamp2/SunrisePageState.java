package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sunrise editor state: the plan as loaded (original), the edited plan, and whether the plan was changed
 * elsewhere.
 */
public final class SunrisePageState {
    public final boolean changedElsewhere;
    public final SunrisePlan plan;
    public final SunrisePlan original;

    public SunrisePageState(SunrisePlan original, SunrisePlan plan, boolean changedElsewhere) {
        this.original = original;
        this.plan = plan;
        this.changedElsewhere = changedElsewhere;
    }

    // Bits 1, 2 and 4 of mask keep the current original, plan and changedElsewhere; otherwise changedElsewhere becomes true.
    public static SunrisePageState copy$default(SunrisePageState state, SunrisePlan original, SunrisePlan plan, int mask) {
        if ((mask & 1) != 0) {
            original = state.original;
        }
        if ((mask & 2) != 0) {
            plan = state.plan;
        }
        // A set bit 4 keeps the flag, while a clear bit forces it to true, so copy$default can
        // never reset it to false.
        boolean changedElsewhere = (mask & 4) != 0 ? state.changedElsewhere : true;
        // These checks run after the mask fills in defaults. A null argument therefore fails only
        // when its mask bit is clear.
        Intrinsics.checkNotNullParameter(original, "original");
        Intrinsics.checkNotNullParameter(plan, "plan");
        return new SunrisePageState(original, plan, changedElsewhere);
    }

    /**
     * Compares the edited plan with original using equals, so undoing every edit makes this false again.
     */
    public final boolean isDirty() {
        return !Intrinsics.areEqual(this.plan, this.original);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SunrisePageState)) {
            return false;
        }
        SunrisePageState sunrisePageState = (SunrisePageState) obj;
        return Intrinsics.areEqual(this.original, sunrisePageState.original) && Intrinsics.areEqual(this.plan, sunrisePageState.plan) && this.changedElsewhere == sunrisePageState.changedElsewhere;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.changedElsewhere) + ((this.plan.hashCode() + (this.original.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "SunrisePageState(original=" + this.original + ", plan=" + this.plan + ", changedElsewhere=" + this.changedElsewhere + ")";
    }
}
