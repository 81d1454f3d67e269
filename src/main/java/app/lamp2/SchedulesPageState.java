/*
 * Immutable state for a schedules page: an original list, an edited draft, a nullable Integer open
 * and a flag for changes made elsewhere. isDirty reports whether the draft differs from the
 * original. copy$default builds variants that keep the fields chosen by a bit mask.
 */
package app.lamp2;

import common.Formatter;
import kotlin.jvm.internal.Intrinsics;

public final class SchedulesPageState {
    
    // # properties
    public final boolean changedElsewhere;
    public final java.util.List draft;
    public final java.lang.Integer open;
    public final java.util.List original;
    
    // # constructor
    public SchedulesPageState(java.util.List original, java.util.List draft, java.lang.Integer open, boolean changedElsewhere) {
        Intrinsics.checkNotNullParameter(original, "original");
        Intrinsics.checkNotNullParameter(draft, "draft");
        this.original = original;
        this.draft = draft;
        this.open = open;
        this.changedElsewhere = changedElsewhere;
    }
    
    // # methods
    public final boolean isDirty() {
        // This uses List equals, so a different list object holding the same elements in the same
        // order still counts as clean.
        return !Intrinsics.areEqual(draft, original);
    }
    /**
     * Each set bit keeps the old field instead of the passed argument: 1 for original, 2 for
     * draft, 4 for open and 8 for changedElsewhere. For example, mask 13 (1 | 4 | 8) takes only
     * the new draft and keeps everything else.
     */
    public static app.lamp2.SchedulesPageState copy$default(app.lamp2.SchedulesPageState schedulesPageState, java.util.List original, java.util.List draft, java.lang.Integer open, int i) {
        if ((i & 1) != 0) {
            original = schedulesPageState.original;
        }
        if ((i & 2) != 0) {
            draft = schedulesPageState.draft;
        }
        if ((i & 4) != 0) {
            open = schedulesPageState.open;
        }
        // Unless the mask keeps the old value, the copy is marked as changed elsewhere
        boolean changedElsewhere = true;
        if ((i & 8) != 0) {
            changedElsewhere = schedulesPageState.changedElsewhere;
        }
        // The arguments are checked again after the mask substitution, so a null original or draft
        // passed with its bit clear throws here.
        Intrinsics.checkNotNullParameter(original, "original");
        Intrinsics.checkNotNullParameter(draft, "draft");
        return new app.lamp2.SchedulesPageState(original, draft, open, changedElsewhere);
    }
    @Override
    public final String toString() {
        return "SchedulesPageState(original=" + original + ", draft=" + draft + ", open=" + open + ", changedElsewhere=" + changedElsewhere + ")";
    }
    @Override
    public final int hashCode() {
        int i = original.hashCode() * 31;
        // Hash order is original, then draft through Formatter.combineList, then open (0 when
        // null), then the flag.
        int i1 = Formatter.combineList(draft, i, 31);
        int i2 = (i1 + (open == null ? 0 : open.hashCode())) * 31;
        return Boolean.hashCode(changedElsewhere) + i2;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.lamp2.SchedulesPageState)) {
            return false;
        }
        final app.lamp2.SchedulesPageState other = (app.lamp2.SchedulesPageState) obj;
        if (!Intrinsics.areEqual(this.original, other.original)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.draft, other.draft)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.open, other.open)) {
            return false;
        }
        if (this.changedElsewhere != other.changedElsewhere) {
            return false;
        }
        return true;
    }
}
