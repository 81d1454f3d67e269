/*
 * Singleton route for the schedules page: INSTANCE is the only value made, equality goes by type
 * alone, and the fixed hash keeps equal routes hashing alike.
 */
package app.lamp2;

/**
 * The "schedules" page. There is one of it, so PageRoute.route() compares with INSTANCE.
 */
public final class SchedulesRoute implements PageRoute {
    public static final SchedulesRoute INSTANCE = new SchedulesRoute();

    private SchedulesRoute() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof SchedulesRoute;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 12182285;
    }

    @Override
    public final String toString() {
        return "SchedulesRoute";
    }
}
