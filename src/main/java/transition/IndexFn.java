/*
 * A lambda object whose kind picks its behaviour. Kinds 5 and 28 format one byte as two lower-case
 * hex digits. Kinds 12, 15, 26 and 27 return a copy of a SyncRoom with a few fields changed. Any
 * other kind throws UnsupportedOperationException.
 */
package transition;

import b6.c_2;

/**
 * One function class for several one-argument lambdas, the kind picking which. Kinds 5 and 28
 * are the transform of joinToString that writes each byte as two lowercase hex digits: 5 for the
 * Integer bytes of an advertised frame (BleAdvertiser), 28 for the Byte values of a SHA-256
 * digest (SyncCrypto). A negative Byte is written as its unsigned value, so -1 gives "ff".
 * Kinds 12, 15, 26 and 27 update a sync room (app.lamp2.SyncRoom) for StateReducer's replies:
 * 12 a fetch answered (no request in flight, no fetch due), 15 a push that met a conflict (the
 * push is over), 26 a newer revision announced (a fetch is due), 27 the room closed by the relay.
 */
public final class IndexFn implements c_2 {
    public final int kind;

    public IndexFn(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object item) {
        switch (this.kind) {
            case 5:
            case 28:
                // %02x pads to two digits, so Integer 10 gives "0a". For a Byte the formatter adds
                // 256 to a negative value.
                return String.format("%02x", item);
            case 12:
            case 15:
            case 26:
            case 27: {
                app.lamp2.SyncRoom r = (app.lamp2.SyncRoom) item;
                // Kind 26 always sets a fetch as due, kind 12 always clears it, and kinds 15 and
                // 27 keep the room's flag; for example, kind 15 on a room with needsFetch true
                // still yields true.
                boolean fetch = this.kind == 26 || (this.kind != 12 && r.needsFetch);
                app.lamp2.SyncDoc pushing = this.kind == 15 ? null : r.pushing;
                // Kinds 12 and 15 drop the in-flight request, and only kind 15 drops the pushed
                // doc; kinds 26 and 27 keep both.
                Integer inFlight = this.kind == 12 || this.kind == 15 ? null : r.inFlight;
                // Kind 27 closes the room and stops listening; the other kinds keep both flags as
                // they were.
                boolean closed = this.kind == 27 || r.closed;
                boolean listening = this.kind != 27 && r.listening;
                // Every other field is copied unchanged, in the constructor's order.
                return new app.lamp2.SyncRoom(r.keyId, r.role, r.doc, r.rev, r.shadow, r.held, r.mySlot, r.slotConfirmed, r.dirty, r.met, r.answeredEver, inFlight, r.inFlightAt, pushing, listening, r.socketUp, fetch, r.announcedRev, r.answered, r.lastContact, r.lastPushAt, r.retryAt, r.backoff, r.heals, r.foreign, closed, r.offlineSince, r.deleting);
            }
            default:
                throw new UnsupportedOperationException("IndexFn kind " + this.kind + " is not written yet");
        }
    }
}
