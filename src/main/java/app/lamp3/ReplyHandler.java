/*
 * Each reply for one key and generation leads to one store.reportEvent call. Status 200 becomes
 * Pushed, a 409 that carries a revision becomes Conflict with the server's value, and every other
 * outcome becomes Refused with a reason picked from the status. The generation travels unchanged
 * into each event, and retryCount matters only for a 200 that lacks a revision.
 */
package app.lamp3;

import app.lamp2.Paused;
import app.lamp2.Instant;
import app.lamp2.Rate;
import app.lamp2.Exponential;
import app.lamp2.Linear;
import app.lamp2.Duration;
import app.lamp2.Conflict;
import app.lamp2.Blob;
import app.lamp2.Pushed;
import app.lamp2.Refused;
import app.lamp2.DocValue;
import app.lamp2.SyncCrypto;
import app.scroll.NestedScrollHandler;

/**
 * Turns a relay reply for key into exactly one event. A null reply or an unlisted status is
 * Refused with Linear (the Failure reason).
 */
public final class ReplyHandler implements b6.c_2 {
  public final NestedScrollHandler store;
  public final String key;
  public final int generation;
  public final int retryCount;
  public final SyncCrypto error;

  public ReplyHandler(NestedScrollHandler store, String key, int generation, int retryCount, SyncCrypto error) {
    this.store = store;
    this.key = key;
    this.generation = generation;
    this.retryCount = retryCount;
    this.error = error;
  }

  @Override
  public final Object h(Object reply) {
    RelayReply result = (RelayReply) reply;
    NestedScrollHandler store = this.store;
    String key = this.key;
    int generation = this.generation;
    Duration reason = Linear.INSTANCE;
    if (result == null) {
      store.reportEvent(new Refused(key, generation, reason));
    } else {
      Integer rev = result.rev;
      switch (result.status) {
        case 200: {
          // Without a server rev, the revision falls back to retryCount + 1; for example,
          // retryCount 2 yields revision 3.
          int revision = rev != null ? rev.intValue() : retryCount + 1;
          store.reportEvent(new Pushed(key, generation, revision, result.now));
          break;
        }
        case 409: {
          // A conflict without a rev cannot be reported as a Conflict, so it falls back to
          // Linear (Failure).
          if (rev == null) {
            store.reportEvent(new Refused(key, generation, reason));
          } else {
            int revision = rev;
            Blob blob = result.blob;
            // The server's blob and the SyncCrypto held in the error field go through
            // NestedScrollHandler.toResult to build the value carried by Conflict.
            DocValue value = NestedScrollHandler.toResult(error, blob);
            store.reportEvent(new Conflict(key, generation, revision, value, result.now));
          }
          break;
        }
        case 400:
        case 413:
          store.reportEvent(new Refused(key, generation, Exponential.INSTANCE));
          break;
        case 401:
        case 403:
          store.reportEvent(new Refused(key, generation, Paused.INSTANCE));
          break;
        case 410:
          store.reportEvent(new Refused(key, generation, Instant.INSTANCE));
          break;
        case 429: {
          Double retry = result.retry;
          // Without a retry value the delay defaults to 2.0, so a 429 with no retry hint yields
          // Rate(2.0).
          double delay = retry != null ? retry.doubleValue() : 2.0;
          store.reportEvent(new Refused(key, generation, new Rate(delay)));
          break;
        }
        default:
          store.reportEvent(new Refused(key, generation, reason));
          break;
      }
    }
    return o5.m_2.a;
  }
}
