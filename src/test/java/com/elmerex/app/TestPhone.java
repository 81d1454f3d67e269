/*
 * Drives one simulated phone through MainActivity for tests, the way a person would. Taps and
 * typing go to the ComposeHostView that fills the window's content, and permission answers and
 * Bluetooth switches go through Robolectric shadows. After every action the main looper runs on,
 * and `idle` copies each new frame from the router's host callbacks into `frames` as unsigned byte
 * lists. The process-wide `AppGlobals` are shared with the app, so `endProcess` must run between
 * phones, and the constructor does it first.
 */
package com.elmerex.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import app.ble.DiskStore;
import app.lamp3.EventRouter;
import app.lamp3.OutFrame;
import core.AppGlobals;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import ui.ComposeHostView;

/**
 * One phone with the app, as a person uses it: MainActivity with its host view, the phone's
 * permission dialog and Bluetooth switch, and the frames the app hands to the advertiser.
 */
final class TestPhone {
    final Application app = RuntimeEnvironment.getApplication();
    ActivityController<MainActivity> controller;
    /** Frames handed to the advertiser, oldest first (the 16 lamp packet bytes). */
    final List<List<Integer>> frames = new ArrayList<>();
    /**
     * The frame seen at the previous clock step, or null. `idle` compares against it to note each
     * frame only once.
     */
    private OutFrame onAir;

    /** The process-wide objects outlive a test in this JVM; each phone starts as a fresh process would. */
    TestPhone() {
        // Ends whatever an earlier test left running. An activity, a pending disk write or a
        // queued handler message from before would otherwise reach this phone.
        endProcess();
    }

    /** Bluetooth on and the advertising permission given, as on a phone that already allowed it. */
    TestPhone withRadio() {
        // No broadcast is sent here, unlike in `bluetooth`. The phone simply begins with the radio
        // on and allowed, so call this before `start`.
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_ADVERTISE");
        adapter().setState(BluetoothAdapter.STATE_ON);
        return this;
    }

    TestPhone start() {
        // `setup()` takes the activity through create, start, resume and visible. The `idle(0)`
        // then runs main-looper tasks already due and notes any first frame.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(0);
        return this;
    }

    EventRouter router() {
        return AppGlobals.router;
    }

    List<String> screen() {
        // Needs `start` first. The first child of the content view is taken to be the app's host
        // view, and any other view fails the cast.
        ViewGroup content = controller.get().getWindow().getDecorView().findViewById(android.R.id.content);
        View child = content.getChildAt(0);
        return ((ComposeHostView) child).screenLines();
    }

    /** Whether a line of the screen reads text (indentation aside). */
    boolean shows(String text) {
        for (String line : screen()) {
            if (line.trim().equals(text)) {
                return true;
            }
        }
        return false;
    }

    void tap(String text) {
        // The failure message carries the whole screen, so a missing button shows what was there
        // instead.
        assertTrue("tap " + text + " on " + screen(), host().tap(text));
        idle(0);
    }

    void type(String field, String text) {
        assertTrue("type into " + field + " on " + screen(), host().type(field, text));
        idle(0);
    }

    /** The phone's permission dialog: the permissions the app asked for last are allowed or refused. */
    void answerPermission(boolean allow) {
        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        assertTrue("the app asked for a permission", request != null);
        // A new int array is all zeros, and `PERMISSION_GRANTED` is 0. The allow path therefore
        // reports every permission as granted without filling the array.
        int[] results = new int[request.requestedPermissions.length];
        if (allow) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
        } else {
            shadowOf(app).denyPermissions(request.requestedPermissions);
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        // The answer goes straight to the activity with the request's own code, as the system
        // dialog would return it.
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle(0);
    }

    /** Bluetooth switched in the phone's settings: the adapter's state and its broadcast. */
    void bluetooth(boolean on) {
        // The adapter's state is set before the broadcast, so a receiver that reads the adapter
        // sees the new state.
        adapter().setState(on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF);
        Intent changed = new Intent(BluetoothAdapter.ACTION_STATE_CHANGED);
        changed.putExtra(BluetoothAdapter.EXTRA_STATE, on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF);
        app.sendBroadcast(changed);
        idle(0);
    }

    /** The clock runs on by ms in steps of 0.1 s; each frame newly handed to the advertiser is noted. */
    void idle(long ms) {
        long left = ms;
        // A do-while, so `idle(0)` still runs one zero-length step: due tasks run and the current
        // frame is checked. `idle(250)` runs steps of 100, 100 and 50 ms.
        do {
            long step = Math.min(left, 100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            left -= step;
            // The router is null before `start` and after `endProcess`. In that case nothing is
            // noted and `onAir` resets.
            OutFrame frame = AppGlobals.router == null ? null : AppGlobals.router.hostCallbacks.current;
            // Frames are compared by their bytes, so a new object with the same content is not
            // noted twice. If the advertiser goes idle (null) and then the same bytes return, they
            // are noted again.
            if (frame != null && (onAir == null || !frame.bytes.equals(onAir.bytes))) {
                List<Integer> bytes = new ArrayList<>();
                for (Object b : frame.bytes) {
                    // The mask turns a signed value such as -1 into 255, so bytes read as 0..255.
                    bytes.add(((Number) b).intValue() & 0xff);
                }
                frames.add(bytes);
            }
            onAir = frame;
        } while (left > 0);
    }

    /** The frames noted with this op code (packet byte 8 without its last-frame bit). */
    List<List<Integer>> framesOf(int op) {
        List<List<Integer>> found = new ArrayList<>();
        for (List<Integer> f : frames) {
            // Bit 7 marks a check's last frame. A byte 8 of 0x8E therefore matches op 14.
            if ((f.get(8) & 0x7f) == op) {
                found.add(f);
            }
        }
        return found;
    }

    /**
     * Adds a lamp through every step of the add flow from a screen that shows "Add a lamp", with
     * the radio allowed and on, and names it.
     */
    void addLamp(String name) {
        tap("Add a lamp");
        tap("Continue");
        // Permission is answered only if a request was made and the flow has not already moved on
        // to the "another phone" question.
        if (shadowOf(controller.get()).getLastRequestedPermission() != null && !shows("Is this lamp active on another phone?")) {
            answerPermission(true);
        }
        if (shows("Turn on Bluetooth")) {
            bluetooth(true);
        }
        tap("No");
        tap("Done, it's plugged in");
        // Six seconds in 60 steps of 100 ms, giving the add flow time to reach its "Yes" prompt.
        idle(6000);
        tap("Yes");
        type("field.addName", name);
        tap("Save");
        if (shows("The lamp blinks to confirm your change")) {
            tap("Continue");
        }
        tap("Done");
    }

    /** The app's process ends: its activity goes, pending writes finish, and the globals are cleared. */
    void endProcess() {
        if (controller != null) {
            // The activity is destroyed first so it queues no new work while the rest shuts down.
            controller.pause().stop().destroy();
            controller = null;
        }
        if (AppGlobals.disk != null) {
            // Waits for the disk store's writes before the globals are cleared, so the next phone
            // reads what this one saved.
            DiskStore.awaitPending(AppGlobals.disk);
        }
        // Drops messages still queued on the shared handler so they cannot fire inside the next
        // phone.
        AppGlobals.handler.removeCallbacksAndMessages(null);
        AppProcess.clearGlobals();
    }

    private ComposeHostView host() {
        ViewGroup content = controller.get().getWindow().getDecorView().findViewById(android.R.id.content);
        return (ComposeHostView) content.getChildAt(0);
    }

    private org.robolectric.shadows.ShadowBluetoothAdapter adapter() {
        return shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter());
    }
}
