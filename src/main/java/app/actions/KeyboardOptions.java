/*
 * Value holder for capitalization, auto-correct and IME action settings, built from a bit mask and
 * compared on all three fields.
 */
package app.actions;

import app.input.ImeActionNames;
import app.input.KeyboardCapitalization;
import kotlin.jvm.internal.Intrinsics;
import app.keyboard.KeyboardTypeNames;
import app.outline.Outlined;

public final class KeyboardOptions {
    public final Boolean autoCorrectEnabled;
    public final int imeAction;
    public final int capitalization;

    /**
     * Each set bit selects -1 or null in place of the built-in value: bit 0 for capitalization
     * (else 3), bit 1 for autoCorrectEnabled (else FALSE), bit 3 for imeAction (else 7). A mask of
     * 0 gives 3, FALSE and 7; a mask of 9 gives -1, FALSE and -1.
     */
    public KeyboardOptions(int i) {
        int i2 = -1;
        Boolean bool = Boolean.FALSE;
        this.capitalization = (i & 1) != 0 ? i2 : 3;
        this.autoCorrectEnabled = (i & 2) != 0 ? null : bool;
        this.imeAction = (i & 8) != 0 ? i2 : 7;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyboardOptions)) {
            return false;
        }
        KeyboardOptions keyboardOptions = (KeyboardOptions) obj;
        return this.capitalization == keyboardOptions.capitalization && Intrinsics.areEqual(this.autoCorrectEnabled, keyboardOptions.autoCorrectEnabled) && this.imeAction == keyboardOptions.imeAction;
    }

    public final int hashCode() {
        int i = Integer.hashCode(this.capitalization) * 31;
        Boolean autoCorrectEnabled = this.autoCorrectEnabled;
        // A null autoCorrectEnabled hashes as 0, in line with Intrinsics.areEqual treating two
        // nulls as equal.
        int hash = Outlined.hashStep(0, (i + (autoCorrectEnabled != null ? autoCorrectEnabled.hashCode() : 0)) * 31, 31);
        return Outlined.hashStep(this.imeAction, hash, 29791);
    }

    public final String toString() {
        // The keyboard type is always reported as name(0), because no field stores one.
        return "KeyboardOptions(capitalization=" + KeyboardCapitalization.name(this.capitalization) + ", autoCorrectEnabled=" + this.autoCorrectEnabled + ", keyboardType=" + KeyboardTypeNames.name(0) + ", imeAction=" + ImeActionNames.name(this.imeAction) + ", platformImeOptions=null" + "showKeyboardOnFocus=null, hintLocales=null)";
    }
}
