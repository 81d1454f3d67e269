/*
 * Value object for one relay reply. It holds a status, an optional revision, blob, server time,
 * retry delay and error text, and a closed flag. copy always keeps the status and uses mask to
 * choose each other field, either from the old reply or from the argument. ReplyHandler picks its
 * event from status, rev, blob, now and retry. RetryReplyHandler reads now and error to adjust the
 * store's clock and decide on a resend.
 */
package app.lamp3;

import java.util.Arrays;

import app.lamp2.Blob;
import kotlin.jvm.internal.Intrinsics;

public final class RelayReply {
  public final int status;
  public final Integer rev;
  public final Blob blob;
  public final Long now;
  public final Double retry;
  public final String error;
  public final boolean closed;

  public RelayReply(int status, Integer rev, Blob blob, Long now, Double retry, String error, boolean closed) {
    this.status = status;
    this.rev = rev;
    this.blob = blob;
    this.now = now;
    this.retry = retry;
    this.error = error;
    this.closed = closed;
  }

  // Copies the reply; each set bit of mask keeps the original value of that field.
  public static RelayReply copy(RelayReply reply, Integer rev, Blob blob, Long now, Double retry, String error,
      boolean closed, int mask) {
    int status = reply.status;
    // Example: mask 0x0A (2 | 8) keeps rev and now from the old reply, and takes blob, retry,
    // error and closed from the arguments.
    Integer newRev = (mask & 2) != 0 ? reply.rev : rev;
    Blob newBlob = (mask & 4) != 0 ? reply.blob : blob;
    Long newNow = (mask & 8) != 0 ? reply.now : now;
    Double newRetry = (mask & 0x10) != 0 ? reply.retry : retry;
    String newError = (mask & 0x20) != 0 ? reply.error : error;
    boolean newClosed = (mask & 0x40) != 0 ? reply.closed : closed;
    return new RelayReply(status, newRev, newBlob, newNow, newRetry, newError, newClosed);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RelayReply)) {
      return false;
    }
    RelayReply other = (RelayReply) o;
    if (status != other.status) {
      return false;
    }
    if (!Intrinsics.areEqual(rev, other.rev)) {
      return false;
    }
    if (!Intrinsics.areEqual(blob, other.blob)) {
      return false;
    }
    if (!Intrinsics.areEqual(now, other.now)) {
      return false;
    }
    if (!Intrinsics.areEqual(retry, other.retry)) {
      return false;
    }
    if (!Intrinsics.areEqual(error, other.error)) {
      return false;
    }
    return closed == other.closed;
  }

  @Override
  public final int hashCode() {
    // Each step multiplies the running total by 31 before the next field is added, and every
    // nullable field adds 0 when absent.
    int hash = Integer.hashCode(status) * 31;
    Integer rev = this.rev;
    int withRev = (hash + (rev == null ? 0 : rev.hashCode())) * 31;
    Blob blob = this.blob;
    // The blob adds a content hash of its byte array, so equal bytes held in distinct arrays hash
    // alike.
    int withBlob = (withRev + (blob == null ? 0 : Arrays.hashCode(blob.bytes))) * 31;
    Long now = this.now;
    int withNow = (withBlob + (now == null ? 0 : now.hashCode())) * 31;
    Double retry = this.retry;
    int withRetry = (withNow + (retry == null ? 0 : retry.hashCode())) * 31;
    String error = this.error;
    int withError = (withRetry + (error != null ? error.hashCode() : 0)) * 31;
    return Boolean.hashCode(closed) + withError;
  }

  @Override
  public final String toString() {
    return "RelayReply(status=" + status + ", rev=" + rev + ", blob=" + blob + ", now=" + now + ", retry=" + retry
        + ", error=" + error + ", closed=" + closed + ")";
  }
}
