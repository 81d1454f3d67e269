/*
 * Immutable Command holding a link and a message, both of which must be non-null. Equality
 * compares the two strings.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

/** Present the host's share sheet with a link and a message. */
public final class PresentShareSheet implements Command {
    public final String message;
    public final String link;

    public PresentShareSheet(String link, String message) {
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(message, "message");
        this.link = link;
        this.message = message;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PresentShareSheet)) {
            return false;
        }
        PresentShareSheet that = (PresentShareSheet) other;
        return Intrinsics.areEqual(this.link, that.link) && Intrinsics.areEqual(this.message, that.message);
    }

    public int hashCode() {
        // Folds the link hash, a fixed constant and the message hash with multiplier 31. The
        // constant is the same for every instance, so equal link and message always give equal
        // hashes.
        return (((this.link.hashCode() * 31) - 1234284730) * 31) + this.message.hashCode();
    }

    public String toString() {
        // The subject printed here is fixed text and is not stored in any field.
        return "PresentShareSheet(link=" + this.link + ", subject=Mulberry lamp, message=" + this.message + ")";
    }
}
