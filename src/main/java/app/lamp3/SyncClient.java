/*
 * HTTP client for the sync relay. send issues one GET, PUT or DELETE for a room, and watchRoom
 * opens the room's ws endpoint on a second client. Both build URLs through buildUrl, which accepts
 * only 32-character lowercase hex ids and produces base/v1/r/<room>. send creates one
 * AtomicBoolean per request and gives it to finishOnce and FinishCallback, so its failure paths
 * post to the dispatcher at most once.
 */
package app.lamp3;

import app.actions.LampAction;
import app.actions.SocketCallback;
import app.calls.FinishCallback;
import app.collect.ListBuilder;
import app.net.Holder;
import app.tasks.ReplyTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public final class SyncClient {
  public static final v6.n_2 BASE_URL;
  public static final v6.p_2 OCTET_STREAM;
  public static final c6.t_2 ROOM_ID_PATTERN;

  public final v6.n_2 baseUrl;
  public final v6.r_2 client;
  public final v6.r_2 longPollClient;
  public final LampAction dispatcher;

  static {
    BASE_URL = relayBase();
    // Parses "application/octet-stream" into type, subtype and parameters.
    Matcher typeSubtype = v6.p_2.a.matcher("application/octet-stream");
    // This runs once at class load; a throw here surfaces as ExceptionInInitializerError, and
    // SyncClient cannot be used afterwards.
    if (!typeSubtype.lookingAt()) {
      throw new IllegalArgumentException("No subtype found for: \"application/octet-stream\"");
    }
    String type = typeSubtype.group(1).toLowerCase(Locale.US);
    String subtype = typeSubtype.group(2).toLowerCase(Locale.US);
    ArrayList<String> parameters = new ArrayList<>();
    Matcher parameter = v6.p_2.b.matcher("application/octet-stream");
    int end = typeSubtype.end();
    // 24 is the length of "application/octet-stream", so the loop scans up to the end of the
    // string; if the type match already reaches 24, the body never runs and parameters stays
    // empty.
    while (end < 24) {
      parameter.region(end, 24);
      if (!parameter.lookingAt()) {
        String rest = "application/octet-stream".substring(end);
        throw new IllegalArgumentException(
            "Parameter is not formatted correctly: \"" + rest + "\" for: \"application/octet-stream\"");
      }
      String name = parameter.group(1);
      if (name == null) {
        end = parameter.end();
        continue;
      }
      String value = parameter.group(2);
      if (value == null) {
        value = parameter.group(3);
      } else if (StringsKt.startsWith(value, "'", false) && value.endsWith("'") && value.length() > 2) {
        value = value.substring(1, value.length() - 1);
      }
      parameters.add(name);
      parameters.add(value);
      end = parameter.end();
    }
    // Names and values alternate in the array, each name followed by its value.
    String[] parameterNamesAndValues = parameters.toArray(new String[0]);
    OCTET_STREAM = new v6.p_2("application/octet-stream", type, subtype, parameterNamesAndValues);
    // Room ids must be exactly 32 lowercase hex characters; uppercase letters or 31 characters
    // make buildUrl return null.
    ROOM_ID_PATTERN = new c6.t_2("^[0-9a-f]{32}$");
  }

  /**
   * The relay's base URL: the system property relay.url (e.g. http://localhost:8787, a relay
   * stand-in on this machine) when it is set and not blank, else the app's own relay.
   */
  private static v6.n_2 relayBase() {
    String url = System.getProperty("relay.url", "");
    v6.m_2 urlBuilder = new v6.m_2();
    // The property is trimmed before use, so surrounding spaces never reach the URL builder.
    urlBuilder.d(null, url.isBlank() ? "https://sync.relay.example" : url.trim());
    return urlBuilder.b();
  }

  public SyncClient(LampAction dispatcher) {
    // Read again for each client: a test may start its relay after this class was loaded.
    this.baseUrl = relayBase();
    this.dispatcher = dispatcher;
    v6.q_2 builder = new v6.q_2();
    builder.w = w6.b_2.b("timeout", 8L);
    builder.x = w6.b_2.b("timeout", 8L);
    builder.y = w6.b_2.b("timeout", 8L);
    builder.v = w6.b_2.b("timeout", 20L);
    builder.f = false;
    builder.h = false;
    builder.i = false;
    this.client = new v6.r_2(builder);
    // Client for room sockets, derived from the request client.
    v6.q_2 longPollBuilder = client.a();
    longPollBuilder.x = w6.b_2.b("timeout", 0L);
    longPollBuilder.v = w6.b_2.b("timeout", 0L);
    longPollBuilder.z = w6.b_2.b("interval", 30L);
    this.longPollClient = new v6.r_2(longPollBuilder);
  }

  // Opens the room socket (path ending in "ws"); returns null when the room id
  // is invalid or setting up the call throws.
  public static final void finishOnce(AtomicBoolean done, SyncClient client, RetryReplyHandler reply, RelayReply result) {
    // compareAndSet lets only the first caller post a ReplyTask; any later call for the same flag
    // is dropped, whatever its result.
    if (done.compareAndSet(false, true)) {
      client.dispatcher.post(new ReplyTask(16, reply, result));
    }
  }

  public final DispatchScheduler watchRoom(String room, Map<String, String> headers, SocketCallback listener) {
    v6.n_2 url = buildUrl(room, true);
    if (url == null) return null;
    try {
      Map<String, String> hdrs = new LinkedHashMap<>();
      ListBuilder headersBuilder = new ListBuilder(17);
      for (Map.Entry<String, String> entry : headers.entrySet()) {
        headersBuilder.add(entry.getKey(), entry.getValue());
      }
      DispatchScheduler handle = new DispatchScheduler(this, listener);
      v6.r_2 longPollClient = this.longPollClient;
      v6.l_2 requestHeaders = headersBuilder.build();
      Map tags;
      if (hdrs.isEmpty()) {
        tags = p5.t_2.d;
      } else {
        tags = Collections.unmodifiableMap(new LinkedHashMap<>(hdrs));
      }
      // job is the field that StepTask's 25-second check reads and calls g() on when the socket
      // looks stale.
      handle.job = longPollClient.b(new v6.t_2(url, "GET", requestHeaders, null, tags), handle.task);
      return handle;
    } catch (Throwable error) {
      return null;
    }
  }

  public final void send(RelayRequest request, RetryReplyHandler reply) {
    String method = request.method;
    AtomicBoolean done = new AtomicBoolean(false);
    v6.n_2 url = buildUrl(request.room, false);
    // An invalid room or any other method finishes at once with a null reply, and nothing reaches
    // the network.
    if (url == null || !SetsKt.setOf(new String[]{"GET", "PUT", "DELETE"}).contains(method)) {
      finishOnce(done, this, reply, null);
      return;
    }
    try {
      byte[] bytes;
      Holder builder = new Holder(3);
      builder.url = url;
      builder.addHeader("Accept", "application/json");
      for (Map.Entry<String, String> header : ((Map<String, String>) request.headers).entrySet()) {
        builder.addHeader(header.getKey(), header.getValue());
      }
      switch (method) {
        case "PUT":
          // A PUT without a body sends an empty octet-stream body rather than none.
          bytes = request.body != null ? request.body : new byte[0];
          builder.method("PUT", v6.b_2.c(6, OCTET_STREAM, bytes));
          break;
        case "DELETE":
          builder.method("DELETE", w6.b_2.d);
          break;
        case "GET":
          builder.method("GET", null);
          break;
        default:
          break;
      }
      v6.r_2 client = this.client;
      v6.t_2 httpRequest = builder.build();
      // FinishCallback receives the same done flag, so if this line throws after the callback has
      // already fired, the catch below cannot post a second reply.
      new z6.i_2(client, httpRequest, false).e(new FinishCallback(done, this, reply, 6));
    } catch (Throwable error) {
      finishOnce(done, this, reply, null);
    }
  }

  public final v6.n_2 buildUrl(String room, boolean webSocket) {
    // matches() requires the whole id to fit the pattern, not just a prefix.
    if (!((Pattern) ROOM_ID_PATTERN.e).matcher(room).matches()) return null;
    v6.m_2 builder = baseUrl.f();
    builder.a("v1");
    builder.a("r");
    builder.a(room);
    if (webSocket) builder.a("ws");
    return builder.b();
  }
}
