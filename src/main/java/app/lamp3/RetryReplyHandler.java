/*
 * Stands in front of another reply handler. It first feeds any server time in the reply into the
 * store's SyncClock. It then forwards the reply to next, or, for a 401 with error "time" when
 * retryable is false, rebuilds the clock and resends the same request through store.send with true
 * and the same next handler.
 */
package app.lamp3;

import app.lamp2.SyncClock;
import app.lamp2.SyncCrypto;
import app.scroll.NestedScrollHandler;
import kotlin.jvm.internal.Intrinsics;

public final class RetryReplyHandler implements b6.c_2 {
  public final NestedScrollHandler store;
  public final boolean retryable;
  public final SyncCrypto policy;
  public final String path;
  public final String body;
  public final byte[] payload;
  public final b6.c_2 next;

  public RetryReplyHandler(NestedScrollHandler store, boolean retryable, SyncCrypto policy, String path, String body,
      byte[] payload, b6.c_2 next) {
    this.store = store;
    this.retryable = retryable;
    this.policy = policy;
    this.path = path;
    this.body = body;
    this.payload = payload;
    this.next = next;
  }

  @Override
  public final Object h(Object reply) {
    RelayReply result = (RelayReply) reply;
    NestedScrollHandler store = this.store;
    b6.a_2 wall = (b6.a_2) store.source;
    if (result != null) {
      Long sample = result.now;
      if (sample != null) {
        long serverTime = sample;
        // store.sink is cast to SyncClock, so it must already hold one before any reply that
        // carries a server time arrives; store.source supplies the local reading.
        store.sink = ((SyncClock) store.sink).withSample(serverTime, ((Number) wall.a()).longValue());
      }
    }

    Long now = result != null ? result.now : null;
    b6.c_2 next = this.next;
    // A "time" rejection resets the clock from the server time and resends once.
    if (result != null && result.status == 401 && Intrinsics.areEqual(result.error, "time") && !retryable && now != null) {
      // The clock is rebuilt from server time minus local time; for example, server 5000 and local
      // 4200 give 800. The resend passes true, so this branch is skipped when retryable is already
      // set.
      store.sink = new SyncClock(now - ((Number) wall.a()).longValue());
      store.send(policy, path, body, payload, true, next);
    } else {
      next.h(result);
    }

    return o5.m_2.a;
  }
}
