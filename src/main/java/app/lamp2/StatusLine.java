/*
 * Pairs a line of text with an optional ButtonModel; equality and hashing cover both, and a
 * missing button hashes as 0.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class StatusLine {
    public final String text;
    public final ButtonModel button;

    public StatusLine(String text, ButtonModel button) {
        // Only text is required; button may be null, and equals then matches only another null
        // button through Intrinsics.areEqual.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.button = button;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StatusLine)) return false;
        StatusLine o = (StatusLine) other;
        if (!Intrinsics.areEqual(text, o.text)) return false;
        if (!Intrinsics.areEqual(button, o.button)) return false;
        return true;
    }

    public final int hashCode() {
        int result = text.hashCode() * 31;
        ButtonModel model = button;
        // Delegates to ButtonModel.hashCode, so every button field affects this hash.
        return result + (model != null ? model.hashCode() : 0);
    }

    public final String toString() {
        return (new StringBuilder()).append("StatusLine(text=").append(text).append(", button=").append(button).append(")").toString();
    }
}
