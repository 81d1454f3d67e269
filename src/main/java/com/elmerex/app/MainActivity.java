/*
 * Sets up and hosts the app's Compose screen. The first onCreate in a process builds the shared
 * objects in AppGlobals: the crash log file and uncaught-exception handler, the BLE advertiser,
 * permission settings, and the event router with its stores. It then dispatches one Launch, built
 * from disk, key and clock readings plus a stored or newly created install time and device id.
 * Every creation attaches the new instance to those shared objects, copies the router's state into
 * its own holders, forwards VIEW intents as OpenURL events and sets the content. onStart and
 * onStop count started instances, so foreground and background handling runs only on the first
 * start and the last stop.
 */
package com.elmerex.app;

import app.actions.LampAction;
import actions.ByteFormatter;
import actions.ContextAction;
import app.actions.LampHolder;
import app.actions.PairResult;
import actions.PostAction;
import app.actions.ValueSupplier;

import app.ble.AtomicFileWriter;
import app.ble.BleAdvertiser;
import app.ble.CrashReporter;
import app.ble.DiskStore;
import app.ble.PermissionSettings;

import helpers.AppSupport;
import app.sync.LampHelper;

import app.lamp2.AppState;
import app.lamp2.Blob;
import app.lamp2.ClockReading;
import app.lamp2.DeviceStatus;
import model.IdRules;
import app.lamp2.KeyReading;
import app.lamp2.Launch;
import app.lamp2.LaunchInput;
import app.lamp2.OpenURL;
import app.lamp2.StateReducer;

import app.lamp3.AdvertisingController;
import app.lamp3.EventRouter;
import app.lamp3.KeyStore;
import app.lamp3.SyncClient;

import com.elmerex.app.platform.ScannerActivity;

import results.ResultLauncher;

import app.scroll.NestedScrollHandler;

import util.CrashLog;
import util.ViewTrees;

import state.ComposeEffects;
import state.IntState;
import state.SnapshotHolder;


import text.JsonUtils;


import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.k0_2;

import base.BarStyle;
import base.BarStyler;
import base.BarStylerApi28;
import base.BarStylerApi29;
import base.BarStylerApi30;
import base.BaseActivity;
import base.SystemBars;

import callbacks.ActivityCallback;

import scroll.ScrollDirection;

import ui.ComposeHostView;

import contracts.ResultContract;

import composables.ComposableBlock;

import content.ContentLayout;

import core.AppGlobals;
import core.RepeatingTask;
import core.ScreenContent;


import listeners.StateListener;

import java.io.File;
import java.security.SecureRandom;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class MainActivity extends BaseActivity {
    public static final int INITIAL_FLAG = 0;
    /**
     * Receives the router's mismatchCount in onCreate.
     */
    public final IntState routeState;
    /**
     * Starts from a screen state built from a new AppState and is overwritten in onCreate with the
     * router's currentState.
     */
    public final SnapshotHolder deviceState;
    public final SnapshotHolder pendingState;
    public final ResultLauncher permissionLauncher;
    public final ResultLauncher settingsLauncher;
    public final ResultLauncher documentLauncher;
    public final ResultLauncher scanLauncher;

    /**
     * The result launchers are registered in the constructor, so they exist before onCreate
     * runs.
     */
    public MainActivity() {
        List roomNames = StateReducer.roomNames;
        AppState state = new AppState();
        // Gives the holder a value as soon as the instance exists, before onCreate copies in the
        // router's state.
        Object built = LampHelper.buildScreenState(state);
        this.deviceState = ComposeEffects.stateOf(built);
        this.routeState = new IntState(0);
        this.pendingState = ComposeEffects.stateOf(null);
        ResultContract contract = new ResultContract(0);
        this.permissionLauncher = registerForResult(new ScrollDirection(2), contract);
        ResultContract contract2 = new ResultContract(1);
        this.documentLauncher = registerForResult(new ScrollDirection(3), contract2);
        ResultContract contract3 = new ResultContract(2);
        this.settingsLauncher = registerForResult(new ActivityCallback(this), contract3);
        // The add flow's scanner hands back the code it read.
        this.scanLauncher = registerForResult(result -> ScannerActivity.scanned(this, result), new ResultContract(1));
    }

    /**
     * Static so both onCreate and onNewIntent can use it. Only ACTION_VIEW intents yield a URL,
     * and an exception from reading the action or data counts as having no URL.
     */
    public static void handleIntent(Intent intent) {
        String str;
        try {
            str = Intrinsics.areEqual(intent.getAction(), "android.intent.action.VIEW") ? intent.getDataString() : null;
        } catch (Exception e) {
            str = null;
        }
        // Data strings over 8192 characters are dropped. A 9000-character VIEW URI dispatches
        // nothing, while one of exactly 8192 is sent on.
        if (str != null && str.length() <= 8192) {
            EventRouter router = AppGlobals.router;
            AppGlobals.dispatch(new OpenURL(str));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarStyle lightStyle = new BarStyle();
        BarStyle darkStyle = new BarStyle();
        int defaultDetectScrimColor = SystemBars.defaultScrim;
        View view = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(view, "window.decorView");
        Intrinsics.checkNotNullExpressionValue(view.getResources(), "view.resources");
        Intrinsics.checkNotNullExpressionValue(view.getResources(), "view.resources");
        // The styler is picked by platform level: 30 and above use BarStylerApi30, 29 uses
        // BarStylerApi29, 28 uses BarStylerApi28, and anything older uses the base BarStyler.
        int i = Build.VERSION.SDK_INT;
        BarStyler impl;
        if (i >= 30) {
            impl = new BarStylerApi30();
        } else if (i >= 29) {
            impl = new BarStylerApi29();
        } else if (i >= 28) {
            impl = new BarStylerApi28();
        } else {
            impl = new BarStyler();
        }
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        impl.setUp(lightStyle, darkStyle, window, view, true, true);
        Window window2 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "window");
        impl.adjustCutout(window2);

        // The router is null only before the first creation in this process. A later instance,
        // such as one recreated after a configuration change, skips all setup and the Launch and
        // only reattaches below.
        EventRouter existing = AppGlobals.router;
        if (existing == null) {
            Context app = getApplicationContext();
            Intrinsics.checkNotNull(app);
            File pf;
            try {
                // If the no-backup directory can't be read, cacheFile is left null instead of
                // failing onCreate.
                File dir = app.getNoBackupFilesDir();
                pf = new File(dir, "problems.txt");
            } catch (Exception e) {
                pf = null;
            }
            CrashLog.cacheFile = pf;
            // The flag ensures the handler is installed once per process. CrashReporter is given
            // the previous default handler.
            if (!CrashLog.enabled) {
                CrashLog.enabled = true;
                Thread.UncaughtExceptionHandler prev = Thread.getDefaultUncaughtExceptionHandler();
                Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(prev));
            }

            BleAdvertiser adv = new BleAdvertiser(app);
            AppGlobals.advertiser = adv;
            boolean asked;
            try {
                // A failure to read the "radio" preferences is treated as never having asked.
                SharedPreferences prefs = app.getSharedPreferences("radio", 0);
                asked = prefs.getBoolean("asked", false);
            } catch (Exception e) {
                asked = false;
            }
            adv.permissionRequested = asked;
            AdvertisingController controller = new AdvertisingController(adv);
            controller.clock = new ValueSupplier(8);

            PermissionSettings settings = new PermissionSettings(app);
            AppGlobals.settings = settings;

            // Both session wrappers share one Handler on the main looper.
            Looper looper = Looper.getMainLooper();
            Handler handler = new Handler(looper);
            SyncClient membershipSession = new SyncClient(new LampAction(10, handler));
            PostAction sessionExecutor = new PostAction(7, handler);
            NestedScrollHandler nestedScrollHandler =
                    new NestedScrollHandler(membershipSession, sessionExecutor);
            KeyStore stateStore = new KeyStore(new LampHolder(app));
            LampHolder remoteStore = new LampHolder(28, stateStore);
            DiskStore backupDir = new DiskStore(app);
            AppGlobals.disk = backupDir;
            LampHolder sessionSource = new LampHolder(27, backupDir);
            PairResult hostCallbacks = new PairResult(16);
            ContextAction latestStatus = new ContextAction(12, app);
            EventRouter router = new EventRouter(
                    controller,
                    remoteStore,
                    sessionSource,
                    hostCallbacks,
                    settings,
                    latestStatus,
                    nestedScrollHandler
            );
            existing = router;
            // The router is published before the receiver is registered and before Launch is
            // dispatched, so any work started from here finds it in AppGlobals.
            AppGlobals.router = existing;
            EventRouter r = existing;

            try {
                // A failed registration is logged but not thrown. updateState still runs right
                // after, whatever the outcome.
                adv.context.registerReceiver(
                        adv.stateReceiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));
            } catch (Exception e) {
                CrashLog.logCrash(e, "bluetooth receiver");
            }
            adv.updateState();

            // Guards the Launch so it is sent only while the router's state is not yet launched.
            if (!r.state.launched) {
                DiskStore disk = (DiskStore) r.remoteStore.state;
                File backupDir2 = disk.backupDir;
                Blob core = disk.get("core.v2");
                Blob core2 = disk.get("core.v2.sample");
                KeyReading keyReading = r.stateStore.readSharingState();
                ClockReading clock = (ClockReading) r.sessionSource.get();
                List owner = keyReading.owner;
                List others = keyReading.others;
                List knownGroups = keyReading.usedGroups;
                DeviceStatus runtimeNotice = r.hostCallbacks.state;
                boolean locked = keyReading.readable;
                Blob counters = disk.get("core.counters");
                double now = clock.unix;
                Double installedAt;
                // Keep a stored install time if it parses, otherwise store the current time
                try {
                    File file = new File(backupDir2, "installed-at");
                    File file2 = file.exists() ? file : null;
                    if (file2 != null) {
                        String text = FilesKt.readText(file2, Charsets.UTF_8);
                        Double nv;
                        try {
                            // Text that doesn't parse as a double counts as missing. For example,
                            // a file holding "abc" gives null, so the current clock time is
                            // written over it.
                            nv = StringsKt.toDoubleOrNull(text) != null ? Double.parseDouble(text) : null;
                        } catch (NumberFormatException e) {
                            nv = null;
                        }
                        if (nv != null) {
                            // A valid stored time replaces the clock value, so installedAt keeps
                            // the first recorded install time and not this launch's time.
                            now = nv;
                        } else {
                            AtomicFileWriter.writeAtomically(file, JsonUtils.encode(String.valueOf(now)));
                        }
                    } else {
                        AtomicFileWriter.writeAtomically(file, JsonUtils.encode(String.valueOf(now)));
                    }
                    installedAt = Double.valueOf(now);
                } catch (Exception ee) {
                    installedAt = null;
                }
                Blob sync = disk.get("core.sync");

                // Keep a valid stored device id, otherwise take the store's or a random one and save it
                String deviceId;
                try {
                    File file3 = new File(backupDir2, "device-id");
                    File file4 = file3.exists() ? file3 : null;
                    if (file4 != null) {
                        deviceId = FilesKt.readText(file4, Charsets.UTF_8);
                        Set allowedChars = IdRules.allowedChars;
                        // A stored id is kept only if AppSupport.isHexIdentifier accepts it.
                        // Otherwise the fallback below runs and the file is rewritten.
                        String id = AppSupport.isHexIdentifier(deviceId) ? deviceId : null;
                        if (id != null) {
                            deviceId = id;
                        } else {
                            // The fallback order is the disk store's id first, then eight
                            // SecureRandom bytes. The bytes are joined with no separator or
                            // prefix, each formatted by ByteFormatter, and the -1 limit means none
                            // are cut off.
                            deviceId = disk.deviceId();
                            if (deviceId == null) {
                                byte[] bytes = new byte[8];
                                new SecureRandom().nextBytes(bytes);
                                deviceId = ArraysKt.joinToString(bytes, "", "", "", -1, "...", (Function1) new ByteFormatter(19));
                            }
                            // The chosen id is saved so later launches read it back from the file.
                            AtomicFileWriter.writeAtomically(file3, JsonUtils.encode(deviceId));
                        }
                    } else {
                        deviceId = disk.deviceId();
                        if (deviceId == null) {
                            byte[] bytes = new byte[8];
                            new SecureRandom().nextBytes(bytes);
                            deviceId = ArraysKt.joinToString(bytes, "", "", "", -1, "...", (Function1) new ByteFormatter(19));
                        }
                        AtomicFileWriter.writeAtomically(file3, JsonUtils.encode(deviceId));
                    }
                } catch (Exception ee) {
                    // Any failure in reading, generating or writing leaves the id null for Launch.
                    deviceId = null;
                }

                boolean remoteSync = keyReading.sharing;
                LaunchInput launch = new LaunchInput(
                        core, core2, owner, others, knownGroups, clock,
                        runtimeNotice, locked, counters, installedAt, sync, deviceId, remoteSync
                );
                // The Launch event carries everything read above in one dispatch.
                r.dispatch(new Launch(launch));
            }
        }
        // Runs on every creation, including reused-router cases, so the shared objects always
        // point at the newest instance.
        AppGlobals.activity = this;
        PermissionSettings settings = AppGlobals.settings;
        if (settings != null) {
            settings.activity = this;
        }
        if (settings != null) {
            settings.listener = new LampAction(11, this);
        }
        BleAdvertiser adv2 = AppGlobals.advertiser;
        if (adv2 != null) {
            adv2.enabledSource = new k0_2(this, 1);
        }
        PermissionSettings settings2 = AppGlobals.settings;
        if (settings2 != null) {
            settings2.liveData = new k0_2(this, 2);
        }
        if (settings2 != null) {
            settings2.settingsLauncher = new ValueSupplier(10);
        }

        EventRouter r2 = existing;
        // Replaces any listener left by an earlier instance with one bound to this activity and
        // router.
        r2.changeListener = new StateListener(5, this, r2);

        SnapshotHolder deviceState = this.deviceState;
        // Copies the router's current values now, so the first composition shows the present
        // state.
        deviceState.setValue(r2.currentState);
        IntState routeState = this.routeState;
        routeState.set(r2.mismatchCount);
        // Only a fresh creation handles the launch intent. A restored instance has a saved bundle,
        // so it doesn't dispatch the same URL again.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent != null) {
                handleIntent(intent);
            }
        }
        ScreenContent screen = new ScreenContent(this, r2, 1);
        ComposableBlock block = new ComposableBlock(-541181704, true, ScannerActivity.withScanner(this, screen));
        ViewGroup.LayoutParams params = ContentLayout.defaultParams;
        // Reuses a ComposeHostView already under the content root by swapping its content.
        // Otherwise it creates one and installs it as the content view.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView hostView = childAt instanceof ComposeHostView ? (ComposeHostView) childAt : null;
        if (hostView != null) {
            hostView.setParentCompositionContext(null);
            hostView.setContent(block);
        } else {
            ComposeHostView newView = new ComposeHostView(this);
            newView.setParentCompositionContext(null);
            newView.setContent(block);
            // Register this activity as the decor view's owners where none are set yet
            View decorView = getWindow().getDecorView();
            if (j0_2.d(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (j0_2.e(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTrees.savedStateOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            // The owners are tagged before setContentView attaches the new view.
            setContentView(newView, ContentLayout.defaultParams);
        }
    }

    @Override
    public final void onDestroy() {
        // Clears only the fields that still point at this instance. A newer instance may have been
        // created before this one is destroyed, and its registrations must survive.
        PermissionSettings settings = AppGlobals.settings;
        if ((settings != null ? settings.activity : null) == this) {
            if (settings != null) {
                settings.activity = null;
            }
            if (settings != null) {
                settings.listener = null;
            }
            if (settings != null) {
                settings.liveData = null;
            }
        }
        // The listener and enabled source are detached only if this instance is still the global
        // activity, for the same reason.
        if (AppGlobals.activity == this) {
            AppGlobals.activity = null;
            EventRouter router = AppGlobals.router;
            if (router != null) {
                router.changeListener = null;
            }
            BleAdvertiser adv = AppGlobals.advertiser;
            if (adv != null) {
                adv.enabledSource = null;
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Updating the stored intent makes later getIntent calls return this newer intent.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Counts started instances. Only the change from 0 to 1 dispatches Foregrounded and
        // restarts the tasks; with two instances started the count is 2, and the second start
        // triggers nothing.
        AppGlobals.startCount++;
        try {
            BleAdvertiser adv = AppGlobals.advertiser;
            if (adv != null) {
                adv.updateState();
            }
        } catch (Exception e) {
            CrashLog.logCrash(e, "caught");
        }
        if (AppGlobals.startCount == 1) {
            AppGlobals.dispatch(model.Foregrounded.INSTANCE);
            Handler h = AppGlobals.handler;
            RepeatingTask runnable = AppGlobals.refreshTask;
            // Each task is removed before it is posted, so a restart never leaves two copies
            // queued.
            h.removeCallbacks(runnable);
            RepeatingTask runnable2 = AppGlobals.pollTask;
            h.removeCallbacks(runnable2);
            h.post(runnable);
            h.post(runnable2);
        }
    }

    @Override
    public final void onStop() {
        // The non-zero check keeps the count from going negative. Only the last stop (1 to 0)
        // cancels both tasks, dispatches Backgrounded and waits for pending disk writes, and
        // failures there are logged.
        if (AppGlobals.startCount != 0 && --AppGlobals.startCount == 0) {
            Handler h = AppGlobals.handler;
            h.removeCallbacks(AppGlobals.refreshTask);
            h.removeCallbacks(AppGlobals.pollTask);
            AppGlobals.dispatch(model.Backgrounded.INSTANCE);
            try {
                DiskStore disk = AppGlobals.disk;
                if (disk != null) {
                    DiskStore.awaitPending(disk);
                }
            } catch (Exception e) {
                CrashLog.logCrash(e, "caught");
            }
        }
        super.onStop();
    }
}
