// Stand-in for the relay server that SyncClient talks to (rooms under /v1/r/<room>, a WebSocket per room), served by OkHttp's MockWebServer on this machine.
package relay;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.bouncycastle.math.ec.rfc8032.Ed25519;

/**
 * The relay as the app uses it. Each room (32 lowercase hex) keeps a revision and an opaque blob:
 * GET /v1/r/{room} gives {rev, blob, now} or 404; PUT (X-Example-Rev: the revision the blob was
 * made on) stores it as revision + 1 when that is the stored revision (0 for a new room), else 409
 * with the stored {rev, blob}; DELETE closes the room, which answers 410 from then on; the
 * WebSocket /v1/r/{room}/ws sends {"rev":n} (on opening and on each new revision) and
 * {"closed":true}. Every request is signed (X-Mulberry-Key/-Time/-Sig, Ed25519 over
 * "mulberry-sync-v1\n{op}\n{room}\n{time}\n{rev}\n{hex sha256(body)}", op "WS" and rev "-" for
 * the socket): a bad signature or a time more than 5 minutes from the relay's gets 401 ("time"
 * carries the relay's now), more than 8 requests within a second from one key 429 with a retry
 * time, a blob over 32 KiB 413. Replies are JSON: {rev, blob, now, retry, error, closed}. Started
 * by main, it keeps its rooms in a file (relay.store, target/relay-rooms.txt) across restarts.
 */
public final class RelayServer {
    static final int MAX_BLOB = 32768;
    static final long MAX_SKEW_MS = 300_000L;
    static final int REQUESTS_PER_SECOND = 8;
    private static final Pattern PATH = Pattern.compile("^/v1/r/([0-9a-f]{32})(/ws)?$");

    private final MockWebServer server = new MockWebServer();
    private final Map<String, Room> rooms = new HashMap<>();
    /** Where the rooms are kept across restarts (main's relay, which also logs), or null: in memory only. */
    private final Path store;
    private final Map<String, ArrayDeque<Long>> recent = new HashMap<>();

    /** One room: its revision (0 before the first PUT), blob, closed flag and open sockets. */
    private static final class Room {
        int rev;
        byte[] blob;
        boolean closed;
        final Set<WebSocket> listeners = new LinkedHashSet<>();
    }

    public RelayServer() {
        this(null);
    }

    RelayServer(Path store) {
        this.store = store;
        load();
        // The body beyond this is not kept, but still counted, so an oversized PUT is told apart.
        server.setBodyLimit(MAX_BLOB + 1L);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    MockResponse response = answer(request);
                    if (store != null) {
                        // main's relay says what it answered, so its console shows the traffic.
                        System.out.println(java.time.LocalTime.now().withNano(0) + " " + request.getMethod() + " "
                                + request.getPath() + " -> " + response.getStatus());
                    }
                    return response;
                } finally {
                    // MockWebServer keeps every request for takeRequest; a relay that runs for a
                    // long time must not, so the queue is emptied as it goes.
                    try {
                        while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) {
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        });
    }

    /** Listens on this machine's loopback address; port 0 takes a free one. */
    public void start(int port) {
        try {
            server.start(InetAddress.getLoopbackAddress(), port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base URL to give the app as relay.url, e.g. http://localhost:8787 */
    public String url() {
        return "http://" + server.getHostName() + ":" + server.getPort();
    }

    /** Closes the port and every connection, room sockets too (their phones see them fail). */
    public void stop() {
        synchronized (this) {
            for (Room room : rooms.values()) {
                room.listeners.clear();
            }
        }
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** java relay.RelayServer [port] (or -Drelay.port): runs until stopped. */
    public static void main(String[] args) throws InterruptedException {
        String port = args.length > 0 ? args[0] : System.getProperty("relay.port", "8787");
        // A relay that is stopped and started again still has its rooms, as the real one would.
        Path store = Paths.get(System.getProperty("relay.store", "target/relay-rooms.txt"));
        RelayServer relay = new RelayServer(store);
        relay.start(Integer.parseInt(port.trim()));
        System.out.println("relay stand-in on " + relay.url() + " (start the app with -Drelay.url=" + relay.url()
                + "), rooms kept in " + store.toAbsolutePath());
        Runtime.getRuntime().addShutdownHook(new Thread(relay::stop));
        Thread.currentThread().join();
    }

    private synchronized MockResponse answer(RecordedRequest request) {
        long now = System.currentTimeMillis();
        String path = request.getRequestUrl() != null ? request.getRequestUrl().encodedPath() : "";
        Matcher matcher = PATH.matcher(path);
        if (!matcher.matches()) {
            return reply(404, "{\"error\":\"not found\",\"now\":" + now + "}");
        }
        String roomId = matcher.group(1);
        boolean socket = matcher.group(2) != null;
        String method = request.getMethod();
        if (socket ? !"GET".equals(method) : !(method.equals("GET") || method.equals("PUT") || method.equals("DELETE"))) {
            return reply(405, "{\"error\":\"method\",\"now\":" + now + "}");
        }
        if (request.getBodySize() > MAX_BLOB) {
            return reply(413, "{\"error\":\"too large\",\"now\":" + now + "}");
        }
        byte[] body = request.getBody().readByteArray();
        String revHeader = request.getHeader("X-Example-Rev");
        String op = socket ? "WS" : method;
        String signedRev = "PUT".equals(method) ? String.valueOf(revHeader) : "-";
        String key = request.getHeader("X-Mulberry-Key");
        String time = request.getHeader("X-Mulberry-Time");
        if (!verifies(key, time, request.getHeader("X-Mulberry-Sig"), op, roomId, signedRev, body)) {
            return reply(401, "{\"error\":\"signature\",\"now\":" + now + "}");
        }
        if (Math.abs(Long.parseLong(time) - now) > MAX_SKEW_MS) {
            return reply(401, "{\"error\":\"time\",\"now\":" + now + "}");
        }
        ArrayDeque<Long> times = recent.computeIfAbsent(key, k -> new ArrayDeque<>());
        while (!times.isEmpty() && now - times.peekFirst() >= 1000L) {
            times.removeFirst();
        }
        if (times.size() >= REQUESTS_PER_SECOND) {
            // The retry is when the oldest request of the window leaves it, in whole tenths.
            double retry = Math.max(0.1, Math.ceil((times.peekFirst() + 1000L - now) / 100.0) / 10.0);
            return reply(429, "{\"error\":\"rate\",\"retry\":" + retry + ",\"now\":" + now + "}")
                    .setHeader("Retry-After", String.valueOf((long) Math.ceil(retry)));
        }
        times.addLast(now);
        Room room = rooms.get(roomId);
        if (room != null && room.closed) {
            return reply(410, "{\"error\":\"gone\",\"closed\":true,\"now\":" + now + "}");
        }
        if (socket) {
            return new MockResponse().withWebSocketUpgrade(new Listener(roomId));
        }
        switch (method) {
            case "GET":
                // A room that only has listeners has nothing written yet.
                if (room == null || room.rev == 0) {
                    return reply(404, "{\"error\":\"no such room\",\"now\":" + now + "}");
                }
                return reply(200, state(room, now));
            case "PUT": {
                int base;
                try {
                    base = Integer.parseInt(revHeader);
                } catch (NumberFormatException e) {
                    return reply(400, "{\"error\":\"rev\",\"now\":" + now + "}");
                }
                int current = room == null ? 0 : room.rev;
                if (base != current) {
                    return reply(409, room == null ? "{\"rev\":0,\"now\":" + now + "}" : state(room, now));
                }
                if (room == null) {
                    room = new Room();
                    rooms.put(roomId, room);
                }
                room.rev = current + 1;
                room.blob = body;
                save();
                tell(room, "{\"rev\":" + room.rev + "}");
                return reply(200, "{\"rev\":" + room.rev + ",\"now\":" + now + "}");
            }
            default: {
                // DELETE: the room stays as a closed marker, so later requests get 410.
                if (room == null) {
                    room = new Room();
                    rooms.put(roomId, room);
                }
                room.closed = true;
                room.blob = null;
                save();
                // The listeners stop listening when they hear it; their sockets end from their side
                // (a socket MockWebServer accepted cannot be cancelled from this side).
                tell(room, "{\"closed\":true}");
                return reply(200, "{\"closed\":true,\"now\":" + now + "}");
            }
        }
    }

    /** One line a room: id, revision, "closed" or "open", base64 blob (empty for none). */
    private void load() {
        if (store == null || !Files.exists(store)) {
            return;
        }
        try {
            for (String line : Files.readAllLines(store, StandardCharsets.UTF_8)) {
                String[] fields = line.split(" ", -1);
                if (fields.length != 4 || !PATH.matcher("/v1/r/" + fields[0]).matches()) {
                    continue;
                }
                Room room = new Room();
                room.rev = Integer.parseInt(fields[1]);
                room.closed = fields[2].equals("closed");
                room.blob = fields[3].isEmpty() ? null : Base64.getDecoder().decode(fields[3]);
                rooms.put(fields[0], room);
            }
        } catch (IOException | IllegalArgumentException e) {
            System.err.println("relay stand-in: rooms not read from " + store + ": " + e);
        }
    }

    /** Writes every room that has been written or closed, replacing the file whole. */
    private void save() {
        if (store == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Room> entry : rooms.entrySet()) {
            Room room = entry.getValue();
            if (room.rev > 0 || room.closed) {
                String blob = room.blob == null ? "" : Base64.getEncoder().encodeToString(room.blob);
                text.append(entry.getKey()).append(' ').append(room.rev).append(' ')
                        .append(room.closed ? "closed" : "open").append(' ').append(blob).append('\n');
            }
        }
        try {
            Path temporary = store.resolveSibling(store.getFileName() + ".new");
            Files.writeString(temporary, text, StandardCharsets.UTF_8);
            Files.move(temporary, store, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            System.err.println("relay stand-in: rooms not written to " + store + ": " + e);
        }
    }

    private static String state(Room room, long now) {
        String blob = room.blob == null ? "" : ",\"blob\":\"" + Base64.getEncoder().encodeToString(room.blob) + "\"";
        return "{\"rev\":" + room.rev + blob + ",\"now\":" + now + "}";
    }

    private static MockResponse reply(int status, String json) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(json);
    }

    private static void tell(Room room, String message) {
        for (WebSocket listener : room.listeners) {
            listener.send(message);
        }
    }

    /** The Ed25519 signature over the message the app signs, checked with the key it carries. */
    private static boolean verifies(String key, String time, String sig, String op, String room, String rev, byte[] body) {
        if (key == null || time == null || sig == null) {
            return false;
        }
        try {
            Long.parseLong(time);
            byte[] publicKey = Base64.getDecoder().decode(key);
            byte[] signature = Base64.getDecoder().decode(sig);
            if (publicKey.length != Ed25519.PUBLIC_KEY_SIZE || signature.length != Ed25519.SIGNATURE_SIZE) {
                return false;
            }
            StringBuilder digest = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(body)) {
                digest.append(String.format("%02x", b & 0xff));
            }
            byte[] message = ("mulberry-sync-v1\n" + op + "\n" + room + "\n" + time + "\n" + rev + "\n" + digest)
                    .getBytes(StandardCharsets.UTF_8);
            return Ed25519.verify(signature, 0, publicKey, 0, message, 0, message.length);
        } catch (IllegalArgumentException | NoSuchAlgorithmException e) {
            return false;
        }
    }

    /** One room socket: it hears the room's current revision at once (once there is one), then each
     * change. */
    private final class Listener extends WebSocketListener {
        private final String roomId;

        Listener(String roomId) {
            this.roomId = roomId;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (RelayServer.this) {
                Room room = rooms.get(roomId);
                if (room != null && room.closed) {
                    webSocket.send("{\"closed\":true}");
                    return;
                }
                if (room == null) {
                    room = new Room();
                    rooms.put(roomId, room);
                }
                room.listeners.add(webSocket);
                if (room.rev > 0) {
                    webSocket.send("{\"rev\":" + room.rev + "}");
                }
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            forget(webSocket);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            forget(webSocket);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            forget(webSocket);
        }

        private void forget(WebSocket webSocket) {
            synchronized (RelayServer.this) {
                Room room = rooms.get(roomId);
                if (room != null) {
                    room.listeners.remove(webSocket);
                }
            }
        }
    }
}
