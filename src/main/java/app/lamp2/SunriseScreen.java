/*
 * Immutable sunrise settings screen: a toggle, explanation lines, optional options, an optional
 * save reason and an optional changed line. The footer text is not a field. It appears only as a
 * literal in toString and as a constant term in hashCode, so it never affects equals.
 */
package app.lamp2;

import java.util.ArrayList;
import util.Formatter;
import kotlin.jvm.internal.Intrinsics;

public final class SunriseScreen {
    public final ToggleModel use;
    public final ArrayList explain;
    public final SunriseOptions options;
    public final String saveReason;
    public final String changedLine;

    /**
     * There are no null checks here. equals and hashCode call methods on use and explain, so those
     * two must be non-null. The other three may be null.
     */
    public SunriseScreen(ToggleModel use, ArrayList explain, SunriseOptions options, String saveReason, String changedLine) {
        this.use = use;
        this.explain = explain;
        this.options = options;
        this.saveReason = saveReason;
        this.changedLine = changedLine;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SunriseScreen)) {
            return false;
        }
        SunriseScreen that = (SunriseScreen) other;
        return this.use.equals(that.use)
                && this.explain.equals(that.explain)
                && Intrinsics.areEqual(this.options, that.options)
                && Intrinsics.areEqual(this.saveReason, that.saveReason)
                && Intrinsics.areEqual(this.changedLine, that.changedLine);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, so field
        // order changes the result.
        int h = this.use.hashCode();
        h = h * 31 + this.explain.hashCode();
        SunriseOptions options = this.options;
        // Null options, saveReason or changedLine each add 0 at their step.
        h = h * 31 + (options == null ? 0 : options.hashCode());
        // constant footer term
        h = h * 31 - 1748867464;
        String saveReason = this.saveReason;
        h = h * 31 + (saveReason == null ? 0 : saveReason.hashCode());
        String changedLine = this.changedLine;
        return h * 31 + (changedLine != null ? changedLine.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The footer literal is written out again here. Editing it leaves the constant on the
        // footer hash line unchanged.
        return Formatter.concat(new StringBuilder("SunriseScreen(use=")
                .append(this.use)
                .append(", explain=")
                .append(this.explain)
                .append(", options=")
                .append(this.options)
                .append(", footer=")
                .append("After your wake-up time, the lamp stays on for 60 minutes, then it turns off. The app sets the lamp's clock each time you open the app near the lamp. If the lamp loses power, its clock resets; open the app again near the lamp.")
                .append(", saveReason=")
                .append(this.saveReason)
                .append(", changedLine="), this.changedLine, ")");
    }
}
