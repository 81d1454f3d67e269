/*
 * LinkEvent carrying only the LinkTarget whose link failed, compared by identity.
 */
package app.lamp2;

public final class LinkFailed implements LinkEvent {
    public final LinkTarget target;

    public LinkFailed(LinkTarget target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkFailed)) {
            return false;
        }
        LinkFailed that = (LinkFailed) other;
        // == makes two events equal only when they hold the same target instance.
        return this.target == that.target;
    }

    @Override
    public final int hashCode() {
        // The constructor does no null check, so a null target passes equals but throws here.
        return this.target.hashCode();
    }

    @Override
    public final String toString() {
        return "LinkFailed(target=" + this.target + ")";
    }
}
