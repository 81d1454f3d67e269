/*
 * Action carrying an ArrayList named bitmap, with equality and hashing delegated to the list, so
 * element order and element equality decide matches.
 */
package app.lamp2;

import java.util.ArrayList;

public final class SaveUsedGroups implements Action {
    public final ArrayList bitmap;

    public SaveUsedGroups(ArrayList bitmap) {
        // The list is stored by reference, so later changes the caller makes to it show through
        // this object's equals and hashCode.
        this.bitmap = bitmap;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SaveUsedGroups)) return false;
        SaveUsedGroups o = (SaveUsedGroups) other;
        if (!bitmap.equals(o.bitmap)) return false;
        return true;
    }

    public final int hashCode() {
        return bitmap.hashCode();
    }

    public final String toString() {
        return (new StringBuilder()).append("SaveUsedGroups(bitmap=").append(bitmap).append(")").toString();
    }
}
