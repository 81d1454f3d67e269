/*
 * An Action2 that carries a single LinkTarget; equals compares targets by reference and hashCode
 * returns the target's hash, so hashing needs a non-null target.
 */
package app.lamp2;

public final class OpenLink implements Action2 {
    public final LinkTarget target;

    public OpenLink(LinkTarget target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpenLink)) return false;
        OpenLink other = (OpenLink) o;
        return this.target == other.target;
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenLink(target=" + this.target + ")";
    }
}
