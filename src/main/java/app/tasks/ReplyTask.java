/*
 * Wraps a handler and its result in a Runnable, so the handler gets the result only when the task
 * runs.
 */
package app.tasks;

import app.lamp3.RelayReply;
import app.lamp3.RetryReplyHandler;

/**
 * Hands a relay reply (null when the call failed) to its handler; SyncClient posts it on its
 * dispatcher, so handlers run on the main looper. Kind 16 is the only kind.
 */
public final class ReplyTask implements Runnable {
    public final int kind;
    public final RetryReplyHandler reply;
    public final RelayReply result;

    public ReplyTask(int kind, RetryReplyHandler reply, RelayReply result) {
        this.kind = kind;
        this.reply = reply;
        this.result = result;
    }

    @Override
    public void run() {
        // The result is passed on unchanged, so a null result reaches the handler as null.
        reply.h(result);
    }
}
