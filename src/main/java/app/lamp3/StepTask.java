/*
 * A runnable step whose kind selects one of three jobs: 0 reconnects a room, 1 is a self-repeating
 * 25-second socket check, and any other kind handles the outcome of starting a BLE advertising
 * set. The room jobs compare generation with the slot's attempts, so a task scheduled for an
 * earlier attempt does nothing. The advertising constructor always uses kind 2 and keeps a status
 * value in generation, where only 0 keeps the set.
 */
package app.lamp3;

import app.actions.Scheduler;
import app.ble.AdvertisingSetListener;
import app.ble.BleAdvertiser;
import app.scroll.NestedScrollHandler;

import android.bluetooth.le.AdvertisingSet;
import android.bluetooth.le.BluetoothLeAdvertiser;

import java.util.LinkedHashMap;

public final class StepTask implements b6.a_2 {
  public final int kind;
  public final Object owner;
  public final Object target;
  public final Object argument;
  public final int generation;

  public StepTask(BleAdvertiser owner, AdvertisingSetListener target, AdvertisingSet argument, int generation) {
    this.kind = 2;
    this.owner = owner;
    this.target = target;
    this.argument = argument;
    this.generation = generation;
  }

  public StepTask(Slot owner, int generation, NestedScrollHandler target, String argument, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.generation = generation;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final Object a() {
    switch (kind) {
      case 0: {
        // Reconnects the room if this slot is still the active, idle one.
        Slot slot = (Slot) owner;
        int gen = generation;
        NestedScrollHandler store = (NestedScrollHandler) target;
        String room = (String) argument;
        // The map check uses ==, so a slot that has been replaced in store.state for the same room
        // is not reconnected, even if it is still active.
        if (slot.active && slot.attempts == gen && slot.current == null
            && ((LinkedHashMap) store.state).get(room) == slot) {
          store.connect(room, slot);
        }
        return o5.m_2.a;
      }
      case 1: {
        // Every 25 s: cancels the socket while neither flag is set, then re-arms.
        Slot slot = (Slot) owner;
        int gen = generation;
        NestedScrollHandler store = (NestedScrollHandler) target;
        String room = (String) argument;
        DispatchScheduler current = slot.current;
        if (slot.active && slot.attempts == gen && current != null) {
          boolean stale = false;
          try {
            // If reading either flag throws, stale stays false and nothing is cancelled.
            stale = !current.started.get() && !current.scheduled.get();
          } catch (Exception ignored) {
          }
          if (stale) {
            try {
              i7.f_2 job = current.job;
              if (job != null) {
                job.g();
              }
            } catch (Throwable ignored) {
            }
          }
          ((Scheduler) store.dispatcher).schedule(25.0, new StepTask(slot, gen, store, room, 1));
        }
        return o5.m_2.a;
      }
      default: {
        // Result of starting an advertising set; a stale callback's set is stopped.
        BleAdvertiser owner = (BleAdvertiser) this.owner;
        AdvertisingSetListener target = (AdvertisingSetListener) this.target;
        AdvertisingSet argument = (AdvertisingSet) this.argument;
        int gen = generation;
        // A callback that no longer matches owner.setCallback is stale; its set is stopped only
        // when gen is 0, and the owner's state is left unchanged.
        if (target != owner.setCallback) {
          if (gen == 0) {
            try {
              BluetoothLeAdvertiser advertiser = owner.getAdvertiser();
              if (advertiser != null) {
                advertiser.stopAdvertisingSet(target);
              }
            } catch (Exception ignored) {
            }
          }
        } else {
          owner.advertising = false;
          // Only gen 0 keeps the set and the callback, and any other value clears both. Example:
          // gen 4 clears them, marks busy and calls finishPending(false, false).
          owner.advertisingSet = gen != 0 ? null : argument;
          if (gen != 0) {
            owner.setCallback = null;
          }
          if (gen == 4 || gen == 5) {
            owner.busy = true;
          }
          owner.finishPending(gen == 0, gen == 3);
        }
        return o5.m_2.a;
      }
    }
  }
}
