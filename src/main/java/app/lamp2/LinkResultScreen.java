/*
 * Immutable view model for a link result screen, compared field by field in order and stopping at
 * the first difference. title must be non-null, while line and button may be null.
 */
package app.lamp2;

import hashing.Formatter;
import kotlin.jvm.internal.Intrinsics;

/** Link result screen: a title, an optional line, a spinner flag and an optional button. */
public final class LinkResultScreen {
    public final String line;
    public final boolean spinner;
    public final String title;
    public final ButtonModel button;

    public LinkResultScreen(String title, String line, boolean spinner, ButtonModel button) {
        // Only title is checked here. line and button are stored as given, and equals and hashCode
        // both accept null for them.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.line = line;
        this.spinner = spinner;
        this.button = button;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkResultScreen)) {
            return false;
        }
        LinkResultScreen that = (LinkResultScreen) other;
        if (!(Intrinsics.areEqual(this.title, that.title))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.line, that.line))) {
            return false;
        }
        if (this.spinner != that.spinner) {
            return false;
        }
        return Intrinsics.areEqual(this.button, that.button);
    }

    public int hashCode() {
        // A null line or button counts as 0. Title and line fold with multiplier 31, then
        // Formatter.hashBoolean mixes in the spinner flag before the button's hash is added, so
        // the result stays consistent with equals.
        int i = ((this.title.hashCode() * 31) + (this.line == null ? 0 : this.line.hashCode())) * 31;
        int iHash = Formatter.hashBoolean(i, 31, this.spinner);
        ButtonModel buttonModel = this.button;
        return iHash + (buttonModel != null ? buttonModel.hashCode() : 0);
    }

    public String toString() {
        return "LinkResultScreen(title=" + this.title + ", line=" + this.line + ", spinner=" + this.spinner + ", button=" + this.button + ")";
    }
}
