package app.lamp2;

/** Open an app link (help page, privacy, settings, …). */
public final class OpenLink2 implements Command {
    public final LinkTarget target;

    public OpenLink2(LinkTarget target) {
        this.target = target;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenLink2)) {
            return false;
        }
        OpenLink2 that = (OpenLink2) other;
        // Targets are compared with ==, which is identity for enum constants.
        return this.target == that.target;
    }

    public int hashCode() {
        // Matches equals: depends only on the target.
        return this.target.hashCode();
    }

    public String toString() {
        return "OpenLink(target=" + this.target + ")";
    }
}
