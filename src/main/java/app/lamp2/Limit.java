/*
 * ShareAction carrying one int id; two Limits are equal exactly when their ids match, they hash as
 * that id, and they print as Limit(id=...) with the id written in decimal.
 */
package app.lamp2;

public final class Limit implements ShareAction {
    public final int id;

    public Limit(int id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Limit)) return false;
        Limit other = (Limit) o;
        return this.id == other.id;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.id);
        StringBuilder sb = new StringBuilder();
        sb.append("Limit(id=");
        sb.append(valueOf);
        sb.append(")");
        return sb.toString();
    }
}
