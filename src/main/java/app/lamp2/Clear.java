/*
 * ShareAction value holding one int slot, and two instances are equal exactly when their slots
 * match. Integer.hashCode returns the int itself, so the hash is the slot number: new
 * Clear(3).hashCode() is 3.
 */
package app.lamp2;

public final class Clear implements app.lamp2.ShareAction {
    
    // # properties
    public final int slot;
    
    // # constructor
    public Clear(int slot) {
        this.slot = slot;
    }
    
    // # methods
    @Override
    public final String toString() {
        return "Clear(slot=" + slot + ")";
    }
    @Override
    public final int hashCode() {
        return Integer.hashCode(slot);
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.lamp2.Clear)) {
            return false;
        }
        final app.lamp2.Clear other = (app.lamp2.Clear) obj;
        if (this.slot != other.slot) {
            return false;
        }
        return true;
    }
}
