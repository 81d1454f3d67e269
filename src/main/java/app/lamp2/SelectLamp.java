/*
 * Action2 naming a lamp by int id; equality and hash depend on id alone, so two selections of the
 * same id are interchangeable in sets or maps.
 */
package app.lamp2;

public final class SelectLamp implements Action2 {
    public final int id;

    public SelectLamp(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SelectLamp)) return false;
        SelectLamp that = (SelectLamp) obj;
        return id == that.id;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(id);
    }

    @Override
    public String toString() {
        return "SelectLamp(id=" + id + ')';
    }
}
