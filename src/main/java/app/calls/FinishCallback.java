/*
 * Adapts OkHttp's asynchronous callback to SyncClient.finishOnce: a response is passed on as a
 * parsed RelayReply and any failure as null, always together with the same shared done flag.
 */
package app.calls;

import app.helpers.LampSupport;
import app.lamp3.RetryReplyHandler;
import app.lamp3.SyncClient;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The relay call's answer: the status and body become a RelayReply (LampSupport.parseReply), a
 * failed call a null reply. Both go through SyncClient.finishOnce, so the shared flag lets only
 * one reply out per send.
 */
public final class FinishCallback implements Callback {
    public final AtomicBoolean done;
    public final SyncClient client;
    public final RetryReplyHandler reply;
    public final int kind;

    public FinishCallback(AtomicBoolean done, SyncClient client, RetryReplyHandler reply, int kind) {
        this.done = done;
        this.client = client;
        this.reply = reply;
        this.kind = kind;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Network errors, timeouts and cancellation all arrive here, and all of them become a null
        // reply.
        SyncClient.finishOnce(done, client, reply, null);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // try-with-resources closes the response on every path, including when reading the body
        // throws.
        try (Response r = response) {
            ResponseBody body = r.body();
            // A missing body is parsed as an empty byte array with the real status code, not
            // treated as a failure.
            byte[] bytes = body != null ? body.bytes() : new byte[0];
            SyncClient.finishOnce(done, client, reply, LampSupport.parseReply(r.code(), bytes));
        } catch (Exception e) {
            // A body that cannot be read counts as a failed call.
            SyncClient.finishOnce(done, client, reply, null);
        }
    }
}
