package app.lamp2;

import java.util.List;
import util.Formatter;
import kotlin.jvm.internal.Intrinsics;

public final class Reduction {
    public final AppState state;
    public final List effects;
    public final boolean accepted;

    public Reduction(AppState state, List effects, boolean accepted) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        this.effects = effects;
        this.accepted = accepted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Reduction)) {
            return false;
        }
        Reduction that = (Reduction) other;
        // effects is dereferenced here and in hashCode but, unlike state, is not passed to Intrinsics.checkNotNullParameter,
        // so callers must pass a list. A different accepted flag alone makes two reductions
        // unequal.
        return Intrinsics.areEqual(this.state, that.state)
                && this.effects.equals(that.effects)
                && this.accepted == that.accepted;
    }

    @Override
    public final int hashCode() {
        int h = this.state.hashCode() * 31;
        h = Formatter.hashList(this.effects, h, 31);
        return Boolean.hashCode(this.accepted) + h;
    }

    @Override
    public final String toString() {
        return "Reduction(state=" + this.state + ", effects=" + this.effects + ", accepted=" + this.accepted + ")";
    }
}
