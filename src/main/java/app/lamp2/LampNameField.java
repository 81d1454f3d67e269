/*
 * Model of a text field for editing a name, pairing the NameTarget it edits with the current text.
 * The placeholder and character limit are not stored: toString reports them as fixed values, and
 * only target and text decide equality.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class LampNameField {
    public final NameTarget target;
    public final String text;

    public LampNameField(NameTarget target, String text) {
        this.target = target;
        this.text = text;
    }

    /**
     * target and text must be non-null here. Since the other terms are constants, objects that are
     * equal under equals still get equal hashes.
     */
    public int hashCode() {
        // The fixed placeholder and the limit of 24 characters are part of the hash.
        return Integer.hashCode(24) + (((this.text.hashCode() + (this.target.hashCode() * 31)) * 31 - 1480630349) * 31);
    }

    public boolean equals(Object other) {
        boolean z = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof LampNameField)) {
            return false;
        }
        LampNameField lampNameField = (LampNameField) other;
        // target is an enum, so identity comparison is enough; text is compared with a null-safe
        // equals.
        if (this.target != lampNameField.target || !Intrinsics.areEqual(this.text, lampNameField.text)) {
            z = false;
        }
        return z;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TextFieldModel(target=");
        sb.append(this.target);
        sb.append(", text=");
        sb.append(this.text);
        // These values are literals, not read from fields, so they are the same for every
        // instance.
        sb.append(", placeholder=Lamp name, maxCharacters=24)");
        return sb.toString();
    }
}
