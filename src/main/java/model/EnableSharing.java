/*
 * A stateless keychain command that flags the keychain as shared; no result action comes back for
 * it. INSTANCE is the only object, and equals and hashCode ignore everything but the type.
 */
package model;

import app.lamp2.Action;

/**
 * Keychain command: mark the keychain as shared ("sharing-v1"). It has no answer.
 */
public final class EnableSharing implements Action {
    public static final EnableSharing INSTANCE = new EnableSharing();

    private EnableSharing() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof EnableSharing;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -322311751;
    }

    @Override
    public final String toString() {
        return "EnableSharing";
    }
}
