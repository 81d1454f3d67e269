/*
 * Stateless singleton action for "Use my lamps": INSTANCE is the only value made, equality goes by
 * type, and the hash is a fixed constant.
 */
package app.lamp2;

/**
 * "Use my lamps" on the join screen: this phone takes the lamps found on another phone.
 */
public final class UseMine implements Action2 {
    public static final UseMine INSTANCE = new UseMine();

    private UseMine() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof UseMine;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 1480277389;
    }

    @Override
    public final String toString() {
        return "UseMine";
    }
}
