/*
 * Immutable route value of keyID, group and sender, with getters for keyID and group only.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;
import util.Formatter;

public final class ShareRoute {
    public final String keyID;
    public final int group;
    public final int sender;

    /**
     * Arguments come as group, sender, keyID, while fields, equals and toString use the order
     * keyID, group, sender.
     */
    public ShareRoute(int group, int sender, String keyID) {
        this.keyID = keyID;
        this.group = group;
        this.sender = sender;
    }

    public final int getGroup() {
        return group;
    }

    public final String getKeyID() {
        return keyID;
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShareRoute)) {
            return false;
        }
        ShareRoute other = (ShareRoute) o;
        if (!Intrinsics.areEqual(keyID, other.keyID)) {
            return false;
        }
        if (group != other.group) {
            return false;
        }
        // The checks run on keyID first, then group, then sender, returning at the first mismatch.
        return sender == other.sender;
    }

    @Override
    public final int hashCode() {
        // Dereferencing keyID means hashing needs a non-null keyID, whereas equals compares it
        // null-safely.
        int hash = keyID.hashCode() * 31;
        int hashGroup = Formatter.mixInt(group, hash, 31);
        return Integer.hashCode(sender) + hashGroup;
    }

    @Override
    public final java.lang.String toString() {
        return "ShareRoute(keyID=" + keyID + ", group=" + group + ", sender=" + sender + ")";
    }
}
