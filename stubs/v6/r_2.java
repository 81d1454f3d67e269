// Stand-in for okhttp3.OkHttpClient under its obfuscated name: hands on to the served client.
package v6;

import okhttp3.OkHttpClient;
import okhttp3.WebSocketListener;

public final class r_2 {
    /** The served client; calls made through the stand-ins run on it. */
    public final OkHttpClient client;

    public r_2(q_2 builder) {
        this.client = builder.build();
    }

    /** newBuilder(): a builder with this client's settings, sharing its pool and dispatcher. */
    public q_2 a() {
        return new q_2(client.newBuilder());
    }

    /** newWebSocket(request, listener): the served client connects the socket at once. */
    public i7.f_2 b(t_2 request, WebSocketListener listener) {
        return new i7.f_2(client.newWebSocket(request.request, listener));
    }
}
