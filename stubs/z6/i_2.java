// Stand-in for okhttp3.internal.connection.RealCall under its obfuscated name: hands on to the served RealCall.
package z6;

import okhttp3.Callback;
import okhttp3.internal.connection.RealCall;

public final class i_2 {
    private final RealCall call;

    public i_2(v6.r_2 client, v6.t_2 request, boolean forWebSocket) {
        this.call = new RealCall(client.client, request.request, forWebSocket);
    }

    /** enqueue(callback): the served dispatcher runs the call and answers the callback. */
    public void e(Callback callback) {
        call.enqueue(callback);
    }
}
