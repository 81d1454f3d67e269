/*
 * Acts as a watchdog for a DataStream's peer connection. When it fires, it closes the stream and
 * queues a ping on the peer's writer queue unless an earlier ping still lacks its pong.
 * throwIfTimedOut turns an expired watchdog into a SocketTimeoutException.
 */
package ping;

import base.StringJoin;

import java.net.SocketTimeoutException;

import timeouts.AsyncWatchdog;
import work.WorkQueue;

public final class PingTask extends AsyncWatchdog {
    public final DataStream connection;

    public PingTask(DataStream connection) {
        this.connection = connection;
    }

    // Closes the stream and, unless a ping is already waiting for its pong, schedules a new ping.
    @Override
    public final void runPing() {
        connection.closeLater(9);
        PeerConnection o = this.connection.peer;
        // The lock on the peer keeps the counter check, the increment and the deadline update
        // atomic.
        synchronized (o) {
            // A ping is still outstanding when fewer pongs than pings have arrived. For example,
            // with 3 sent and 2 received nothing new is sent.
            if (o.pongsReceived < o.pingsSent) {
                return;
            }
            o.pingsSent++;
            // The pong is due one second (1,000,000,000 ns) after this ping is counted.
            o.pongDeadlineNs = System.nanoTime() + 1000000000L;
        }
        WorkQueue queue = o.writerQueue;
        String name = StringJoin.concat(new StringBuilder(), o.name, " ping");
        queue.schedule(new ConnectionTask(name, o, 0), 0L);
    }

    public final void throwIfTimedOut() throws SocketTimeoutException {
        if (exitTimedOut()) {
            throw new SocketTimeoutException("timeout");
        }
    }
}
