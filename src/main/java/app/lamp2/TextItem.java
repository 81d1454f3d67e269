/*
 * Action carrying new text for one NameTarget. Equality needs the same target constant and equal
 * text, and hashCode needs both fields non-null.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class TextItem implements Action2 {
    public final NameTarget target;
    public final String text;

    public TextItem(NameTarget target, String text) {
        this.target = target;
        this.text = text;
    }

    public int hashCode() {
        return this.text.hashCode() + (this.target.hashCode() * 31);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextItem)) {
            return false;
        }
        TextItem textItem = (TextItem) other;
        return this.target == textItem.target && Intrinsics.areEqual(this.text, textItem.text);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Text(target=");
        sb.append(this.target);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(')');
        return sb.toString();
    }
}
