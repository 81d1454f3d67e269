/*
 * Immutable effect describing an upload. It holds a key id and key bytes as integers, the base
 * revision it builds on, the document to send, a request number, and whether it completes in the
 * background. All six fields take part in equality and in the printed form.
 */
package app.lamp2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import strings.Formatter;

public final class PushCommand implements Effect {
    public final int baseRev;
    public final SyncDoc doc;
    public final boolean doneInBackground;
    public final String keyID;
    public final List<Integer> key;
    public final int req;

    public PushCommand(String str, List<Integer> list, int i, SyncDoc syncDoc, int i2, boolean z) {
        this.keyID = str;
        this.key = list;
        this.baseRev = i;
        this.doc = syncDoc;
        this.req = i2;
        this.doneInBackground = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushCommand)) {
            return false;
        }
        PushCommand pushCommand = (PushCommand) obj;
        // Any one differing field makes the commands unequal. The document is compared through
        // areEqual on the whole SyncDoc.
        if (!Intrinsics.areEqual(this.keyID, pushCommand.keyID) || !this.key.equals(pushCommand.key) || this.baseRev != pushCommand.baseRev || !Intrinsics.areEqual(this.doc, pushCommand.doc) || this.req != pushCommand.req || this.doneInBackground != pushCommand.doneInBackground) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.keyID.hashCode();
        // Hashes doc.entries rather than doc. If two docs are equal, their entries must be equal
        // too, or equal commands would hash apart.
        return Boolean.hashCode(this.doneInBackground) + Formatter.hashInt(this.req, (this.doc.entries.hashCode() + Formatter.hashInt(this.baseRev, Formatter.hashList(this.key, hashCode * 31, 31), 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        // The doneInBackground field is printed under the label finishInBackground, so searches of
        // logs need that label.
        return "Push(keyID=" + this.keyID + ", key=" + this.key + ", baseRev=" + this.baseRev + ", doc=" + this.doc
                + ", req=" + this.req + ", finishInBackground=" + this.doneInBackground + ")";
    }
}
