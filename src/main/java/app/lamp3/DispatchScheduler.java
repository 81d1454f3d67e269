/*
 * Posts a dispatch task to the owner's dispatcher at most once while one is scheduled and none has
 * started. The started and scheduled flags are atomics, so callers on different threads see a
 * single post.
 */
package app.lamp3;

import app.actions.ActionTask;
import app.actions.SocketCallback;

import okhttp3.WebSocketListener;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatchScheduler {
  public volatile i7.f_2 job;
  public final SocketCallback clock;
  public final AtomicInteger attempts = new AtomicInteger(0);
  public final AtomicBoolean scheduled = new AtomicBoolean(false);
  public final AtomicBoolean started = new AtomicBoolean(false);
  /** The socket hears the room through its callback. */
  public final WebSocketListener task;

  public final SyncClient owner;

  public DispatchScheduler(SyncClient owner, SocketCallback clock) {
    this.owner = owner;
    this.clock = clock;
    this.task = clock;
  }

  public static final void scheduleDispatch(final DispatchScheduler self) {
    if (self.started.get()) return;
    // compareAndSet lets only one caller win; later calls return until scheduled is false again.
    if (!self.scheduled.compareAndSet(false, true)) return;

    ActionTask cb = new ActionTask(18, self);
    self.owner.dispatcher.post(cb);
  }
}
