/*
 * Immutable holder for an owner list, a list of OtherEvent entries (others), a usedGroups list and
 * three flags. keyIdHex derives a fixed-width hexadecimal identifier from the owner list through
 * Hashing.siphash, keyed by the bytes of a fixed string. findGroup scans others by id and returns
 * the matching entry's key. copy$default rebuilds a bundle with chosen fields replaced, and equals
 * and hashCode cover all six fields.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;
import format.Formatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import support.Hashing;
import app.util.AppUtils;

public final class KeyBundle {
    public final List owner;
    public final List others;
    public final List usedGroups;
    public final boolean readable;
    public final boolean sharing;
    public final boolean cloud;

    public KeyBundle(List owner, List others, List usedGroups, boolean readable, boolean sharing, boolean cloud) {
        super();
        this.owner = owner;
        this.others = others;
        this.usedGroups = usedGroups;
        this.readable = readable;
        this.sharing = sharing;
        this.cloud = cloud;
    }

    public final List getOwner() {
        return this.owner;
    }

    public final List getOthers() {
        return this.others;
    }

    public final String keyIdHex() {
        List owner = this.owner;
        // Stays null when there is no owner list, so callers get null instead of an identifier.
        String hex = null;
        if (owner != null) {
            // Only the low 32 bits of the hash are kept and printed with %08X, so the result is
            // always eight uppercase hex digits: 0x1A2B3C4D prints as 1A2B3C4D and 0xFF as
            // 000000FF.
            hex = String.format("%08X", Arrays.copyOf(new Object[]{Long.valueOf((Hashing.siphash(owner, AppUtils.unsignedBytesOf("MULBERRY-KEYID")) & 0xFFFFFFFFL))}, 1));
        }
        return hex;
    }

    /**
     * Returns null when no entry matches, including when others is empty. Since areEqual treats
     * two nulls as equal, a null id finds an entry whose id is null.
     */
    public final List findGroup(String id) {
        Object groupID;
        Iterator iterator = this.others.iterator();
        while (true) {
            if (iterator.hasNext()) {
                groupID = iterator.next();
                // Each element of others must be an OtherEvent, and the first one whose id
                // equals id wins.
                if (!Intrinsics.areEqual(((OtherEvent)groupID).id, id)) {
                    continue;
                }
                break;
            } else {
                groupID = null;
                break;
            }
        }
        if (((OtherEvent)groupID) != null) {
            return ((OtherEvent)groupID).key;
        }
        return null;
    }

    // Each set bit in mask keeps that field from keyBundle instead of the argument
    public static KeyBundle copy$default(KeyBundle keyBundle, List owner, ArrayList others, List usedGroups, boolean readable, boolean cloud, int mask) {
        List owner2 = (mask & 1) != 0 ? keyBundle.owner : owner;
        List others2 = (mask & 2) != 0 ? keyBundle.others : others;
        List usedGroups2 = (mask & 4) != 0 ? keyBundle.usedGroups : usedGroups;
        boolean readable2 = (mask & 8) != 0 ? keyBundle.readable : readable;
        // sharing has no argument of its own: unless bit 16 is set, the copy always gets true, so
        // mask 0 yields sharing true whatever keyBundle held.
        boolean sharing2 = (mask & 16) != 0 ? keyBundle.sharing : true;
        boolean cloud2 = (mask & 32) != 0 ? keyBundle.cloud : cloud;
        return new KeyBundle(owner2, others2, usedGroups2, readable2, sharing2, cloud2);
    }

    @Override
    public String toString() {
        return "Keys(owner=" + owner + ", others=" + others + ", usedGroups=" + usedGroups + ", readable=" + readable + ", sharing=" + sharing + ", cloud=" + cloud + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof KeyBundle)) return false;
        KeyBundle other = (KeyBundle) obj;
        if (!Intrinsics.areEqual(this.owner, other.owner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.others, other.others)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usedGroups, other.usedGroups)) {
            return false;
        }
        if (this.readable != other.readable) {
            return false;
        }
        if (this.sharing != other.sharing) {
            return false;
        }
        if (this.cloud != other.cloud) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is built in the same field order that equals checks: owner, with null
        // contributing 0, then others, usedGroups and the three flags.
        int hash = (this.owner == null ? 0 : this.owner.hashCode()) * 31;
        hash = Formatter.listHash(this.others, hash, 31);
        hash = Formatter.boolHash(Formatter.boolHash(Formatter.listHash(this.usedGroups, hash, 31), 31, this.readable), 31, this.sharing);
        return Boolean.hashCode(this.cloud) + hash;
    }
}
