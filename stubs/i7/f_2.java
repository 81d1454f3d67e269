// Stand-in for okhttp3.internal.ws.RealWebSocket under its obfuscated name: hands on to the served web socket.
package i7;

import okhttp3.WebSocket;

public final class f_2 {
    private final WebSocket socket;

    public f_2(WebSocket socket) {
        this.socket = socket;
    }

    /** cancel() */
    public void g() {
        socket.cancel();
    }

    /** close(code, reason): false when the socket is already closing or closed. */
    public boolean close(int code, String reason) {
        return socket.close(code, reason);
    }
}
