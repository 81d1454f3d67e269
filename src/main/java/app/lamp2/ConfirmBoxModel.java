/*
 * Immutable value holding what a confirmation box shows: a title, its body lines, and confirm,
 * cancel and an optional alt button. Equality, hashing and the text form all cover the same five
 * fields. Two models built from equal parts therefore compare equal.
 */
package app.lamp2;

import format.Formatter;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmBoxModel {
    /**
     * May be null: hashCode maps a null alt to 0 and equals compares it null-safely. Title, lines,
     * confirm and cancel must be non-null, because hashCode calls their own hashCode directly.
     */
    public final ButtonModel alt;
    public final ButtonModel cancel;
    public final ButtonModel confirm;
    public final List lines;
    public final String title;

    public ConfirmBoxModel(String title, List lines, ButtonModel confirm, ButtonModel cancel, ButtonModel alt) {
        this.title = title;
        this.lines = lines;
        this.confirm = confirm;
        this.cancel = cancel;
        this.alt = alt;
    }

    public int hashCode() {
        ButtonModel buttonModel = this.alt;
        // Folds title, lines, confirm, cancel and alt in that order, multiplying the running value
        // by 31 before adding each next field. The lines list goes through Formatter.hashList,
        // seeded with the title hash times 31.
        return (buttonModel == null ? 0 : buttonModel.hashCode()) + ((this.cancel.hashCode() + ((this.confirm.hashCode() + Formatter.hashList(this.lines, this.title.hashCode() * 31, 31)) * 31)) * 31);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmBoxModel)) {
            return false;
        }
        ConfirmBoxModel confirmBoxModel = (ConfirmBoxModel) other;
        // Intrinsics.areEqual is a null-safe equals, so each field is compared with its own
        // equals, and lines as List.equals defines.
        return Intrinsics.areEqual(this.title, confirmBoxModel.title) && Intrinsics.areEqual(this.lines, confirmBoxModel.lines) && Intrinsics.areEqual(this.confirm, confirmBoxModel.confirm) && Intrinsics.areEqual(this.cancel, confirmBoxModel.cancel) && Intrinsics.areEqual(this.alt, confirmBoxModel.alt);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ConfirmBoxModel(title=");
        sb.append(this.title);
        sb.append(", lines=");
        sb.append(this.lines);
        sb.append(", confirm=");
        sb.append(this.confirm);
        sb.append(", cancel=");
        sb.append(this.cancel);
        sb.append(", alt=");
        sb.append(this.alt);
        sb.append(')');
        return sb.toString();
    }
}
