/*
 * Holds the values one advanced-settings screen shows, as an immutable record with value equality:
 * a help list, power rows, a lamp-clock toggle, a problem-report button with its note, and a
 * disabled reason. equals, hashCode and toString each cover all six fields, and toString also
 * prints two fixed texts that are not fields.
 */
package app.lamp2;

import common.Formatter;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AdvancedScreen {
    public final List powerHelp;
    public final ArrayList powerRows;
    public final ToggleModel lampClock;
    public final ButtonModel problemReport;
    public final String problemReportNote;
    public final String disabledReason;

    /**
     * Only powerHelp is null-checked here, yet equals and hashCode call methods on powerRows,
     * lampClock and problemReport directly, so callers must pass non-null values for those three;
     * the two strings may be null.
     */
    public AdvancedScreen(List powerHelp, ArrayList powerRows, ToggleModel lampClock, ButtonModel problemReport, String problemReportNote, String disabledReason) {
        Intrinsics.checkNotNullParameter(powerHelp, "powerHelp");
        this.powerHelp = powerHelp;
        this.powerRows = powerRows;
        this.lampClock = lampClock;
        this.problemReport = problemReport;
        this.problemReportNote = problemReportNote;
        this.disabledReason = disabledReason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdvancedScreen)) {
            return false;
        }
        AdvancedScreen advancedScreen = (AdvancedScreen) obj;
        if (!Intrinsics.areEqual(this.powerHelp, advancedScreen.powerHelp) || !this.powerRows.equals(advancedScreen.powerRows) || !this.lampClock.equals(advancedScreen.lampClock) || !this.problemReport.equals(advancedScreen.problemReport) || !Intrinsics.areEqual(this.problemReportNote, advancedScreen.problemReportNote) || !Intrinsics.areEqual(this.disabledReason, advancedScreen.disabledReason)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31; the literal constants are the
        // same for every instance, so they never make two equal screens hash differently.
        int hashCode = (this.problemReport.hashCode() + ((((this.lampClock.hashCode() + ((this.powerRows.hashCode() + Formatter.hashList(this.powerHelp, -1591468224, 31)) * 31)) * 31) + 921971686) * 31)) * 31;
        int i = 0;
        int hashCode2;
        String str = this.problemReportNote;
        // A null note or reason adds 0, matching equals, which treats two nulls as equal through
        // Intrinsics.areEqual.
        if (str == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = str.hashCode();
        }
        int i2 = (hashCode + hashCode2) * 31;
        String str2 = this.disabledReason;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return i2 + i;
    }

    public final String toString() {
        return "AdvancedScreen(powerTitle=Power limit, powerHelp=" + this.powerHelp + ", powerRows=" + this.powerRows + ", lampClock=" + this.lampClock + ", lampClockText=When the lamp loses power, it forgets the time. Sunrise and schedules need the time. With this on, the lamp blinks once a minute after a power cut, until you open the app nearby., problemReport=" + this.problemReport + ", problemReportNote=" + this.problemReportNote + ", disabledReason=" + this.disabledReason + ")";
    }
}
