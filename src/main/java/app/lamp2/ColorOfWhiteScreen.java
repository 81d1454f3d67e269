/*
 * Screen model for picking the colour of white light. It holds a raw list of choices, notes and an
 * optional reason the choice is disabled. The intro sentence is fixed and lives only in toString
 * and the hash seed.
 */
package app.lamp2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ColorOfWhiteScreen {
    /**
     * Raw ArrayList, so nothing checks the element type.
     */
    public final ArrayList choices;
    public final List<String> notes;
    public final String disabledReason;

    public ColorOfWhiteScreen(ArrayList choices, List<String> notes, String disabledReason) {
        this.choices = choices;
        this.notes = notes;
        this.disabledReason = disabledReason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ColorOfWhiteScreen) {
                ColorOfWhiteScreen other = (ColorOfWhiteScreen) o;
                // choices and notes are called directly in equals and hashCode, so both must be
                // non-null; only disabledReason may be null.
                if (choices.equals(other.choices) && notes.equals(other.notes)
                        && Objects.equals(disabledReason, other.disabledReason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // -1859214935 covers the fixed intro text
        int result = (choices.hashCode() - 1859214935) * 31;
        result = (notes.hashCode() + result) * 31;
        String disabledReason = this.disabledReason;
        return result + (disabledReason == null ? 0 : disabledReason.hashCode());
    }

    @Override
    public final String toString() {
        return "ColorOfWhiteScreen(intro=White light can be warm or cool., choices=" + choices + ", notes=" + notes
                + ", disabledReason=" + disabledReason + ")";
    }
}
