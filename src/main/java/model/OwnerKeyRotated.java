/*
 * Carries the keychain's answer to a key rotation: the new owner key as byte values, or null when
 * a step failed. equals and hashCode compare the key list by content and treat null as a value of
 * its own.
 */
package model;

import java.util.List;

import app.lamp2.ReloadedBase;

/**
 * Keychain answer to RotateOwnerKey: the new owner key, or null when a step failed.
 */
public final class OwnerKeyRotated implements ReloadedBase {
    public final List key;

    public OwnerKeyRotated(List key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OwnerKeyRotated)) {
            return false;
        }
        List a = this.key;
        List b = ((OwnerKeyRotated) other).key;
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public final int hashCode() {
        // A null key hashes to 0, which agrees with the null-aware equals.
        return key == null ? 0 : key.hashCode();
    }

    @Override
    public final String toString() {
        return "OwnerKeyRotated(key=" + key + ")";
    }
}
