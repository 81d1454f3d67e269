/*
 * Groups a heading, a list of choices and a hint string as one value, with equals and hashCode
 * over all three fields.
 */
package app.lamp2;

import b.b_2;
import java.util.ArrayList;

public final class RestoreSection {
    public final String heading;
    public final ArrayList choices;
    public final String hint;

    public RestoreSection(String heading, ArrayList choices, String hint) {
        this.heading = heading;
        this.choices = choices;
        this.hint = hint;
    }

    @Override
    public final boolean equals(Object o) {
        // A comparison with itself returns true at once; any other comparison calls equals on each
        // field of this object, so all three must be non-null.
        if (this != o) {
            if (!(o instanceof RestoreSection)) return false;
            RestoreSection other = (RestoreSection) o;
            if (!this.heading.equals(other.heading)) return false;
            if (!this.choices.equals(other.choices)) return false;
            if (!this.hint.equals(other.hint)) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines heading, choices and hint in that order, the same fields that equals compares.
        int h1 = (this.choices.hashCode() + (this.heading.hashCode() * 31)) * 31;
        return this.hint.hashCode() + h1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RestoreSection(heading=");
        sb.append(this.heading);
        sb.append(", choices=");
        sb.append(this.choices);
        sb.append(", hint=");
        return b_2.r(sb, this.hint, ")");
    }
}
