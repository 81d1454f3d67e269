/*
 * Drives BLE advertising of a lamp frame and tracks whether advertising can run, publishing a
 * DeviceStatus to a listener. updateState derives that status from the disabled and enabled flags,
 * the Bluetooth adapter, the advertise permission and the adapter state. Whenever the status is
 * not ready, it stops all advertising and fails any pending result. Callback objects queue their
 * results on the main-looper handler through postCallback. There, AdvertiseTask compares the
 * callback with setCallback or legacyCallback before touching any state. finishPending hands one
 * outcome to the waiting result holder and clears it.
 */
package app.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.AdvertisingSet;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;

import androidx.lifecycle.k0_2;

import app.actions.LampAction;
import app.actions.c0_2;
import app.lamp2.ByteUtilsKt;
import app.lamp2.DeviceStatus;
import app.sync.LampHelper;

import b6.Function0;


import d1.b_2;

import kotlin.collections.CollectionsKt;
import transition.IndexFn;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class BleAdvertiser {
    /**
     * Cleared by stopAdvertising and by a failed data-set result.
     */
    public AdvertisingSet advertisingSet;
    public boolean advertising;
    public final BleStateReceiver stateReceiver;
    public final Context context;
    public final Handler handler;
    /**
     * Supplies the value that refreshPermissions copies into enabled.
     */
    public k0_2 enabledSource;
    public boolean enabled;
    /**
     * Becomes true once refreshPermissions finds the permission missing. Until then a missing
     * permission leaves the status at starting rather than unauthorized.
     */
    public boolean permissionRequested;
    /**
     * Set by a legacy start failure with code 5. It forces unsupported and blocks the delayed
     * rechecks.
     */
    public boolean disabled;
    /**
     * Counts delayed rechecks after an unsupported status. It is capped at 5 and reset to 0 on
     * ready.
     */
    public int retryCount;
    /**
     * The last status sent to the listener, used to suppress repeats.
     */
    public DeviceStatus state;
    public boolean busy;
    /**
     * The receiver of the next start outcome. finishPending delivers to it once and then clears
     * it.
     */
    public c0_2 pendingResult;
    /**
     * The current set callback. AdvertiseTask drops results from any other listener.
     */
    public AdvertisingSetListener setCallback;
    public boolean legacyActive;
    /**
     * The current legacy callback, compared by identity in AdvertiseTask.
     */
    public LegacyAdvertiseCallback legacyCallback;
    public LampAction listener;

    public BleAdvertiser(Context context) {
        this.context = context;
        // Bound to the main looper, so every posted callback task runs on the main thread, in the
        // order it was posted.
        this.handler = new Handler(Looper.getMainLooper());
        // Kind 0 makes the receiver call updateState on each broadcast it receives.
        this.stateReceiver = new BleStateReceiver(0, this);
    }

    public static final void postCallback(BleAdvertiser bleAdvertiser, Function0 function0) {
        bleAdvertiser.handler.post(new b_2(function0, 6));
    }

    // Packs the frame, reversed when it has more than one entry, into a single 128-bit service UUID.
    public static AdvertiseData buildAdvertiseData(List list) {
        Intrinsics.checkNotNullParameter(list, "frame");
        // A frame with 0 or 1 entries is only copied. A longer frame gets a mutable copy, so
        // reversing it leaves the caller's list untouched.
        List ordered = list.size() <= 1 ? CollectionsKt.toList(list) : CollectionsKt.toMutableList(list);
        if (list.size() > 1) {
            Collections.reverse(ordered);
        }
        // Each entry is turned to text with IndexFn(5), and the pieces are joined with no
        // separator.
        String allHex = p5.l_2.G1(ordered, "", null, null, new IndexFn(5), 30);
        // Groups at offsets 0, 8, 12, 16 and 20, with lengths 8, 4, 4, 4 and 12, form the
        // hyphenated text that UUID.fromString parses. Text that does not parse makes it throw
        // IllegalArgumentException.
        UUID uuid = UUID.fromString(ByteUtilsKt.windowText(0, 8, allHex) + '-' + ByteUtilsKt.windowText(8, 4, allHex) + '-' + ByteUtilsKt.windowText(12, 4, allHex) + '-' + ByteUtilsKt.windowText(16, 4, allHex) + '-' + ByteUtilsKt.windowText(20, 12, allHex));
        // Device name and TX power are left out, so the advertisement carries only the service
        // UUID.
        AdvertiseData build = new AdvertiseData.Builder().addServiceUuid(new ParcelUuid(uuid)).setIncludeDeviceName(false).setIncludeTxPowerLevel(false).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }

    /**
     * Errors from the stack are swallowed, and every reference and flag is cleared whether or not
     * stopping worked.
     */
    public final void stopAdvertising() {
        AdvertisingSetListener cb = this.setCallback;
        if (cb != null) {
            try {
                BluetoothLeAdvertiser adv = getAdvertiser();
                if (adv != null) {
                    adv.stopAdvertisingSet(cb);
                }
            } catch (Exception e) {
            }
        }
        LegacyAdvertiseCallback legacy = this.legacyCallback;
        if (legacy != null) {
            try {
                BluetoothLeAdvertiser adv2 = getAdvertiser();
                if (adv2 != null) {
                    adv2.stopAdvertising(legacy);
                }
            } catch (Exception e2) {
            }
        }
        // With the callbacks cleared, late results from the stopped callbacks fail the identity
        // check in AdvertiseTask.
        this.advertisingSet = null;
        this.setCallback = null;
        this.advertising = false;
        this.legacyActive = false;
        this.legacyCallback = null;
    }

    /**
     * Returns null rather than throwing when the service is missing, is not a BluetoothManager or
     * has no adapter, or when any call throws.
     */
    public final BluetoothLeAdvertiser getAdvertiser() {
        try {
            BluetoothAdapter adapter;
            try {
                Object systemService = this.context.getSystemService("bluetooth");
                BluetoothManager manager = systemService instanceof BluetoothManager ? (BluetoothManager) systemService : null;
                adapter = manager != null ? manager.getAdapter() : null;
            } catch (Exception e) {
                adapter = null;
            }
            if (adapter != null) {
                return adapter.getBluetoothLeAdvertiser();
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Checks the advertise permission. If it is missing and enabled is still false, records that
     * permission was asked, reloads enabled from enabledSource, and then recomputes the state.
     */
    public final void refreshPermissions() {
        Context ctx = this.context;
        boolean allGranted = false;
        try {
            // Below API 31 the array is empty, so the loop runs off the end and allGranted becomes
            // true.
            String[] perms = Build.VERSION.SDK_INT >= 31 ? new String[]{"android.permission.BLUETOOTH_ADVERTISE"} : new String[0];
            int length = perms.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    String perm = perms[i];
                    if (LampHelper.checkSelfPermission(ctx, perm) == 0) {
                        i++;
                    } else {
                        break;
                    }
                } else {
                    allGranted = true;
                    break;
                }
            }
        } catch (Exception e) {
        }
        if (!allGranted && !this.enabled) {
            this.permissionRequested = true;
            try {
                k0_2 source = this.enabledSource;
                // A null source gives false. An exception keeps the previous value of enabled.
                this.enabled = source != null ? (Boolean) source.a() : false;
            } catch (Exception e2) {
            }
        }
        updateState();
    }

    /**
     * Computes the status and, only when it differs from the last one, tells the listener. It also
     * stops advertising on any status other than ready and schedules limited rechecks after
     * unsupported.
     */
    public final void updateState() {
        DeviceStatus next;
        // disabled overrides every other input.
        if (this.disabled) {
            next = DeviceStatus.unsupported;
        } else {
            next = DeviceStatus.starting;
            // When enabled is already true, the adapter and permission checks are skipped and the
            // status stays starting.
            if (!this.enabled) {
                Context ctx = this.context;
                boolean askedPermission = this.permissionRequested;
                BluetoothAdapter adapter = null;
                try {
                    Object systemService = ctx.getSystemService("bluetooth");
                    BluetoothManager manager = systemService instanceof BluetoothManager ? (BluetoothManager) systemService : null;
                    if (manager != null) {
                        adapter = manager.getAdapter();
                    }
                } catch (Exception e) {
                }
                if (adapter != null) {
                    boolean allGranted = false;
                    try {
                        String[] perms = Build.VERSION.SDK_INT >= 31 ? new String[]{"android.permission.BLUETOOTH_ADVERTISE"} : new String[0];
                        int length = perms.length;
                        int i = 0;
                        while (true) {
                            if (i < length) {
                                String perm = perms[i];
                                if (LampHelper.checkSelfPermission(ctx, perm) == 0) {
                                    i++;
                                } else {
                                    break;
                                }
                            } else {
                                allGranted = true;
                                break;
                            }
                        }
                    } catch (Exception e) {
                    }
                    // Without the permission the status stays starting until a request has been
                    // recorded, after which it becomes unauthorized.
                    if (!allGranted) {
                        if (askedPermission) {
                            next = DeviceStatus.unauthorized;
                        }
                    } else {
                        try {
                            int btState = adapter.getState();
                            // Adapter state 11 keeps starting. State 12 gives ready if an
                            // advertiser exists, otherwise unsupported. Any other state gives off.
                            if (btState != 11) {
                                if (btState == 12) {
                                    next = adapter.getBluetoothLeAdvertiser() == null ? DeviceStatus.unsupported : DeviceStatus.ready;
                                } else {
                                    next = DeviceStatus.off;
                                }
                            }
                        } catch (SecurityException e) {
                            // A SecurityException is treated like a missing permission.
                            if (askedPermission) {
                                next = DeviceStatus.unauthorized;
                            }
                        } catch (Exception e2) {
                            next = DeviceStatus.off;
                        }
                    }
                } else {
                    // A missing adapter means advertising cannot run at all.
                    next = DeviceStatus.unsupported;
                }
            }
        }
        // Both flags are false here, so a waiting request learns only that it did not succeed.
        if (next != DeviceStatus.ready) {
            stopAdvertising();
            finishPending(false, false);
        }
        if (next != this.state) {
            this.state = next;
            LampAction listener = this.listener;
            if (listener != null) {
                listener.h(next);
            }
        }
        // For example, after five consecutive unsupported results retryCount is 5 and no more
        // RecheckState tasks are posted, until a ready status resets the count.
        if (next == DeviceStatus.unsupported && !this.disabled && this.retryCount < 5) {
            this.retryCount++;
            this.handler.postDelayed(new RecheckState(9, this), 1000L);
        }
        if (next == DeviceStatus.ready) {
            this.retryCount = 0;
        }
    }

    /**
     * Clearing the field before the call delivers each outcome once, and a re-entrant call finds
     * null and returns.
     */
    public final void finishPending(boolean success, boolean unsupported) {
        c0_2 cb = this.pendingResult;
        if (cb == null) {
            return;
        }
        this.pendingResult = null;
        cb.f(success, unsupported);
    }

    /**
     * Stops any earlier legacy advertisement before starting a new one, so at most one legacy
     * callback is active.
     */
    public final void startAdvertising(BluetoothLeAdvertiser adv, List data) {
        LegacyAdvertiseCallback legacy = this.legacyCallback;
        if (legacy != null) {
            try {
                BluetoothLeAdvertiser adv2 = getAdvertiser();
                if (adv2 != null) {
                    adv2.stopAdvertising(legacy);
                }
            } catch (Exception e) {
            }
        }
        this.legacyActive = false;
        // Mode 2, power level 3, not connectable, and timeout 0, so the advertisement runs until
        // it is stopped.
        AdvertiseSettings settings = new AdvertiseSettings.Builder().setAdvertiseMode(2).setTxPowerLevel(3).setConnectable(false).setTimeout(0).build();
        LegacyAdvertiseCallback cb = new LegacyAdvertiseCallback(this);
        // The callback is stored before the start call, so its results already pass the identity
        // check in AdvertiseTask.
        this.legacyCallback = cb;
        adv.startAdvertising(settings, buildAdvertiseData(data), cb);
    }
}
