/*
 * Carries the keychain's answer when a new owner key had to be made: a list of byte values, or
 * null on failure. Equality and hashing follow the list's contents, so two answers holding equal
 * keys compare equal.
 */
package model;

import java.util.List;

import app.lamp2.ReloadedBase;

/**
 * Keychain answer to LoadOwnerKey when no owner key was stored: the new 16-byte key, or null when
 * none could be made or stored.
 */
public final class OwnerKeyCreated implements ReloadedBase {
    public final List key;

    public OwnerKeyCreated(List key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OwnerKeyCreated)) {
            return false;
        }
        List a = this.key;
        List b = ((OwnerKeyCreated) other).key;
        // This comparison handles null: two null keys are equal, and a null key never equals a
        // non-null one.
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public final int hashCode() {
        return key == null ? 0 : key.hashCode();
    }

    @Override
    public final String toString() {
        return "OwnerKeyCreated(key=" + key + ")";
    }
}
