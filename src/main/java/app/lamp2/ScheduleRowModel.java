/*
 * Immutable view model for one schedule row: a numeric id, time text and summary, two flags, a
 * toggle button and an optional editor. equals compares the fields in declaration order and stops
 * at the first difference. hashCode folds the same fields with multiplier 31, so equal rows hash
 * alike.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

/** One schedule row: display strings, open state, a toggle, and an optional editor. */
public final class ScheduleRowModel {
    /**
     * Compared first in equals, so rows with different ids are rejected before any string
     * comparison.
     */
    public final int id;

    public final String timeText;

    public final String summary;
    public final boolean needsLamp;
    public final boolean isOpen;
    public final ButtonModel toggle;
    public final ScheduleEditorModel editor;

    public ScheduleRowModel(int id, String timeText, String summary, boolean needsLamp, boolean isOpen, ButtonModel toggle, ScheduleEditorModel editor) {
        // Only summary is checked here; timeText, toggle and editor are stored as given.
        Intrinsics.checkNotNullParameter(summary, "summary");
        this.id = id;
        this.timeText = timeText;
        this.summary = summary;
        this.needsLamp = needsLamp;
        this.isOpen = isOpen;
        this.toggle = toggle;
        this.editor = editor;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScheduleRowModel)) {
            return false;
        }
        ScheduleRowModel that = (ScheduleRowModel) other;
        if (this.id != that.id) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.timeText, that.timeText))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.summary, that.summary))) {
            return false;
        }
        if (this.needsLamp != that.needsLamp) {
            return false;
        }
        if (this.isOpen != that.isOpen) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.toggle, that.toggle))) {
            return false;
        }
        return Intrinsics.areEqual(this.editor, that.editor);
    }

    public int hashCode() {
        // id, timeText, summary and needsLamp fold left to right: each step multiplies the running
        // value by 31 before it adds the next field's hash.
        int iHashInt = ((((((Integer.hashCode(this.id) * 31) + this.timeText.hashCode()) * 31) + this.summary.hashCode()) * 31) + Boolean.hashCode(this.needsLamp)) * 31;
        int iHashCode = (((iHashInt + Boolean.hashCode(this.isOpen)) * 31) + this.toggle.hashCode()) * 31;
        ScheduleEditorModel editorModel = this.editor;
        // A missing editor contributes 0, so a row without an editor hashes the same as one whose
        // editor hash is 0.
        return iHashCode + (editorModel == null ? 0 : editorModel.hashCode());
    }

    public String toString() {
        return "ScheduleRowModel(id=" + this.id + ", timeText=" + this.timeText + ", summary=" + this.summary + ", needsLamp=" + this.needsLamp + ", isOpen=" + this.isOpen + ", toggle=" + this.toggle + ", editor=" + this.editor + ")";
    }
}
