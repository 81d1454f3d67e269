package app.lamp2;

/**
 * ShareAction holding an int id; equality and hash depend on id alone.
 */
public final class Forgotten implements ShareAction {
    public final int id;

    public Forgotten(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Forgotten)) return false;
        Forgotten that = (Forgotten) obj;
        return id == that.id;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(id);
    }

    @Override
    public String toString() {
        return "Forgotten(id=" + id + ')';
    }
}
