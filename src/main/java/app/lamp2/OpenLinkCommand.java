/*
 * Command asking for a link to be opened, carrying only its LinkTarget. Equality, hash and text
 * all come from that target, so two commands for the same target are interchangeable.
 */
package app.lamp2;

/** Open an app link (help page, privacy, settings, …). */
public final class OpenLinkCommand implements Command {
    public final LinkTarget target;

    public OpenLinkCommand(LinkTarget target) {
        this.target = target;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenLinkCommand)) {
            return false;
        }
        OpenLinkCommand that = (OpenLinkCommand) other;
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
