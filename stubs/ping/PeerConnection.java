// Stand-in for OkHttp's Http2Connection under the name OkHttp's ping code (ping/PingTask.java) uses: plain, the fields the ping reads.
package ping;

import work.WorkQueue;

/** Ping counters and deadline are guarded by this object's lock, as PingTask takes it. */
public final class PeerConnection {
    public final String name;
    public final WorkQueue writerQueue;
    public long pingsSent;
    public long pongsReceived;
    public long pongDeadlineNs;

    public PeerConnection(String name, WorkQueue writerQueue) {
        this.name = name;
        this.writerQueue = writerQueue;
    }
}
