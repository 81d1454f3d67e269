package app.lamp2;

/**
 * Route to a lamp by id, equal when ids match. The hash is the id itself.
 */
public final class Lamp3 implements app.lamp2.Route2 {

    public final int id;

    public Lamp3(int id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Lamp3)) {
            return false;
        }
        Lamp3 other = (Lamp3) o;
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
