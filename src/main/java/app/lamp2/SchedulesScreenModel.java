/*
 * Immutable view model for the schedules screen, holding the rows, the add button, the status
 * lines and the footer as given. equals and hashCode go over the same six fields in constructor
 * order, tolerating null in the four nullable ones, so two models with equal fields always hash
 * alike. The fixed intro line has no field, which is why it shows up only as printed text and as a
 * constant term in the hash.
 */
package app.lamp2;

import common.Formatter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Model for the schedules screen; the fixed intro line appears only in toString and as a constant
 * in the hash. add, fullLine, saveReason and changedLine may be null, while rows and footer are
 * used directly.
 */
public final class SchedulesScreenModel {
    
    // # properties
    public final java.lang.String changedLine;
    /**
     * Compared with equals and hashed with no null check, so a null footer makes equals and
     * hashCode throw.
     */
    public final java.lang.String footer;
    /**
     * Like footer, used directly in equals and hashCode, so it must be non-null there.
     */
    public final java.util.ArrayList rows;
    public final app.lamp2.ButtonModel add;
    public final java.lang.String fullLine;
    public final java.lang.String saveReason;
    
    // # constructor
    public SchedulesScreenModel(java.util.ArrayList rows, app.lamp2.ButtonModel add, java.lang.String fullLine, java.lang.String footer, java.lang.String saveReason, java.lang.String changedLine) {
        // The constructor checks nothing; a null rows or footer shows up only when equals or
        // hashCode runs.
        super();
        this.rows = rows;
        this.add = add;
        this.fullLine = fullLine;
        this.footer = footer;
        this.saveReason = saveReason;
        this.changedLine = changedLine;
    }
    @Override
    public final String toString() {
        return "SchedulesScreen(intro=Change the lamp automatically at a set time., rows=" + rows + ", add=" + add + ", fullLine=" + fullLine + ", footer=" + footer + ", saveReason=" + saveReason + ", changedLine=" + changedLine + ")";
    }
    @Override
    public final int hashCode() {
        // The intro text is fixed, so its part of the hash is a constant
        int i = (rows.hashCode() + 1809296419) * 31;
        // Each nullable field adds 0 when null, so two models with the same null fields still hash
        // alike.
        int i1 = (i + (add == null ? 0 : add.hashCode())) * 31;
        // footer is folded in through Formatter.combineString at the same place equals compares
        // it, between fullLine and saveReason.
        int g = Formatter.combineString((i1 + (fullLine == null ? 0 : fullLine.hashCode())) * 31, 31, footer);
        int i2 = (g + (saveReason == null ? 0 : saveReason.hashCode())) * 31;
        return i2 + (changedLine != null ? changedLine.hashCode() : 0);
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.lamp2.SchedulesScreenModel)) {
            return false;
        }
        final app.lamp2.SchedulesScreenModel other = (app.lamp2.SchedulesScreenModel) obj;
        // Fields are compared in constructor order; rows and footer use equals directly and throw
        // if null, the others use a null-tolerant comparison.
        if (!this.rows.equals(other.rows)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.add, other.add)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullLine, other.fullLine)) {
            return false;
        }
        if (!this.footer.equals(other.footer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saveReason, other.saveReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.changedLine, other.changedLine)) {
            return false;
        }
        return true;
    }
}
