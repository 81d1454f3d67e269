/*
 * Sets up a test household directly on disk: two named lamps in `store/core.v2` and an owner key
 * in `keys/owner-key-v1`. It then starts MainActivity against that stored state. After start, ten
 * seconds of clock run and the collected frames are dropped, so tests see only frames their own
 * actions cause. `run` advances the main looper in 20 ms steps and `note` copies each new on-air
 * frame into `frames`. The static helpers read a frame's op, group and arguments from fixed byte
 * positions.
 */
package com.elmerex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import app.ble.DiskStore;
import app.lamp2.AppState;
import app.lamp3.EventRouter;
import core.AppGlobals;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import ui.ComposeHostView;

/**
 * A household of two own lamps ("Desk" 1 and "Bedside" 2, both on, white at 80 %) stored as a
 * previous run left it (core.v2 and the owner key), Bluetooth on and allowed; MainActivity started
 * on it. The frames the app advertises are collected as the main looper's clock runs on.
 */
final class TwoLamps {
    /** LampOp codes as the frames carry them in byte 8 (bit 7 marks the last frame of a check). */
    static final int OFF = 1, MODE = 4, ALARM = 7, FADE = 13, SCHEDULE = 14;

    final ActivityController<MainActivity> controller;
    final EventRouter router;
    final ComposeHostView host;
    final List<List<Integer>> frames = new ArrayList<>();
    private app.lamp3.OutFrame onAir;

    private TwoLamps(ActivityController<MainActivity> controller) {
        this.controller = controller;
        // The constructor argument is built by `setup()` first, so this reads the router the
        // started activity created.
        this.router = AppGlobals.router;
        this.host = (ComposeHostView) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
    }

    /** A fresh process (globals cleared), the household on disk, then the app started and settled. */
    static TwoLamps start() throws Exception {
        // Cleared before the files are written and the activity built, so the app loads the
        // household from disk as a fresh process would.
        AppProcess.clearGlobals();
        Application app = RuntimeEnvironment.getApplication();
        // The light state is stamped one minute in the past, and the same state serves both lamps
        // and the household ("all").
        long at = System.currentTimeMillis() - 60_000;
        String light = "{\"on\":true,\"hue\":\"white\",\"lv\":800,\"cool\":false,\"at\":" + at + "}";
        String json = "{\"v\":2,\"lamps\":[{\"id\":1,\"name\":\"Desk\",\"light\":" + light + "},{\"id\":2,\"name\":\"Bedside\",\"light\":" + light
                + "}],\"all\":" + light + ",\"sel\":0}";
        write(new File(app.getFilesDir(), "store/core.v2"), json.getBytes(StandardCharsets.UTF_8));
        byte[] owner = new byte[16];
        for (int i = 0; i < 16; i++) {
            // A fixed 16-byte owner key, so every run of a test starts from the same key.
            owner[i] = (byte) (7 + i);
        }
        write(new File(app.getFilesDir(), "keys/owner-key-v1"), owner);
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_ADVERTISE");
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        TwoLamps lamps = new TwoLamps(Robolectric.buildActivity(MainActivity.class).setup());
        // A finger's drag takes 0.1 s from one touch event to the next.
        ComposeHostView.betweenEvents = () -> lamps.run(0.1);
        // The start's own upkeep (clock, settings) goes out first; the tests look at what follows.
        lamps.run(10);
        // The 500 steps of start-up upkeep are dropped here.
        lamps.frames.clear();
        return lamps;
    }

    AppState state() {
        return router.state;
    }

    List<String> screen() {
        return host.screenLines();
    }

    /** True when some screen line, trimmed, is text. */
    boolean shows(String text) {
        for (String line : screen()) {
            if (line.trim().equals(text)) {
                return true;
            }
        }
        return false;
    }

    /** True when some screen line contains text. */
    boolean showsPart(String text) {
        for (String line : screen()) {
            if (line.contains(text)) {
                return true;
            }
        }
        return false;
    }

    boolean tap(String text) {
        boolean done = host.tap(text);
        run(0);
        return done;
    }

    /** A finger drags the slider or bar named label to value (0..1). */
    boolean slide(String label, float value) {
        boolean done = host.slide(label, value);
        run(0);
        return done;
    }

    /** Runs the main looper's clock on for the given seconds, 20 ms at a time, noting each advertised frame. */
    void run(double seconds) {
        // One step per 20 ms, at least one: `run(0.1)` gives 5 steps, `run(10)` gives 500, and
        // `run(0)` gives 1.
        long steps = Math.max(1, Math.round(seconds * 50));
        for (long i = 0; i < steps; i++) {
            // With zero seconds the single step idles for 0 ms, which only runs tasks already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds == 0 ? 0 : 20));
            note();
        }
    }

    /**
     * The frame the radio puts on air now, when it is a new one. (The advertiser's shadow keeps
     * only the frames that start an advertisement; frames that update a running set are read here.)
     */
    private void note() {
        app.lamp3.OutFrame now = router.hostCallbacks.current;
        // Unlike TestPhone, this compares by reference: a fresh frame object with the same bytes
        // is noted again.
        if (now != null && now != onAir) {
            List<Integer> bytes = new ArrayList<>();
            for (Object b : now.bytes) {
                bytes.add(((Number) b).intValue() & 0xff);
            }
            frames.add(bytes);
        }
        onAir = now;
    }

    /** The op (LampOp code) of a frame. */
    static int op(List<Integer> frame) {
        return frame.get(8) & 0x7f;
    }

    /** The frames sent so far with this op, in order. */
    List<List<Integer>> sent(int op) {
        List<List<Integer>> out = new ArrayList<>();
        for (List<Integer> f : frames) {
            if (op(f) == op) {
                out.add(f);
            }
        }
        return out;
    }

    /** The group (lamp id, 0 for the household route) a frame is addressed to. */
    static int group(List<Integer> frame) {
        // The low four bits of byte 1.
        return frame.get(1) & 0x0f;
    }

    /** The three argument bytes of a frame. */
    static List<Integer> args(List<Integer> frame) {
        // A view backed by the frame: bytes 9, 10 and 11.
        return frame.subList(9, 12);
    }

    void stop() {
        controller.pause().stop().destroy();
        // Globals are not cleared here; the next `start` clears them before loading.
        if (AppGlobals.disk != null) {
            DiskStore.awaitPending(AppGlobals.disk);
        }
        AppGlobals.handler.removeCallbacksAndMessages(null);
    }

    private static void write(File file, byte[] bytes) throws Exception {
        // Creates the `store` or `keys` directory on first use.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
    }
}
