/*
 * Applies a successful push to a SyncRoom and returns a new room instead of changing the old one;
 * modes other than 10 throw. The shadow is rebuilt from the pushed doc, the revision comes from
 * the reply, and every other field is carried over except the ones a finished push clears.
 */
package app.actions;

import app.lamp2.Pushed;
import app.lamp2.SyncDoc;
import app.lamp2.SyncEntry;
import app.lamp2.SyncRoom;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A sync room update for StateReducer; mode 10: a push went through. The relay now holds the
 * pushed doc (the room's pending edit) at the new revision, so the shadow takes its entries as
 * JSON text, and the room is neither pushing nor waiting for an answer. The room keeps its own
 * doc, so edits made while the push was out are not lost: it stays dirty when that doc differs
 * from the pushed one or entries were held back.
 */
public final class ActionItem implements b6.c_2 {
    public final Object reply;
    public final Object pendingEdit;
    public final String token;
    public final int mode;

    public ActionItem(Object reply, Object pendingEdit, String token, int mode) {
        this.reply = reply;
        this.pendingEdit = pendingEdit;
        this.token = token;
        this.mode = mode;
    }

    @Override
    public Object h(Object item) {
        if (this.mode != 10) {
            throw new IllegalStateException("ActionItem mode " + this.mode);
        }
        SyncRoom r = (SyncRoom) item;
        Pushed pushed = (Pushed) this.reply;
        SyncDoc doc = (SyncDoc) this.pendingEdit;
        // A LinkedHashMap keeps the doc's entry order in the shadow.
        LinkedHashMap<String, String> shadow = new LinkedHashMap<>();
        for (Object e : doc.entries.entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            shadow.put((String) entry.getKey(), ((SyncEntry) entry.getValue()).value.toJsonString());
        }
        // Math.max never lets announcedRev go backward: announced 7 with a push at 5 stays 7, and
        // announced 4 with a push at 5 becomes 5.
        return new SyncRoom(r.keyId, r.role, r.doc, pushed.rev, shadow, r.held, r.mySlot, r.slotConfirmed, !r.doc.equals(doc) || !r.held.isEmpty(), r.met, r.answeredEver, null, r.inFlightAt, null, r.listening, r.socketUp, r.needsFetch, Math.max(r.announcedRev, pushed.rev), r.answered, r.lastContact, r.lastPushAt, r.retryAt, r.backoff, r.heals, r.foreign, r.closed, r.offlineSince, r.deleting);
    }
}
