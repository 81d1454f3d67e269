// Stand-in for OkHttp's Http2Stream under the name OkHttp's ping code (ping/PingTask.java) uses: plain.
package ping;

public final class DataStream {
    public final PeerConnection peer;
    private int errorCode = -1;

    public DataStream(PeerConnection peer) {
        this.peer = peer;
    }

    /** Closes the stream with the error code; a stream already closed keeps its first code. */
    public synchronized void closeLater(int errorCode) {
        // Only the first code is recorded. Nothing is closed and no reset frame is queued, where
        // OkHttp's closeLater also removes the stream from its connection and has the connection
        // send RST_STREAM.
        if (this.errorCode == -1) {
            this.errorCode = errorCode;
        }
    }
}
