/*
 * Immutable page state keyed by an int id, with a name draft, an optional renamed-to value and a
 * remove-confirmation flag; equality, hash and text use all four fields. copy derives the next
 * state while the id stays fixed.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;


public final class LampPageState {
    public final int id;
    public final String nameDraft;
    public final boolean confirmingRemove;
    public final String renamedTo;
    /**
     * The constructor takes renamedTo before confirmingRemove, the reverse of field order, so
     * positional calls must follow this signature.
     */
    public LampPageState(int id, String nameDraft, String renamedTo, boolean confirmingRemove) {
        this.id = id;
        this.nameDraft = nameDraft;
        this.confirmingRemove = confirmingRemove;
        this.renamedTo = renamedTo;
    }

    @Override
    public final boolean equals(Object o) {
        if (this  != o) {
            if (o instanceof LampPageState) {
                LampPageState other = (LampPageState) o;
                if (this.id == other.id && Intrinsics.areEqual(this.nameDraft, other.nameDraft) && this.confirmingRemove == other.confirmingRemove && Intrinsics.areEqual(this.renamedTo, other.renamedTo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.id);
        result = result * 31 + this.nameDraft.hashCode();
        result = result * 31 + Boolean.hashCode(this.confirmingRemove);
        result = result * 31 + (this.renamedTo == null ? 0 : this.renamedTo.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LampPageState(id=");
        sb.append(this.id);
        sb.append(", nameDraft=");
        sb.append(this.nameDraft);
        sb.append(", confirmingRemove=");
        sb.append(this.confirmingRemove);
        sb.append(", renamedTo=");
        sb.append(this.renamedTo);
        sb.append(")");
        return sb.toString();
    }

    /** Copy helper: each set bit in {@code mask} keeps the matching field of {@code state}
     *  instead of the argument; the id is always kept. */
    public static LampPageState copy(LampPageState state, String nameDraft, boolean confirmingRemove, String renamedTo, int mask) {
        // Bit 1 is never tested because id has no parameter; for example mask 6 keeps the old
        // nameDraft and confirmingRemove and takes renamedTo from the argument, which may be null.
        int id2 = state.id;
        if ((mask & 2) != 0) {
            nameDraft=state.nameDraft;
        }
        boolean confirmingRemove2 = (mask & 4) != 0 ? state.confirmingRemove : confirmingRemove;
        String renamedTo2 = (mask & 8) != 0 ? state.renamedTo : renamedTo;
        // Checked after merging, so a null nameDraft argument passes when bit 2 keeps the old
        // draft.
        Intrinsics.checkNotNullParameter(nameDraft, "nameDraft");
        return new LampPageState(id2, nameDraft, renamedTo2, confirmingRemove2);
    }
}
