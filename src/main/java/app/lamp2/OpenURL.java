/*
 * Action2 carrying one text string, compared, hashed and printed by that string alone.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class OpenURL implements Action2 {
    public final String text;

    public OpenURL(String text) {
        // Null text is rejected here; the string is kept exactly as passed, with no parsing or
        // validation in this class.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OpenURL)) return false;
        OpenURL o = (OpenURL) other;
        if (!Intrinsics.areEqual(text, o.text)) return false;
        return true;
    }

    public final int hashCode() {
        return text.hashCode();
    }

    public final String toString() {
        return (new StringBuilder()).append("OpenURL(text=").append(text).append(")").toString();
    }
}
