/*
 * Link outcome for a reset, holding a name. Two resets are equal when their names match, and the
 * hash is name.hashCode, so hashing needs a non-null name.
 */
package app.lamp2;

import java.util.Objects;

public final class Reset implements app.lamp2.LinkOutcome {

    public final String name;

    public Reset(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Reset)) {
            return false;
        }
        Reset other = (Reset) o;
        if (!Objects.equals(name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return "Reset(name=" + name + ")";
    }
}
