// Stand-in for OkHttp's ping-writing task of an HTTP/2 connection under the name ping/PingTask.java uses: plain.
package ping;

/**
 * No frame writer stands behind these stand-ins: running the task writes nothing. The served
 * OkHttp writes the app's real pings.
 */
public final class ConnectionTask implements Runnable {
    public final String name;
    public final PeerConnection connection;
    public final int kind;

    public ConnectionTask(String name, PeerConnection connection, int kind) {
        this.name = name;
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
