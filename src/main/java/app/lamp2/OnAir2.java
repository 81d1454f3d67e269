/*
 * Lamp value holding one string key, printed by toString as OnAir. Equality is by key.
 */
package app.lamp2;

import java.util.Objects;

public final class OnAir2 implements app.lamp2.LampValue {

    public final String key;

    public OnAir2(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnAir2)) {
            return false;
        }
        OnAir2 other = (OnAir2) o;
        if (!Objects.equals(key, other.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // key must be non-null here, though equals accepts null through Objects.equals.
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return "OnAir(key=" + key + ")";
    }
}
