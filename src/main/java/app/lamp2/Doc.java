/*
 * DocValue holding one SyncDoc: equals compares the SyncDoc objects themselves, while hashCode
 * reads only the doc's entries field.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class Doc implements DocValue {
    public final SyncDoc doc;

    public Doc(SyncDoc doc) {
        // Stored as given without a null check; equals still tolerates null through
        // Intrinsics.areEqual.
        this.doc = doc;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Doc)) return false;
        Doc o = (Doc) other;
        if (!Intrinsics.areEqual(doc, o.doc)) return false;
        return true;
    }

    public final int hashCode() {
        return doc.entries.hashCode();
    }

    public final String toString() {
        return (new StringBuilder()).append("Doc(doc=").append(doc).append(")").toString();
    }
}
