/*
 * Holds a lamp invite and turns it into a shareable link string. The constructor trims the name so
 * its AppUtils.byteLength stays within 40. toUrl packs a version, the key entries, 4-bit group and
 * sender, the length-prefixed name bytes and a 32-bit checksum, Base64-encodes them in URL-safe
 * form and appends the result to a fixed prefix. equals and hashCode cover all four fields, while
 * toString leaves out the key.
 */
package app.lamp2;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import support.Hashing;
import app.util.AppUtils;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LampInvite {
    
    // # properties
    public final int group;
    public final java.lang.String name;
    public final int sender;
    public final List key;
    
    // # constructor
    public LampInvite(List key, int group, int sender, java.lang.String name) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(name, "name");
        this.key = key;
        this.group = group;
        this.sender = sender;
        // Keep whole pieces of the name while its encoded length stays within 40
        final java.lang.StringBuilder nbuf = new java.lang.StringBuilder();
        // Pieces come from AppUtils.splitGraphemes on a.a_2.i0(name). The loop stops at the first
        // piece that would pass 40 bytes, even if later pieces are shorter. With 3-byte pieces, 13
        // fit (39 bytes) and the 14th would make 42, so 39 bytes are kept.
        for (final java.lang.String piece : (List<java.lang.String>) AppUtils.splitGraphemes(a.a_2.i0(name))) {
            if (AppUtils.byteLength(nbuf.toString() + piece) > 40) {
                break;
            }
            nbuf.append(piece);
        }
        final java.lang.String s = nbuf.toString();
        Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
        this.name = s;
    }
    
    // # methods
    public final int getSender() {
        return sender;
    }
    public final java.lang.String toUrl() {
        // Payload: version, key, group, sender, name bytes and a checksum, sent as URL-safe Base64
        ArrayList list = new ArrayList<>();
        list.add(Integer.valueOf(1));
        CollectionsKt.addAll(list, key);
        // Only the low four bits of group and sender survive, so a group of 18 is written as 18 &
        // 0xf = 2.
        list.add(Integer.valueOf(group & 0xf));
        list.add(Integer.valueOf(sender & 0xf));
        List nameBytes = AppUtils.sliceOf(AppUtils.unsignedBytesOf(name), 0, 40);
        list.add(Integer.valueOf(nameBytes.size() & 0xff));
        CollectionsKt.addAll(list, nameBytes);
        int size = IntCodec.size;
        ArrayList zeros = new ArrayList<>(16);
        for (int i = 0; i < 16; i++) {
            zeros.add(Integer.valueOf(0));
        }
        // The checksum is Hashing.siphash over every entry added so far, keyed by the 16-entry
        // list built just above. It is cut to its low 32 bits and appended through
        // IntCodec.encode, so anything added after this line lies outside the checksum.
        CollectionsKt.addAll(list, IntCodec.encode((int) (Hashing.siphash(zeros, list) & 0xffffffffL)));
        java.lang.String s = Base64.getEncoder().encodeToString(AppUtils.toBytes(CollectionsKt.toList(list)));
        Intrinsics.checkNotNullExpressionValue(s, "encodeToString(...)");
        // Swapping + and / for - and _ and dropping = padding gives the URL-safe Base64 alphabet,
        // so the text can follow the # without escaping.
        return "https://invite.example/l/#".concat(StringsKt.replace(StringsKt.replace(StringsKt.replace(s, "+", "-", false), "/", "_", false), "=", "", false));
    }
    @Override
    public final String toString() {
        return "LampInvite(group=" + group + ", sender=" + sender + ", name=" + name + ")";
    }
    @Override
    public final int hashCode() {
        int i = ((key.hashCode() * 31 + group) * 31 + sender) * 31;
        return name.hashCode() + i;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.lamp2.LampInvite)) {
            return false;
        }
        final app.lamp2.LampInvite other = (app.lamp2.LampInvite) obj;
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        if (this.group != other.group) {
            return false;
        }
        if (this.sender != other.sender) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        return true;
    }
}
