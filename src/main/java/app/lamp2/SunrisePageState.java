package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sunrise editor state: the plan as loaded, the edited draft, and whether the plan was changed
 * elsewhere.
 */
public final class SunrisePageState {
    public final boolean changedElsewhere;
    public final SunrisePlan draft;
    public final SunrisePlan original;

    public SunrisePageState(SunrisePlan original, SunrisePlan draft, boolean changedElsewhere) {
        this.original = original;
        this.draft = draft;
        this.changedElsewhere = changedElsewhere;
    }

    // Bits 1, 2 and 4 of mask keep the current original, draft and changedElsewhere; otherwise changedElsewhere becomes true.
    public static SunrisePageState copy$default(SunrisePageState state, SunrisePlan original, SunrisePlan draft, int mask) {
        if ((mask & 1) != 0) {
            original = state.original;
        }
        if ((mask & 2) != 0) {
            draft = state.draft;
        }
        // A set bit 4 keeps the flag, while a clear bit forces it to true, so copy$default can
        // never reset it to false.
        boolean changedElsewhere = (mask & 4) != 0 ? state.changedElsewhere : true;
        // These checks run after the mask fills in defaults. A null argument therefore fails only
        // when its mask bit is clear.
        Intrinsics.checkNotNullParameter(original, "original");
        Intrinsics.checkNotNullParameter(draft, "draft");
        return new SunrisePageState(original, draft, changedElsewhere);
    }

    /**
     * Compares draft with original using equals, so undoing every edit makes this false again.
     */
    public final boolean hasChanges() {
        return !Intrinsics.areEqual(this.draft, this.original);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SunrisePageState)) {
            return false;
        }
        SunrisePageState sunrisePageState = (SunrisePageState) obj;
        return Intrinsics.areEqual(this.original, sunrisePageState.original) && Intrinsics.areEqual(this.draft, sunrisePageState.draft) && this.changedElsewhere == sunrisePageState.changedElsewhere;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.changedElsewhere) + ((this.draft.hashCode() + (this.original.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "SunrisePageState(original=" + this.original + ", draft=" + this.draft + ", changedElsewhere=" + this.changedElsewhere + ")";
    }
}
