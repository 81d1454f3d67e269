/*
 * Turns OkHttp WebSocket callbacks for one room into events on the sync thread. Every callback
 * hops through the Scheduler with a delay of 0, and each hop checks again that the slot is still
 * active and still on this listener's generation, so callbacks from a replaced socket change
 * nothing. An open resets the backoff and reports the socket up, and messages become closed or
 * new-revision events. A close or a failure ends in lost(), which reports the socket down and
 * schedules a reconnect.
 */
package app.actions;

import app.helpers.LampSupport;
import app.lamp2.KeyChanged;
import app.lamp2.KeyClosed;
import app.lamp2.Socket;
import app.lamp3.RelayReply;
import app.lamp3.Slot;
import app.lamp3.StepTask;
import app.scroll.NestedScrollHandler;

import java.nio.charset.StandardCharsets;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * One room socket's listener (NestedScrollHandler.connect makes it, SyncClient.watchRoom hands it
 * to the socket through DispatchScheduler). OkHttp calls it on its own threads, so every step is
 * scheduled onto the sync side's scheduler before it touches the slot. Only the attempt whose
 * generation the slot still holds may change it, as in StepTask. The socket reports up and down,
 * a lost socket reconnects with the slot's backoff, and the relay's text messages, JSON read as
 * its HTTP replies are ({"rev":n} a new revision, {"closed":true} the room closed), become
 * KeyChanged and KeyClosed.
 */
public final class SocketCallback extends WebSocketListener {
    public final NestedScrollHandler store;
    public final String key;
    public final Slot slot;
    public final int generation;
    public final int kind;

    public SocketCallback(NestedScrollHandler store, String key, Slot slot, int generation, int kind) {
        this.store = store;
        this.key = key;
        this.slot = slot;
        this.generation = generation;
        this.kind = kind;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        ((Scheduler) store.dispatcher).schedule(0.0, () -> {
            // generation is fixed when the listener is built; once slot.attempts has moved past
            // it, this listener's late callbacks are ignored.
            if (slot.active && slot.attempts == generation) {
                // A socket that came up resets the backoff, as resuming does.
                slot.delay = 2.0;
                // It is no longer stale: the 25 s check (StepTask kind 1) cancels only a socket
                // that is still connecting, which has neither flag set.
                if (slot.current != null) {
                    slot.current.scheduled.set(true);
                }
                store.reportEvent(new Socket(key, true));
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        // Parsing runs on OkHttp's thread before the hop and treats every frame as a 200 reply;
        // only the resulting RelayReply is handed across threads.
        RelayReply message = LampSupport.parseReply(200, text.getBytes(StandardCharsets.UTF_8));
        ((Scheduler) store.dispatcher).schedule(0.0, () -> {
            if (slot.active && slot.attempts == generation) {
                // When a message carries both, closed wins over rev; a message with neither
                // produces no event.
                if (message.closed) {
                    store.reportEvent(new KeyClosed(key));
                } else if (message.rev != null) {
                    store.reportEvent(new KeyChanged(key, message.rev));
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        // Answers the relay's close handshake with the normal closure code 1000; OkHttp then calls
        // onClosed, which runs lost().
        webSocket.close(1000, null);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        // A close and a failure share one path, so either way the socket is reported down and
        // retried.
        lost();
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        lost();
    }

    private void lost() {
        Scheduler scheduler = (Scheduler) store.dispatcher;
        scheduler.schedule(0.0, () -> {
            // The current != null check means lost() acts only once: if both onClosed and
            // onFailure arrive, the first one clears current and the second does nothing.
            if (slot.active && slot.attempts == generation && slot.current != null) {
                slot.current = null;
                store.reportEvent(new Socket(key, false));
                // Same backoff as a failed connect: 2, 4, 8 ... up to 60 seconds.
                double delay = slot.delay;
                // Example: a delay of 2 schedules the retry in 2 s and stores 4; from 32 the next
                // stored value is min(60, 64) = 60, and it stays 60 after that.
                slot.delay = Math.min(60.0, 2 * delay);
                // The retry task is built with this listener's generation and kind 0.
                scheduler.schedule(delay, new StepTask(slot, generation, store, key, 0));
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
