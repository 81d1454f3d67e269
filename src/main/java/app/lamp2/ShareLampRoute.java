/*
 * Route to one lamp's share page, identified by an int id alone, which decides equality, hash and
 * printed text.
 */
package app.lamp2;

import strings.Formatter;

/**
 * Route holding only an id. Two instances are equal exactly when their ids match, and the hash is
 * the id itself.
 */
public final class ShareLampRoute implements PageRoute {
    public final int id;

    public ShareLampRoute(int i) {
        this.id = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareLampRoute)) {
            return false;
        }
        if (this.id != ((ShareLampRoute) obj).id) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        // Prints with the label "Share", not the class name.
        return Formatter.concatInt("Share(id=", this.id, ")");
    }
}
