/*
 * Route value for one lamp's page. PageRoute.route gives "lamp" for any id, so the id shows only
 * in equality, hashing and toString, for example "Lamp(id=7)".
 */
package app.lamp2;

/**
 * Route to a lamp by id, equal when ids match. The hash is the id itself.
 */
public final class LampRoute implements app.lamp2.PageRoute {

    public final int id;

    public LampRoute(int id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LampRoute)) {
            return false;
        }
        LampRoute other = (LampRoute) o;
        return id == other.id;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(id);
    }

    @Override
    public final String toString() {
        return "Lamp(id=" + id + ")";
    }
}
