/*
 * UiEvent that wraps a received SyncDoc; equality delegates to the document's equals.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

/** A sync document was received. */
public final class DocEvent implements UiEvent {
    public final SyncDoc doc;

    public DocEvent(SyncDoc doc) {
        this.doc = doc;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocEvent)) {
            return false;
        }
        DocEvent that = (DocEvent) other;
        return Intrinsics.areEqual(this.doc, that.doc);
    }

    public int hashCode() {
        // Hashes the entries map directly, which gives the same result as SyncDoc.hashCode, so
        // equal documents give equal event hashes.
        return this.doc.entries.hashCode();
    }

    public String toString() {
        return "Doc(doc=" + this.doc + ")";
    }
}
