/*
 * Runs MainActivity under Robolectric against a RelayServer started for each test. Each Sync
 * command sent through EventRouter.runSync is checked against the KeyedState answers the client
 * delivers. startApp clears the process globals and sets the relay.url property before building
 * the activity. It then replaces the client's observer, so answers land in events instead of
 * reaching the router. Answers arrive on network threads and are posted to the main looper, so
 * every check goes through await. await idles the looper until the count-th matching event has
 * come. Counts are cumulative within a test, so a count includes earlier matches of the same kind.
 */
package app.lamp3;

import com.elmerex.app.AppProcess;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.json.JsonReader;
import app.lamp2.Conflict;
import app.lamp2.DeleteRoom;
import app.lamp2.Deleted;
import app.lamp2.Doc;
import app.lamp2.Exponential;
import app.lamp2.FetchRequest;
import app.lamp2.Fetched;
import app.lamp2.Instant;
import app.lamp2.KeyChanged;
import app.lamp2.KeyClosed;
import app.lamp2.KeyedState;
import app.lamp2.ListenRequest;
import app.lamp2.Paused;
import app.lamp2.Pushed;
import app.lamp2.PushCommand;
import app.lamp2.Rate;
import app.lamp2.Refused;
import app.lamp2.Socket;
import app.lamp2.SyncClock;
import app.lamp2.SyncCrypto;
import app.lamp2.SyncDoc;
import app.lamp2.SyncEntry;
import app.lamp2.SyncItem;
import app.scroll.NestedScrollHandler;
import app.util.KeyParsing;
import com.elmerex.app.MainActivity;
import core.AppGlobals;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import relay.RelayServer;

/**
 * The relay transport as MainActivity joins it (EventRouter, NestedScrollHandler, SyncClient),
 * against the relay stand-in started here: the reducer's Sync commands go out through
 * EventRouter.runSync and their answers come back as the SyncItems the reducer reads.
 */
@RunWith(RobolectricTestRunner.class)
public class RelayTransportTest {
    /**
     * Most tests use this room; the forged-key and warm-up requests use 0F0F0F0F and 0E0E0E0E so
     * their traffic stays out of it.
     */
    private static final String ROOM = "0A1B2C3D";
    private RelayServer relay;
    private EventRouter router;
    private NestedScrollHandler client;
    /**
     * Every delivered answer in arrival order; it is only cleared explicitly, so await counts span
     * the whole test.
     */
    private final List<KeyedState> events = new ArrayList<>();

    @Before
    public void startRelayAndApp() {
        relay = new RelayServer();
        // The server starts on port 0, and its address is read back through url() for the app.
        relay.start(0);
        startApp(relay.url());
    }

    /** A fresh process and MainActivity started on the relay at url. */
    private void startApp(String url) {
        // The property has to be set before the activity is built, because setup wires the router
        // and its client from the cleared globals.
        AppProcess.clearGlobals();
        System.setProperty("relay.url", url);
        Robolectric.buildActivity(MainActivity.class).setup();
        router = AppGlobals.router;
        client = router.getRequestClient();
        // The test reads the room's answers where the router would take them in.
        client.observer = (app.events.EventSink) event -> events.add(((SyncItem) event).event);
    }

    @After
    public void stopRelay() {
        // The relay goes first, with any room socket still open, as when it is stopped.
        relay.stop();
        // The client is paused before the globals are cleared, so its sockets stop after the relay
        // has gone.
        client.setPaused(true);
        System.clearProperty("relay.url");
        AppProcess.clearGlobals();
    }

    @Test
    public void aPushOnAStaleRevisionComesBackAsAConflictWithTheRoomsDocument() {
        List<Integer> key = key(1);
        // Nobody has written the room yet: revision 0 and no document.
        router.runSync(new FetchRequest(ROOM, key, 1));
        // A count of 1 here; the second Fetched later in this test is awaited with 2.
        Fetched empty = (Fetched) await(e -> e instanceof Fetched, 1);
        assertEquals(0, empty.rev);
        assertNull(empty.answer);

        // Arguments are room, key, base revision, document, request number and a flag that every
        // test leaves false; base 0 on an empty room is taken and moves the room to revision 1.
        router.runSync(new PushCommand(ROOM, key, 0, doc("mine"), 2, false));
        assertEquals(1, ((Pushed) await(e -> e instanceof Pushed, 1)).rev);

        // Another phone of the room, still on revision 0, gets the stored document to merge with.
        router.runSync(new PushCommand(ROOM, key, 0, doc("theirs"), 3, false));
        Conflict conflict = (Conflict) await(e -> e instanceof Conflict, 1);
        // The conflict names the request it answers (3) and the room's current revision (1), which
        // the merge below pushes on.
        assertEquals(3, conflict.req);
        assertEquals(1, conflict.rev);
        assertEquals(doc("mine").toJson(), ((Doc) conflict.answer).doc.toJson());
        assertNotNull(conflict.relayNow);

        // The merge pushed on top of the revision the conflict named is taken.
        router.runSync(new PushCommand(ROOM, key, 1, doc("merged"), 4, false));
        assertEquals(2, ((Pushed) await(e -> e instanceof Pushed, 2)).rev);
        router.runSync(new FetchRequest(ROOM, key, 5));
        Fetched fetched = (Fetched) await(e -> e instanceof Fetched, 2);
        assertEquals(2, fetched.rev);
        assertEquals(doc("merged").toJson(), ((Doc) fetched.answer).doc.toJson());
    }

    @Test
    public void aTimeRejectionResetsTheClockAndIsSentOnceMoreWhileABadSignatureIsRefused() {
        List<Integer> key = key(2);
        // The phone's clock correction is 10 minutes off, so the relay refuses the signing time.
        client.sink = new SyncClock(-600_000L);
        router.runSync(new PushCommand(ROOM, key, 0, doc("mine"), 1, false));
        // Waiting for either kind means a refusal fails on the cast instead of timing out.
        Pushed pushed = (Pushed) await(e -> e instanceof Pushed || e instanceof Refused, 1);
        assertEquals(1, pushed.rev);
        // Exactly one event: the resend after the time rejection is not reported to the observer.
        assertEquals(1, events.size());
        long offset = ((SyncClock) client.sink).offset;
        // After the resend the offset sits within two minutes of the relay's clock, far from the
        // -600000 ms set above.
        assertTrue("offset " + offset, Math.abs(offset) < 120_000L);

        // A signature that does not match the key it carries is refused, not sent again.
        SyncCrypto real = KeyParsing.fromList(key);
        // Same sync id, signer, cipher key and iv as the real entry, but with key(3)'s public key,
        // so signatures made by key(2)'s signer no longer match it.
        SyncCrypto forged = new SyncCrypto(real.syncID, KeyParsing.fromList(key(3)).publicKey, real.signer,
                real.cipherKey, real.iv);
        @SuppressWarnings("unchecked")
        HashMap<String, SyncCrypto> parsed = (HashMap<String, SyncCrypto>) client.table;
        parsed.put("0F0F0F0F", forged);
        router.runSync(new FetchRequest("0F0F0F0F", key, 2));
        Refused refused = (Refused) await(e -> e instanceof Refused, 1);
        // The refusal reason is Paused.
        assertEquals(Paused.INSTANCE, refused.why);
        // settle gives any second attempt time to arrive, so a count of two shows that none was
        // sent.
        settle();
        assertEquals(2, events.size());
    }

    @Test
    public void aClosedRoomIsGoneForRequestsAndItsListeners() {
        List<Integer> key = key(4);
        router.runSync(new PushCommand(ROOM, key, 0, doc("mine"), 1, false));
        await(e -> e instanceof Pushed, 1);
        router.runSync(new ListenRequest(ROOM, key));
        assertEquals(new Socket(ROOM, true), await(e -> e instanceof Socket, 1));
        // A listener hears the revision it joined on, then each new one.
        assertEquals(new KeyChanged(ROOM, 1), await(e -> e instanceof KeyChanged, 1));
        // An open socket outlives the 25 s check that drops one still connecting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        router.runSync(new PushCommand(ROOM, key, 1, doc("next"), 2, false));
        assertEquals(new KeyChanged(ROOM, 2), await(e -> e instanceof KeyChanged, 2));
        // One Socket event in all: the minute of idling neither dropped nor reopened the socket.
        assertEquals(1, events.stream().filter(e -> e instanceof Socket).count());

        router.runSync(new DeleteRoom(ROOM, key, 3));
        assertEquals(new Deleted(ROOM, 3, true), await(e -> e instanceof Deleted, 1));
        // Deleting the room answers the request and also closes its listener with KeyClosed.
        assertEquals(new KeyClosed(ROOM), await(e -> e instanceof KeyClosed, 1));

        router.runSync(new FetchRequest(ROOM, key, 4));
        // After deletion, fetch and push are both refused with the Instant reason, each under its
        // own request number.
        assertEquals(new Refused(ROOM, 4, Instant.INSTANCE), await(e -> e instanceof Refused, 1));
        router.runSync(new PushCommand(ROOM, key, 2, doc("late"), 5, false));
        assertEquals(new Refused(ROOM, 5, Instant.INSTANCE), await(e -> e instanceof Refused, 2));
        // Deleting a room that is already gone counts as deleted.
        router.runSync(new DeleteRoom(ROOM, key, 6));
        assertEquals(new Deleted(ROOM, 6, true), await(e -> e instanceof Deleted, 2));
    }

    @Test
    public void aRoomSocketTheRelayClosesGoesDownAndOpensAgain() throws Exception {
        // A relay that says goodbye on the first room socket (a restart, say), then keeps the next.
        MockWebServer closing = new MockWebServer();
        // First upgrade: the server closes with code 1001 as soon as the socket opens.
        closing.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                webSocket.close(1001, "going away");
            }
        }));
        // Second upgrade: the server only answers a close from the client, so this socket stays
        // up.
        closing.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
            }
        }));
        closing.start();
        try {
            // Restarts the app against this server, in place of the relay that startRelayAndApp
            // pointed it at.
            startApp("http://" + closing.getHostName() + ":" + closing.getPort());
            router.runSync(new ListenRequest(ROOM, key(8)));
            assertEquals(new Socket(ROOM, true), await(e -> e instanceof Socket, 1));
            // Socket(ROOM, false) reports the drop after the server's close.
            assertEquals(new Socket(ROOM, false), await(e -> e instanceof Socket, 2));
            // The backoff after a socket that was up is 2 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(new Socket(ROOM, true), await(e -> e instanceof Socket, 3));
        } finally {
            // As in stopRelay, the client is paused whether or not the assertions passed.
            client.setPaused(true);
            closing.shutdown();
        }
    }

    @Test
    public void tooManyRequestsFromOneKeyAreRefusedWithARetryTime() {
        // Another room's request first, so the burst below is not slowed by the first connection.
        router.runSync(new FetchRequest("0E0E0E0E", key(7), 1));
        // An always-true match waits for any first answer; events is cleared afterwards so the
        // counts below cover only the burst.
        await(e -> true, 1);
        events.clear();
        List<Integer> key = key(5);
        // Twelve fetches numbered 1 to 12, sent without waiting, so they reach the relay as one
        // burst.
        for (int req = 1; req <= 12; req++) {
            router.runSync(new FetchRequest(ROOM, key, req));
        }
        await(e -> true, 12);
        long fetched = events.stream().filter(e -> e instanceof Fetched).count();
        List<KeyedState> rated = events.stream()
                .filter(e -> e instanceof Refused && ((Refused) e).why instanceof Rate)
                .collect(Collectors.toList());
        // The relay takes 8 a second from one key; the rest of the burst waits for the retry time.
        assertTrue(events.toString(), fetched >= 8 && !rated.isEmpty());
        // Each request gets exactly one answer, fetched or rate-refused; for example, 9 fetched
        // and 3 refused make 12.
        assertEquals(events.toString(), 12, fetched + rated.size());
        for (KeyedState refused : rated) {
            double retry = ((Rate) ((Refused) refused).why).seconds;
            // Each retry time is positive and at most one second.
            assertTrue("retry " + retry, retry > 0 && retry <= 1.0);
        }
    }

    @Test
    public void aBlobOverThirtyTwoKibibytesIsRefused() {
        List<Integer> key = key(6);
        // The app will not seal a document that gives a blob over 32 KiB.
        Map<String, SyncEntry> entries = new LinkedHashMap<>();
        for (int i = 0; i < 100; i++) {
            // 100 entries of 340 characters each already make 34,000 characters, beyond 32,768
            // bytes before any key or framing.
            entries.put("sched." + i, new SyncEntry(1L, "0123456789abcdef", new JsonReader("\"" + "x".repeat(340) + "\"").parse()));
        }
        router.runSync(new PushCommand(ROOM, key, 0, new SyncDoc(entries), 1, false));
        // The refusal names request 1 with the Exponential reason.
        assertEquals(new Refused(ROOM, 1, Exponential.INSTANCE), await(e -> true, 1));

        // Nor does the relay take one.
        client.send(KeyParsing.fromList(key), "PUT", "0", new byte[32769], false,
                new ReplyHandler(client, ROOM, 2, 0, KeyParsing.fromList(key)));
        // The raw 32,769-byte PUT body sent above is one byte over 32 KiB and skips the app's
        // document check; the relay's refusal comes back through the ReplyHandler as request 2.
        assertEquals(new Refused(ROOM, 2, Exponential.INSTANCE), await(e -> true, 2));
    }

    /** A room key: 16 bytes, different per seed. */
    private static List<Integer> key(int seed) {
        // A different key per seed from seed * 37 + i * 11 wrapped to a byte; seed 1 gives 37, 48,
        // 59 and so on, and seed 7 starts at 259 & 0xff = 3.
        List<Integer> key = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            key.add((seed * 37 + i * 11) & 0xff);
        }
        return key;
    }

    /**
     * Fixed key, timestamp and id, so two docs differ only in the name they carry and can be
     * compared through toJson.
     */
    private static SyncDoc doc(String name) {
        Map<String, SyncEntry> entries = new LinkedHashMap<>();
        entries.put("lamp.1.pair", new SyncEntry(1_765_000_000_000L, "0123456789abcdef",
                new JsonReader("{\"n\":\"" + name + "\"}").parse()));
        return new SyncDoc(entries);
    }

    /**
     * The relay answers on OkHttp's threads, which post to the main looper: run it until the
     * count-th event that matches has come (at most 10 s), and return that event.
     */
    private KeyedState await(Predicate<KeyedState> match, int count) {
        // The deadline uses wall-clock time, not the looper's clock, because answers come over
        // real sockets.
        long end = System.currentTimeMillis() + 10_000L;
        while (true) {
            // Idling runs the posted callbacks that add to events.
            shadowOf(Looper.getMainLooper()).idle();
            List<KeyedState> matching = events.stream().filter(match).collect(Collectors.toList());
            if (matching.size() >= count) {
                // count is 1-based: the first match is count 1.
                return matching.get(count - 1);
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no event " + count + " in " + events);
            }
            try {
                // The short sleep lets network threads make progress between idles.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets anything still on its way arrive. */
    private static void settle() {
        // Thirty rounds of idle plus a 10 ms sleep, about 300 ms in all, with no condition that
        // ends them early.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
