/*
 * Reload result carrying the found owner key as a list of integers. It is compared and hashed by
 * that list, so the list must be non-null.
 */
package app.lamp2;

import java.util.ArrayList;
import java.util.List;

public final class OwnerKeyFound implements app.lamp2.ReloadedBase {

    public final ArrayList<Integer> key;

    public OwnerKeyFound(ArrayList<Integer> key) {
        this.key = key;
    }

    /**
     * Returns the stored list itself, so changes made through it also change this object and its
     * hash.
     */
    public final List<Integer> getKey() {
        return key;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof OwnerKeyFound) {
                OwnerKeyFound other = (OwnerKeyFound) o;
                if (key.equals(other.key)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return "OwnerKeyFound(key=" + key + ")";
    }
}
