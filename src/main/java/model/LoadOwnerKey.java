/*
 * A stateless keychain command that reads the stored owner key, or creates one when none is
 * stored; the answer arrives as a separate result action. INSTANCE is the only object and equality
 * goes by type.
 */
package model;

import app.lamp2.Action;

/**
 * Keychain command: read the owner key, or make one and file it when none is stored. The router answers
 * with OwnerKeyFound or OwnerKeyCreated.
 */
public final class LoadOwnerKey implements Action {
    public static final LoadOwnerKey INSTANCE = new LoadOwnerKey();

    private LoadOwnerKey() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof LoadOwnerKey;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -1183741486;
    }

    @Override
    public final String toString() {
        return "LoadOwnerKey";
    }
}
