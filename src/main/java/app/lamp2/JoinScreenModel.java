/*
 * Immutable view model for a join screen. It holds a title, an optional line, the getCode flag,
 * two button models (buttonModel and getNew), a confirmation box model and an optional failed
 * text. equals and hashCode cover all seven fields in the same order, so two models built from the
 * same values are interchangeable.
 */
package app.lamp2;

import format.Formatter;
import kotlin.jvm.internal.Intrinsics;

public final class JoinScreenModel {
    public final ButtonModel buttonModel;
    public final ConfirmBoxModel box;
    public final String failed;
    public final boolean getCode;
    public final ButtonModel getNew;
    public final String line;
    public final String title;

    public JoinScreenModel(String title, String line, boolean getCode, ButtonModel buttonModel, ButtonModel getNew, ConfirmBoxModel box, String failed) {
        this.title = title;
        this.line = line;
        this.getCode = getCode;
        this.buttonModel = buttonModel;
        this.getNew = getNew;
        this.box = box;
        this.failed = failed;
    }

    @Override
    public String toString() {
        // The printed labels differ from the field names: getCode prints as spinner, buttonModel
        // as use, getNew as fresh and box as confirm.
        return "JoinScreen(title=" + this.title + ", line=" + this.line + ", spinner=" + this.getCode + ", use=" + this.buttonModel + ", fresh=" + this.getNew + ", confirm=" + this.box + ", failed=" + this.failed + ")";
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (!(o instanceof JoinScreenModel)) return false;
        JoinScreenModel other = (JoinScreenModel) o;
        // title is compared with a direct equals call and hashed without a check, so it must be
        // non-null. Every other reference field goes through the null-tolerant Intrinsics.areEqual
        // and may be null.
        if (!title.equals(other.title)) return false;
        if (!Intrinsics.areEqual(line, other.line)) return false;
        if (getCode != other.getCode) return false;
        if (!Intrinsics.areEqual(buttonModel, other.buttonModel)) return false;
        if (!Intrinsics.areEqual(getNew, other.getNew)) return false;
        if (!Intrinsics.areEqual(box, other.box)) return false;
        if (!Intrinsics.areEqual(failed, other.failed)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = title.hashCode() * 31;
        // getCode is folded in through Formatter.boolHash between the line term and the
        // buttonModel term, which keeps the same field order that equals checks.
        result = Formatter.boolHash((result + ((line != null) ? line.hashCode() : 0)) * 31, 31, getCode);
        result = (result + ((buttonModel != null) ? buttonModel.hashCode() : 0)) * 31;
        result = (result + ((getNew != null) ? getNew.hashCode() : 0)) * 31;
        result = (result + ((box != null) ? box.hashCode() : 0)) * 31;
        return result + ((failed != null) ? failed.hashCode() : 0);
    }
}
