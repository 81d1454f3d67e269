/*
 * Singleton route for one page: INSTANCE is the only value made, equality goes by type alone, and
 * the hash is a fixed constant, so route comparisons need no fields.
 */
package app.lamp2;

/**
 * The "addLamp" page. There is one of it, so PageRoute.route() compares with INSTANCE.
 */
public final class RoomLink implements PageRoute {
    public static final RoomLink INSTANCE = new RoomLink();

    private RoomLink() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof RoomLink;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -108911723;
    }

    @Override
    public final String toString() {
        return "RoomLink";
    }
}
