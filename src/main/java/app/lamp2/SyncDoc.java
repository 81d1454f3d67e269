/*
 * Holds a map from string keys to SyncEntry values and writes it out in a fixed JSON layout.
 * Equality and hashing are those of the map. toJson walks the keys in sorted order, so the same
 * entries produce the same text whatever the map's iteration order. The no-argument constructor
 * starts from a fixed library map.
 */
package app.lamp2;

import app.sync.ListUtils;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import p5.t_2;

/** Sync document: entries by key, serialized as {"e":{…},"v":1}. */
public final class SyncDoc {
    /**
     * Eleven fixed key names, built once when the class loads.
     */
    public static final Set fixedKeys = SetsKt.setOf(new String[]{"blink", "sunrise", "hello", "all.light", "all.day", "all.amps", "white", "bedmin", "add", "epoch", "end"});
    public final Map<String, SyncEntry> entries;

    public SyncDoc(Map<String, SyncEntry> e) {
        Intrinsics.checkNotNullParameter(e, "e");
        this.entries = e;
    }

    /** Serializes as {"e":{…},"v":1}, keys in sorted order. */
    public final String toJson() {
        StringBuilder sb = new StringBuilder("{\"e\":{");
        Iterable keys = this.entries.keySet();
        Map entries = this.entries;
        Iterator it = CollectionsKt.sortedWith(keys, CodePointComparator.CODE_POINT_ORDER).iterator();
        int i = 0;
        while (it.hasNext()) {
            int i2 = i + 1;
            // i counts the keys visited and can only turn negative after passing
            // Integer.MAX_VALUE. The call here is followed by throw null, so that path never
            // continues.
            if (i < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            String str = (String) it.next();
            SyncEntry entry = (SyncEntry) entries.get(str);
            if (entry != null) {
                // The comma goes before every written entry except at position 0. For example,
                // keys a and b give {"a":{…},"b":{…}}.
                if (i > 0) {
                    sb.append(",");
                }
                sb.append("\"");
                sb.append(str);
                sb.append("\":{\"d\":\"");
                // Each entry becomes {"d":"<key>","t":<time>,"v":<value>}, and the value appends
                // its own text through writeTo.
                sb.append(entry.key);
                sb.append("\",\"t\":");
                sb.append(entry.time);
                sb.append(",\"v\":");
                entry.value.writeTo(sb);
                sb.append("}");
            }
            i = i2;
        }
        // Closes the entries object and adds a top-level "v" field with the fixed value 1.
        String string = sb.append("},\"v\":1}").toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncDoc)) {
            return false;
        }
        SyncDoc that = (SyncDoc) other;
        return Intrinsics.areEqual(this.entries, that.entries);
    }

    public int hashCode() {
        return this.entries.hashCode();
    }

    public String toString() {
        return "SyncDoc(e=" + this.entries + ")";
    }

    public SyncDoc() {
        this(t_2.d);
    }
}
