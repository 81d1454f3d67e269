/*
 * Action that picks the sunrise target: it holds one Target, and equality, hash and printed text
 * all come from it.
 */
package app.lamp2;

import java.util.Objects;

/**
 * Action holding a Target. Equality follows target, which must be non-null for hashCode.
 */
public final class SelectSunriseTarget implements app.lamp2.Action2 {

    public final app.lamp2.Target target;

    /**
     * Stores the target as given with no null check; equals accepts a null target, two nulls
     * counting as equal.
     */
    public SelectSunriseTarget(app.lamp2.Target target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectSunriseTarget)) {
            return false;
        }
        SelectSunriseTarget other = (SelectSunriseTarget) o;
        // Objects.equals is null-tolerant and otherwise defers to Target.equals.
        if (!Objects.equals(target, other.target)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return target.hashCode();
    }

    @Override
    public final String toString() {
        // Prints "SunriseTarget", not the class name.
        return "SunriseTarget(target=" + target + ")";
    }
}
