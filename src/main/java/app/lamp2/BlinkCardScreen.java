/*
 * Holds one card screen as an immutable value: a SendStage, a title, display lines, a spinner flag
 * and buttons. equals and hashCode both go through the five fields in declaration order. Two
 * screens that differ only in the spinner flag are therefore unequal and usually hash differently.
 */
package app.lamp2;

import java.util.List;
import util.Formatter;
import kotlin.jvm.internal.Intrinsics;

public final class BlinkCardScreen {
    public final SendStage stage;
    public final String title;
    public final List lines;
    public final boolean spinner;
    public final List buttons;

    /**
     * title is not passed to Intrinsics.checkNotNullParameter like the other references, yet equals and hashCode call methods
     * on it, so callers must supply a non-null title.
     */
    public BlinkCardScreen(SendStage stage, String title, List lines, boolean spinner, List buttons) {
        // Each check throws before any field is assigned, so a rejected call never produces a
        // partly filled object.
        Intrinsics.checkNotNullParameter(stage, "stage");
        Intrinsics.checkNotNullParameter(lines, "lines");
        Intrinsics.checkNotNullParameter(buttons, "buttons");
        this.stage = stage;
        this.title = title;
        this.lines = lines;
        this.spinner = spinner;
        this.buttons = buttons;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlinkCardScreen)) {
            return false;
        }
        BlinkCardScreen that = (BlinkCardScreen) other;
        // stage is compared with ==, so two screens match only when they hold the same stage
        // instance. lines and buttons go through Intrinsics.areEqual, which defers to the lists'
        // own equals.
        return this.stage == that.stage
                && this.title.equals(that.title)
                && Intrinsics.areEqual(this.lines, that.lines)
                && this.spinner == that.spinner
                && Intrinsics.areEqual(this.buttons, that.buttons);
    }

    @Override
    public final int hashCode() {
        // The stage hash times 31 seeds the running value, and each Formatter call then receives
        // that value and 31. The buttons hash is added last without a further multiply.
        int h = Formatter.hashString(this.stage.hashCode() * 31, 31, this.title);
        h = Formatter.hashBoolean(Formatter.hashList(this.lines, h, 31), 31, this.spinner);
        return this.buttons.hashCode() + h;
    }

    @Override
    public final String toString() {
        return "BlinkCardScreen(stage=" + this.stage + ", title=" + this.title + ", lines=" + this.lines + ", spinner=" + this.spinner + ", buttons=" + this.buttons + ")";
    }
}
