/*
 * A stateless keychain command asking for every stored key to be read again, answered by a
 * separate reading action. INSTANCE is unique, with equality by type and a fixed hash.
 */
package model;

import app.lamp2.Action;

/**
 * Keychain command: read all keys again; the router answers with ReloadedReading.
 */
public final class QueryKeyStatus implements Action {
    public static final QueryKeyStatus INSTANCE = new QueryKeyStatus();

    private QueryKeyStatus() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof QueryKeyStatus;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 1201343337;
    }

    @Override
    public final String toString() {
        return "QueryKeyStatus";
    }
}
