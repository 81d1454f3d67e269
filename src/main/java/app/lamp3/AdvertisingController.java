/*
 * Schedules queued lamp frames onto a Bluetooth LE advertiser, one frame on air at a time. Frames
 * wait in frames; processQueue drives step, which expires stale entries, picks the next frame by
 * priority, generation and age, and pushes its 16 bytes to transport. onAttemptFinished, or the
 * one-second timeout in step, settles the pending frame: it is either reported as aired or
 * requeued. The methods share current, pending, the lastTime/nextTime window, attempts, and
 * versions, the highest generation seen per extracted key match. Outcomes go to callback as OnAir,
 * Dropped, Outdated or QueueIdle events.
 */
package app.lamp3;

import app.actions.LampAction;
import app.actions.ResultCallback;
import app.actions.ValueSupplier;
import app.ble.AdvertisingSetListener;
import app.ble.BleAdvertiser;
import app.collections.CollectionUtils;
import app.events.EventSink;
import app.lamp2.DeviceStatus;
import app.lamp2.Dropped;
import app.lamp2.OnAir;
import app.lamp2.Outdated;
import app.lamp2.QueueIdle;
import app.sync.LampHelper;
import kotlin.collections.CollectionsKt;
import tuples.CurvePoint;
import app.util.AppUtils;

import android.bluetooth.le.AdvertisingSet;
import android.bluetooth.le.AdvertisingSetParameters;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class AdvertisingController {
  public final BleAdvertiser transport;
  public boolean disabled;
  public DeviceStatus state = DeviceStatus.starting;
  public final FrameQueue frames = new FrameQueue();
  public int attempts;
  /**
   * Born time of the newest non-"pair" frame reported on air; it starts far in the past, so no
   * frame counts as outdated before the first report.
   */
  public double latestTime = -1e15;
  /**
   * When the current frame was sent; step takes dwell as now minus this, so the initial value
   * makes dwell huge.
   */
  public double lastTime = -1e15;
  public OutFrame current;
  /**
   * Pair of the frame awaiting a send result and its send time; a new send, onAttemptFinished or
   * the timeout in step clears it.
   */
  public CurvePoint pending;
  /**
   * End of the 5.0 window opened by each send; once now reaches it, step may send again or stop
   * the radio.
   */
  public double nextTime = -1e15;
  public boolean advertising;
  public boolean idle = true;
  public EventSink eventSink;
  public ValueSupplier clock = new ValueSupplier(21);
  public EventSink callback;
  /**
   * Clock sample frozen by refreshThreshold; while null, step takes a fresh sample for its
   * bandwidth cutoff.
   */
  public Double threshold;
  public boolean reentering;
  public boolean repeatRequested;

  /**
   * Highest generation recorded per extracted match of uuid-form keys; an absent match counts as
   * 0.
   */
  public final HashMap versions = new HashMap();

  public AdvertisingController(BleAdvertiser transport) {
    this.transport = transport;
    transport.listener = new LampAction(28, this);
  }

  /**
   * Counts down outstanding attempts, and only the last one settles pending. A result that
   * contradicts the advertiser's real state (success with nothing active, or failure while active)
   * leaves pending in place for step's timeout to settle.
   */
  public final void onAttemptFinished(boolean success) {
    if (attempts > 0) {
      int i = attempts - 1;
      attempts = i;
      if (i == 0) {
        CurvePoint p = pending;
        if (p != null) {
          OutFrame stored = (OutFrame)p.first;
          Boolean activeState = hasActiveAdvertiser();
          boolean contradicts;
          if (success) contradicts = activeState.equals(Boolean.FALSE);
          else contradicts = activeState.equals(Boolean.TRUE);

          if (!contradicts) {
            pending = null;
            if (success) {
              emitFrame(stored);
            } else {
              submitFrame(stored);
            }
            return;
          }
        }
      }
    }
  }

  /**
   * TRUE when the transport holds an advertising set or legacy advertising is active.
   */
  public final Boolean hasActiveAdvertiser() {
    BleAdvertiser t = transport;
    return (t.advertisingSet != null || t.legacyActive) ? Boolean.TRUE : Boolean.FALSE;
  }

  public final void submitFrame(OutFrame frame) {
    OutFrame cur = current;
    // If the failed frame is the one on air, clear current and reset both times, so the next step
    // may send at once.
    if (cur != null && cur.gen == frame.gen && Objects.equals(cur.bytes, frame.bytes)) {
      current = null;
      advertising = false;
      nextTime = -1e15;
      lastTime = -1e15;
    }

    String key = frame.key;
    // Frames older than the recorded generation for their match are dropped rather than retried.
    if (AppUtils.uuidRegex(key)) {
      String match = AppUtils.extractMatch(key);
      Integer v = (Integer)versions.get(match);
      int lastVer = (v != null) ? v.intValue() : 0;
      if (frame.gen < lastVer) {
        frames.removeFrames(frame);
        if (callback != null) {
          callback.emit(new Dropped(key, frame.quiet));
        }
        return;
      }
    }

    // The copy is built with frame.failures + 1. While its count stays below 3 it is queued again;
    // otherwise its entry is removed and Dropped is reported if the key is nonempty.
    OutFrame f = OutFrame.copy(frame, null, 0, 0.0, frame.failures + 1, 63);
    String retryKey = f.key;
    if (f.failures < 3) {
      frames.addFrame(f, false);
      return;
    }

    frames.removeFrames(f);
    if (retryKey.length() > 0 && callback != null) {
      callback.emit(new Dropped(retryKey, f.quiet));
    }
  }

  /**
   * Keeps the maximum, e.g. stored 4 with gen 3 stays 4, and gen 6 stores 6.
   */
  public final void recordVersion(String key, int gen) {
    String match = AppUtils.extractMatch(key);
    Integer v = (Integer)versions.get(match);
    int lastVer = (v != null) ? v.intValue() : 0;
    versions.put(match, Math.max(lastVer, gen));
  }

  /**
   * Disabled or not-ready controllers clear threshold; a ready one samples clock only when
   * threshold is null and keeps that value afterwards.
   */
  public final void refreshThreshold() {
    Double result = null;
    if (!disabled) {
      if (state == DeviceStatus.ready) {
        if (threshold != null) return;
        result = (Double)clock.invoke();
      } else {
        result = null;
      }
    }
    threshold = result;
  }

  public final void emitFrame(OutFrame frame) {
    String key = frame.key;
    List<Integer> bytes = frame.bytes;
    boolean quiet = frame.quiet;

    // "pair" frames never advance latestTime, so they cannot make other frames outdated.
    if (!key.equals("pair")) {
      double t = frame.born;
      if (t > latestTime) latestTime = t;
    }

    // Example: byte 8 = 128 and byte 1 = 64 give 64 & 96 = 64 ≠ 96, so skip is true. A missing
    // byte 8 counts as 0, and a missing byte 1 never sets skip.
    if (key.length() > 0) {
      Integer b8 = (Integer)AppUtils.itemAt(8, bytes);
      int f8 = (b8 != null) ? b8.intValue() : 0;
      boolean beacon = (f8 & 128) != 0;
      boolean skip = false;
      if (beacon) {
        Integer b1 = (Integer)AppUtils.itemAt(1, bytes);
        if (b1 != null && (b1.intValue() & 96) != 96) {
          skip = true;
        }
      }

      EventSink cb = callback;
      if (cb == null) return;

      // The third OnAir argument is false while the queue still holds an entry of this key whose
      // head has the same generation.
      FrameQueue fq = frames;
      boolean queued = false;
      List<FrameEntry> entryList = fq.entries;
      if (!entryList.isEmpty()) {
        for (FrameEntry e : entryList) {
          if (Objects.equals(e.key, key)) {
            OutFrame head = (OutFrame)CollectionsKt.firstOrNull(e.frames);
            if (head != null && head.gen == frame.gen) {
              queued = true;
              break;
            }
          }
        }
      }
      cb.emit(new OnAir(key, quiet, !queued, skip));
    }
  }

  /**
   * A call made while step runs only sets repeatRequested. The outer call then reruns step, up to
   * 8 passes in total, so callbacks that reenter cannot recurse without bound.
   */
  public final void processQueue() {
    if (reentering) {
      repeatRequested = true;
      return;
    }

    reentering = true;
    try {
      int passes = 0;
      do {
        repeatRequested = false;
        step();
        passes++;
        if (!repeatRequested) break;
        if (passes >= 8) break;
      } while (true);
    } finally {
      // Cleared in finally, so an exception in step does not block later calls.
      reentering = false;
    }
  }

  /**
   * One scheduling round: expire stale entries, settle a timed-out pending frame, then either send
   * the next frame or stop the radio and report idleness. Nothing happens unless the controller is
   * enabled and ready.
   */
  public final void step() {
    if (disabled || state != DeviceStatus.ready) return;

    double now = ((Number)clock.invoke()).doubleValue();
    // now and thresh are separate clock reads; bw uses the frozen threshold when one is set.
    double thresh = ((Number)clock.invoke()).doubleValue();
    Double t = threshold;
    double bw = (t != null) ? t.doubleValue() : ((Number)clock.invoke()).doubleValue();
    FrameQueue fq = frames;

    // Entries with expired frames are dropped whole; "pair" entries never expire.
    java.util.ArrayList staleKeys = new java.util.ArrayList();
    java.util.ArrayList kept = new java.util.ArrayList();
    for (FrameEntry e : (List<FrameEntry>)fq.entries) {
      if (Objects.equals(e.key, "pair")) {
        kept.add(e);
        continue;
      }

      java.util.ArrayList liveFrames = new java.util.ArrayList();
      for (Object o : e.frames) {
        double b = ((OutFrame)o).born;
        // Example: born 100, thresh 115, bw 111 gives 15 ≤ 20 but 11 > 10, so the frame is
        // expired.
        boolean expired = thresh - b > 20.0 || bw - b > 10.0;
        if (!expired) liveFrames.add(o);
      }

      boolean any = liveFrames.size() < e.frames.size();
      if (any) {
        // One Dropped per affected entry, carrying its head frame's quiet flag; the events are
        // emitted after entries is rewritten.
        staleKeys.add(new CurvePoint(e.key, e.isConnectable()));
      }

      if (liveFrames.size() == e.frames.size()) {
        kept.add(e);
      }
    }
    fq.entries = kept;

    for (Object o : staleKeys) {
      CurvePoint pair = (CurvePoint)o;
      String key = (String)pair.first;
      boolean quiet = (Boolean)pair.second;
      EventSink cb = callback;
      if (cb != null) cb.emit(new Dropped(key, quiet));
    }

    CurvePoint pw = pending;
    if (pw != null) {
      OutFrame stuckFrame = (OutFrame)pw.first;
      double dwellStart = ((Number)pw.second).doubleValue();
      // The timeout is more than 1.0 of clock time, or a clock earlier than the send time. An
      // active advertiser then counts the frame as aired; otherwise it is requeued as a failure.
      if (now - dwellStart > 1.0 || now < dwellStart) {
        pending = null;
        attempts = 0;
        boolean active = hasActiveAdvertiser().equals(Boolean.TRUE);
        if (active) {
          emitFrame(stuckFrame);
        } else {
          submitFrame(stuckFrame);
        }
      }
    }

    double dwell = now - lastTime;
    OutFrame f = current;
    FrameEntry firstEntry = (FrameEntry)CollectionsKt.firstOrNull(fq.entries);
    OutFrame head = (firstEntry != null) ? (OutFrame)CollectionsKt.firstOrNull(firstEntry.frames) : null;

    // The queue head may preempt current if shouldReplace allows it. Otherwise the queue is ready
    // only once current has dwelt its minDwell, which is 0 when nothing is current.
    boolean highUrgency = false;
    if (head != null && f != null) {
      highUrgency = AppUtils.shouldReplace(head, f);
    }

    boolean ready = false;
    if (!fq.entries.isEmpty()) {
      if (!highUrgency) {
        OutFrame ffCurrent = current;
        ready = dwell >= ((ffCurrent != null) ? ffCurrent.minDwell : 0.0);
      } else {
        ready = true;
      }
    }

    BleAdvertiser t2 = transport;
    if (now >= nextTime || ready) {
      OutFrame next = null;
      // Pops up to 64 head frames to find one to send. An entry whose frames run out is removed;
      // otherwise its remaining frames stay at the front.
      for (int i = 0; i < 64; i++) {
        FrameEntry ng = (FrameEntry)CollectionsKt.firstOrNull(fq.entries);
        OutFrame nextHead = null;
        if (ng != null) {
          List frs = ng.frames;
          List rest = CollectionsKt.drop(frs, 1);
          nextHead = (OutFrame)CollectionsKt.firstOrNull(frs);
          List newEntries = rest.isEmpty()
              ? CollectionsKt.drop(fq.entries, 1)
              : CollectionUtils.toMutableList(fq.entries);
          if (!rest.isEmpty()) {
            newEntries.set(0, new FrameEntry(ng.key, rest));
          }
          fq.entries = newEntries;
        }
        next = nextHead;
        if (next == null) break;

        String k = next.key;
        boolean isQuiet = next.quiet;
        if (AppUtils.uuidRegex(k)) {
          int gen = next.gen;
          String match = AppUtils.extractMatch(k);
          Integer v = (Integer)versions.get(match);
          int lastVer = (v != null) ? v.intValue() : 0;
          // removeFrames also discards this key's entry when its new head shares the stale
          // generation.
          if (gen < lastVer) {
            fq.removeFrames(next);
            EventSink cb = callback;
            if (cb != null) cb.emit(new Dropped(k, isQuiet));
            next = null;
            continue;
          }
        }

        if (k.equals("pair")) break;

        // Example: latestTime 50.0 and born 48.5 give an age of 1.5 > 1.0, so the frame is
        // reported Outdated and the loop tries the next one.
        double age = latestTime - next.born;
        if (!(age <= 1.0)) {
          fq.removeFrames(next);
          EventSink cb = callback;
          if (cb != null) cb.emit(new Outdated(k, isQuiet));
          next = null;
          continue;
        }
        break;
      }

      if (next != null) {
        String nextKey = next.key;
        int nextGen = next.gen;

        OutFrame cur = current;
        // current blocks a swap while inside both its 5.0 window and its minDwell. Unless
        // shouldReplace lets next preempt, next goes back ahead of equal-priority entries and the
        // round ends.
        boolean dwellBlocked = cur != null && now < nextTime && dwell < cur.minDwell;

        OutFrame ffCur2 = current;
        if (dwellBlocked && ffCur2 != null) {
          if (!AppUtils.shouldReplace(next, ffCur2)) {
            fq.addFrame(next, true);
            return;
          }
        }

        boolean displaced = dwellBlocked && ffCur2 != null && !ffCur2.key.equals(nextKey);

        // A pending frame is settled before next replaces it: aired if the advertiser is active,
        // else requeued, unless next is a newer generation of the same key or current is being
        // displaced.
        CurvePoint pw2 = pending;
        if (pw2 != null) {
          OutFrame pendingFrame = (OutFrame)pw2.first;
          pending = null;

          boolean activeState = hasActiveAdvertiser().equals(Boolean.TRUE);
          if (activeState) {
            emitFrame(pendingFrame);
          } else {
            boolean supersededByNext = pendingFrame.key.equals(nextKey) && nextGen > pendingFrame.gen;
            if (!supersededByNext && !displaced) {
              submitFrame(pendingFrame);
            }
          }
        }

        // A displaced current is requeued, except that it is dropped when next has the same
        // extracted match, or when its generation is below the recorded one.
        f = current;
        if (displaced && f != null) {
          String fk = f.key;
          if (AppUtils.uuidRegex(fk) && AppUtils.uuidRegex(nextKey)) {
            boolean sameUuid = AppUtils.extractMatch(fk).equals(AppUtils.extractMatch(nextKey));
            if (!sameUuid) {
              int fg = f.gen;
              Integer v = (Integer)versions.get(AppUtils.extractMatch(fk));
              int lastVer = (v != null) ? v.intValue() : 0;
              if (fg >= lastVer) {
                fq.addFrame(f, false);
              } else {
                fq.removeFrames(f);
                EventSink cb = callback;
                if (cb != null) cb.emit(new Dropped(fk, f.quiet));
              }
            } else {
              fq.removeFrames(f);
              EventSink cb = callback;
              if (cb != null) cb.emit(new Dropped(fk, f.quiet));
            }
          } else {
            fq.addFrame(f, false);
          }
        }

        if (AppUtils.uuidRegex(nextKey)) {
          recordVersion(nextKey, nextGen);
        }

        // From here next owns the air, with a 5.0 window, a pending record stamped now, and
        // attempts capped at 16.
        current = next;
        idle = false;
        lastTime = now;
        nextTime = now + 5.0;
        advertising = true;
        pending = new CurvePoint(next, Double.valueOf(now));
        attempts = Math.min(attempts + 1, 16);

        List<Integer> bytes = next.bytes;
        // Only 16-byte payloads reach the radio; any other length is settled at once as a failed
        // attempt.
        if (bytes.size() == 16) {
          ResultCallback launcherCallback = new ResultCallback(15, this);

          // finishPending runs before pendingResult is replaced, so this round's callback is
          // installed only after it.
          t2.finishPending(false, false);
          t2.pendingResult = launcherCallback;

          BluetoothLeAdvertiser adv = t2.getAdvertiser();
          if (adv == null) {
            launchFailure(t2);
            return;
          }

          Context ctx = t2.context;
          boolean granted = true;
          try {
            // From API 31 the BLUETOOTH_ADVERTISE runtime permission is required; earlier levels
            // check nothing. A nonzero check result or an exception counts as denied.
            String[] perms = (Build.VERSION.SDK_INT >= 31)
                ? new String[]{"android.permission.BLUETOOTH_ADVERTISE"}
                : new String[0];
            for (String p : perms) {
              if (LampHelper.checkSelfPermission(ctx, p) != 0) {
                granted = false;
                break;
              }
            }
          } catch (Exception e) {
            granted = false;
          }

          if (!granted) {
            launchFailure(t2);
            return;
          }

          // A busy transport goes through startAdvertising, and an existing set only receives new
          // data. A start already under way finishes pending with the second flag true; otherwise
          // a new set is started.
          try {
            if (t2.busy) {
              t2.startAdvertising(adv, bytes);
              return;
            }

            AdvertisingSet set = t2.advertisingSet;
            if (set != null) {
              set.setAdvertisingData(BleAdvertiser.buildAdvertiseData(bytes));
              return;
            }

            if (t2.advertising) {
              t2.finishPending(false, true);
              return;
            }

            // Legacy, non-connectable, non-scannable advertising at interval 160 (units of 0.625
            // ms, so 100 ms) and TX power 1 dBm.
            AdvertisingSetParameters params = new AdvertisingSetParameters.Builder()
                .setLegacyMode(true)
                .setConnectable(false)
                .setScannable(false)
                .setInterval(160)
                .setTxPowerLevel(1)
                .build();

            AdvertisingSetListener setListener = new AdvertisingSetListener(t2);
            t2.setCallback = setListener;
            // Set before the start call, so a later round takes the already-advertising branch
            // instead of starting a second set.
            t2.advertising = true;

            adv.startAdvertisingSet(
                params,
                BleAdvertiser.buildAdvertiseData(bytes),
                null, null, null,
                setListener
            );
          } catch (Exception e) {
            LampHelper.logError(e, "advertise");
            t2.stopAdvertising();
            t2.finishPending(false, false);
          }
        } else {
          onAttemptFinished(false);
        }
        return;
      }
    }

    // No frame was sent this round; once the window has passed, the radio is stopped.
    if (now >= nextTime && advertising) {
      t2.stopAdvertising();
      t2.finishPending(false, false);
      advertising = false;
    }

    // QueueIdle fires once per busy spell: each send sets idle false, and it becomes true here
    // only with an empty queue, nothing pending and current past its minDwell.
    if (fq.entries.isEmpty()) {
      if (!idle && pending == null) {
        OutFrame f2 = current;
        double minDwell = (f2 != null) ? f2.minDwell : 0.0;
        if (dwell >= minDwell) {
          idle = true;
          EventSink cb3 = callback;
          if (cb3 != null) cb3.emit(QueueIdle.INSTANCE);
        }
      }
    }
  }

  /**
   * Settles a send that cannot start (no advertiser or permission denied) by finishing the pending
   * result and updating the transport's state.
   */
  private static final void launchFailure(BleAdvertiser t) {
    t.finishPending(false, false);
    t.updateState();
  }
}
