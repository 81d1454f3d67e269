/*
 * Exercises the Settings, Color of white and Advanced pages, and the frames sent at start-up,
 * through a real MainActivity. start writes a stored household and owner key, grants or refuses
 * Bluetooth advertising, and launches the activity. tap and back drive the host view. airFor moves
 * the looper's clock on in 100 ms steps, and after each step record keeps the new frame the
 * router's host callbacks are putting on air. Frames are lists of unsigned bytes with the op code
 * in byte 8, so tests find frames by op (TIME, SETTINGS, LIMIT) and check their payload bytes.
 * endProcess destroys the activity, waits for pending disk writes and drops queued messages before
 * the globals are cleared, so nothing from one test runs in the next.
 */
package com.elmerex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import app.ble.DiskStore;
import app.lamp2.ColorTemp2;
import app.lamp2.DeviceStatus;
import app.lamp2.Screen;
import app.lamp3.EventRouter;
import core.AppGlobals;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import ui.ComposeHostView;

/**
 * Through MainActivity and the host view, on a household of one own lamp ("Desk") stored
 * before the start (core.v2 and this phone's owner key), with Bluetooth on and allowed: the
 * Settings, Color of white and Advanced pages, the lamp clock, the clock-wrong screen, the links.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {
    /**
     * Op codes as op() reads them: byte 8 of a frame with its top bit masked off.
     */
    private static final int TIME = 5;
    private static final int SETTINGS = 8;
    private static final int LIMIT = 12;

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    /**
     * record compares frames by reference with this one, so a frame that stays on air across many
     * steps is kept only once.
     */
    private app.lamp3.OutFrame lastAired;
    /**
     * Each recorded frame as values from 0 to 255; tests clear it just before the tap whose frames
     * they check.
     */
    private final List<List<Integer>> aired = new ArrayList<>();

    @Before
    public void freshProcess() {
        AppProcess.clearGlobals();
    }

    @After
    public void endProcess() {
        // controller stays null when a test fails before start has run.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (AppGlobals.disk != null) {
            // Store writes still pending finish before the globals are cleared, so they complete
            // before the next test starts.
            DiskStore.awaitPending(AppGlobals.disk);
        }
        // Drops delayed messages, such as the 30 s refresh, so they cannot fire during the next
        // test.
        AppGlobals.handler.removeCallbacksAndMessages(null);
        AppProcess.clearGlobals();
    }

    @Test
    public void colorOfWhiteSendsSettingsAndShowsTheNewWhite() throws Exception {
        start("");
        tap("Settings");
        tap("Color of white");
        // Drops the frames sent by start and the earlier taps, so airedOp finds only this tap's
        // SETTINGS frame.
        aired.clear();
        tap("Cool white");
        assertEquals(ColorTemp2.k5000, AppGlobals.router.state.real.whiteKelvin);
        // airedOp fails unless exactly one SETTINGS frame went out after the clear.
        List<Integer> frame = airedOp(SETTINGS);
        // Byte 10 carries the white in hundreds of kelvin: 5000 / 100 = 50.
        assertEquals("5000 K as hundreds", 50, (int) frame.get(10));
        // selected accepts an [on] or [selected] marker on the label's line or up to three lines
        // above it.
        assertTrue(lines().toString(), selected("Cool white"));
        back();
        // After back, the Settings page's row for the white names the new choice.
        assertTrue("Settings names the white", lines().contains("Cool white"));
    }

    @Test
    public void theLampClockToggleSendsSettingsWithItsBit() throws Exception {
        start("");
        tap("Settings");
        tap("Advanced");
        aired.clear();
        tap("Blink when the clock is lost");
        assertTrue(AppGlobals.router.state.real.blinkIfUnsure);
        // Bit 0 of byte 9 carries this toggle; masking with 1 ignores whatever else that byte
        // holds.
        assertEquals(1, airedOp(SETTINGS).get(9) & 1);
    }

    @Test
    public void aPowerRowOpensAndItsChoiceSendsLimit() throws Exception {
        start("");
        tap("Settings");
        tap("Advanced");
        // The lamp's power row is closed at first, so its choices are not on screen.
        assertFalse(lines().contains("1.40 amps"));
        tap("Desk");
        assertTrue(lines().toString(), lines().contains("1.40 amps"));
        aired.clear();
        tap("1.40 amps");
        // Lamp 1 is Desk, the only lamp in the stored household.
        assertEquals(Double.valueOf(1.4), AppGlobals.router.state.real.findLamp(1).maxAmps);
        // Byte 9 carries the limit in hundredths of an amp: 1.40 A is sent as 140.
        assertEquals(140, (int) airedOp(LIMIT).get(9));
        assertTrue(lines().toString(), lines().contains("Limit: about 1.40 amps"));
        // 0.50 amps is another choice in the same row, so its absence shows that the row closed
        // after the choice was made.
        assertFalse("the row closed", lines().contains("0.50 amps"));
    }

    @Test
    public void onForegroundTimeGoesOutFirstThenTheSavedSettingsAndLimits() throws Exception {
        // Saved before: a 5000 K white and a 0.9 A limit, which each refresh sends again after TIME.
        start(",\"amps\":{\"a\":0.9,\"sent\":true}", ",\"white\":50,\"settingsSaved\":true");
        // 80 steps of 100 ms, with a record after each step; a frame replaced within a single step
        // would not be recorded.
        airFor(Duration.ofSeconds(8));
        assertEquals(TIME, op(aired.get(0)));
        // indexOf gives first occurrences: SETTINGS is not the first frame, and the first LIMIT
        // comes after the first SETTINGS.
        assertTrue(ops().toString(), ops().indexOf(SETTINGS) > 0 && ops().indexOf(LIMIT) > ops().indexOf(SETTINGS));

        // Going to the background and back should start the same sequence again, so the frames are
        // cleared in between.
        controller.pause().stop();
        aired.clear();
        controller.start().resume();
        airFor(Duration.ofSeconds(8));
        assertEquals("back in the foreground, TIME first", TIME, op(aired.get(0)));
        assertTrue(ops().toString(), ops().contains(SETTINGS) && ops().contains(LIMIT));

        // The refresh task sends it again every 30 s while in the foreground.
        aired.clear();
        // 300 steps of 100 ms with nothing tapped, so any TIME frame here comes from the repeating
        // refresh.
        airFor(Duration.ofSeconds(30));
        assertTrue(ops().toString(), ops().contains(TIME));
    }

    @Test
    public void aClockBehindTheLampsCountersShowsTheClockScreenAndItsChoicesWork() throws Exception {
        // Ticks are counted at 125 ms each, eight a second, from a fixed reference in
        // milliseconds; this is the phone's present clock in those units.
        long ticks = (System.currentTimeMillis() - 1704067200000L) / 125;
        // The stored last counter is 8 × 86400 ticks ahead, one full day at eight ticks a second,
        // so the phone's clock is behind what has been counted.
        write(new File(app.getFilesDir(), "store/core.counters"), ("{\"last\":" + (ticks + 8 * 86400) + "}").getBytes(StandardCharsets.UTF_8));
        start("");
        assertEquals(Screen.clockWrong, AppGlobals.router.state.screen());
        assertTrue(lines().toString(), lines().contains("Tap Date & time."));
        assertTrue("nothing goes out", aired.isEmpty());
        assertFalse("nothing is under way", lines().contains("<spinner> [busy]"));

        tap("Open Settings");
        // Open Settings here leads to the date settings, compared by the action's text.
        assertEquals("android.settings.DATE_SETTINGS", nextStarted().getAction());

        tap("The clock is right, but I still see this");
        assertTrue(lines().toString(), lines().contains("Start over?"));
        tap("Cancel");
        assertFalse(lines().contains("Start over?"));
        assertEquals(Screen.clockWrong, AppGlobals.router.state.screen());

        // Kept so the test can show that Start over replaces the owner key.
        List<?> oldOwner = AppGlobals.router.state.keys.owner;
        tap("The clock is right, but I still see this");
        tap("Start over");
        // The router is read again after Start over, and the new screen and key are checked on
        // that state.
        EventRouter router = AppGlobals.router;
        assertEquals(Screen.main, router.state.screen());
        assertFalse(oldOwner.equals(router.state.keys.owner));
        // clock.unix is in seconds, so ×1000 gives milliseconds and /125 gives ticks; being within
        // 100 ticks, 12.5 s, counts as restarting at the clock.
        long clockTicks = (long) ((router.state.clock.unix * 1000 - 1704067200000L) / 125);
        assertTrue("the counter restarted at the clock", Math.abs(router.state.phone.counter.last - clockTicks) < 100);
        assertTrue(lines().toString(), lines().contains("This phone can no longer control your lamps. Add each lamp again in this app's Settings."));
        // "Open this app's Settings" is this app's Settings page, where lamps are added.
        tap("Open this app's Settings");
        // The Settings page opened here shows Add a lamp, where lamps are added again.
        assertTrue(lines().toString(), lines().contains("Add a lamp"));
    }

    @Test
    public void settingsLinksOpenTheSiteAndCreditsIsAPageThatBackCloses() throws Exception {
        start("");
        tap("Settings");
        tap("Help");
        assertEquals("https://brightwick.example/support/", nextStarted().getDataString());
        tap("Privacy");
        assertEquals("https://brightwick.example/privacy/", nextStarted().getDataString());
        tap("nightjar.example");
        Intent site = nextStarted();
        // The site link is a plain VIEW intent, unlike the chooser and mail intents elsewhere.
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://brightwick.example", site.getDataString());
        tap("Credits");
        // Credits is pushed on top of Settings, so the stack grows from 1 to 2.
        assertEquals(2, AppGlobals.router.state.stack.size());
        assertTrue(lines().toString(), lines().contains("<page.credits> [tap]"));
        // The back row closes Credits; the system back closes Settings.
        tap("Close");
        assertEquals(1, AppGlobals.router.state.stack.size());
        back();
        assertTrue(AppGlobals.router.state.stack.isEmpty());
        // A null settingsPage shows that Settings itself closed, not only a page within it.
        assertNull(AppGlobals.router.state.settingsPage);
    }

    @Test
    public void theProblemReportIsAMailWithTheDeviceTheVersionAndTheLogsEnd() throws Exception {
        StringBuilder log = new StringBuilder();
        // Appends numbered "problem" lines until the log reaches 20000 characters, more than the
        // 12000 the report keeps.
        for (int i = 0; log.length() < 20000; i++) {
            log.append("problem ").append(i).append('\n');
        }
        // Written to the no-backup directory before start, where the report reads the log.
        write(new File(app.getNoBackupFilesDir(), "problems.txt"), log.toString().getBytes(StandardCharsets.UTF_8));
        start("");
        tap("Settings");
        tap("Advanced");
        tap("Send a problem report");
        Intent mail = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getDataString().startsWith("mailto:hello@brightwick.example"));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains(Build.MODEL));
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        assertTrue(body, body.contains("Brightwick " + version));
        // The report holds the last 12000 characters; the first 100 are missing, so the start of
        // the log was cut off.
        assertTrue("the last 12000 characters of the log", body.contains(log.substring(log.length() - 12000)));
        assertFalse(body.contains(log.substring(0, 100)));
        // When a mail app answers, the message about having no email account must not appear.
        assertFalse(lines().contains("No email account on this phone. Write to hello@nightjar.example and tell us what happened."));
    }

    @Test
    public void withoutAMailAppTheAdvancedPageSaysWhereToWrite() throws Exception {
        start("");
        // Nothing on this phone answers a mailto: starting it fails.
        shadowOf(app).checkActivities(true);
        tap("Settings");
        tap("Advanced");
        tap("Send a problem report");
        // The failed start sets noMail on the Advanced page's state, and that flag brings up the
        // written address.
        assertTrue(AppGlobals.router.state.advancedPage.noMail);
        assertTrue(lines().toString(), lines().contains("No email account on this phone. Write to hello@nightjar.example and tell us what happened."));
    }

    @Test
    public void withoutBluetoothAccessOpenSettingsOpensThisAppsDetails() throws Exception {
        // Bluetooth advertising is refused, and the refusal is marked as coming after an earlier
        // ask.
        start("", "", false);
        // The radio state is unauthorized, which is the state that brings up Open Settings.
        assertEquals(DeviceStatus.unauthorized, AppGlobals.router.state.radio);
        tap("Open Settings");
        Intent details = nextStarted();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        assertEquals("package:" + app.getPackageName(), details.getDataString());
    }

    // ---- helpers ----

    private void start(String lampFields, String householdFields) throws Exception {
        // No household fields; advertising allowed.
        start(lampFields, householdFields, true);
    }

    private void start(String lampFields) throws Exception {
        // No lamp or household fields; advertising allowed.
        start(lampFields, "", true);
    }

    /** The stored household (one own lamp), this phone's owner key, Bluetooth on; then the app starts. */
    private void start(String lampFields, String householdFields, boolean allowed) throws Exception {
        // The same light object is used both for the lamp and for "all".
        String light = "{\"on\":true,\"hue\":\"white\",\"lv\":800}";
        // lampFields go inside the lamp's object and householdFields at the top level; each starts
        // with a comma, and "" leaves the plain household.
        String json = "{\"v\":2,\"lamps\":[{\"id\":1,\"name\":\"Desk\",\"light\":" + light + lampFields + "}],\"all\":" + light + ",\"sel\":0" + householdFields + "}";
        write(new File(app.getFilesDir(), "store/core.v2"), json.getBytes(StandardCharsets.UTF_8));
        // A fixed 16-byte owner key, with bytes 11 to 26.
        byte[] owner = new byte[16];
        for (int i = 0; i < 16; i++) {
            owner[i] = (byte) (11 + i);
        }
        write(new File(app.getFilesDir(), "keys/owner-key-v1"), owner);
        if (allowed) {
            shadowOf(app).grantPermissions("android.permission.BLUETOOTH_ADVERTISE");
        } else {
            // Asked before and refused.
            shadowOf(app).denyPermissions("android.permission.BLUETOOTH_ADVERTISE");
            // commit writes synchronously, so the flag is stored before the activity is built.
            app.getSharedPreferences("radio", 0).edit().putBoolean("asked", true).commit();
        }
        // The adapter is enabled, so the radio reads as on.
        shadowOf(adapter()).setEnabled(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the start-up work that is due, then record keeps the first frame on air.
        idle(Duration.ZERO);
        record();
        while (nextStartedOrNull() != null) {
            // what the start itself opened is not what a test looks for
        }
    }

    private void tap(String text) {
        // The failure message includes every screen line, so a missing label can be seen at once.
        assertTrue("nothing answers a tap on " + text + " in " + lines(), host().tap(text));
        idle(Duration.ZERO);
        // Two seconds, 20 steps, after every tap, so the frames the tap causes are in aired.
        airFor(Duration.ofSeconds(2));
    }

    /** The system back, as Android delivers it to the activity. */
    private void back() {
        // Calls onBackPressed on the activity directly, with no key event.
        controller.get().onBackPressed();
        idle(Duration.ZERO);
    }

    private List<String> lines() {
        List<String> trimmed = new ArrayList<>();
        for (String line : host().screenLines()) {
            // Trimmed so that contains matches whole labels whatever their indentation.
            trimmed.add(line.trim());
        }
        return trimmed;
    }

    /** A choice row shows as selected: its label's line, or the node holding it, carries [on] or [selected]. */
    private boolean selected(String label) {
        // Untrimmed lines, because only the label's line is compared exactly.
        List<String> all = host().screenLines();
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).trim().equals(label)) {
                for (int j = i; j >= Math.max(0, i - 3); j--) {
                    if (all.get(j).contains("[on]") || all.get(j).contains("[selected]")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private ComposeHostView host() {
        ViewGroup content = controller.get().getWindow().getDecorView().findViewById(android.R.id.content);
        View child = content.getChildAt(0);
        return (ComposeHostView) child;
    }

    private Intent nextStarted() {
        Intent started = nextStartedOrNull();
        assertNotNull("an activity was started", started);
        return started;
    }

    private Intent nextStartedOrNull() {
        // Each call takes the intent out of the recorded queue; it returns null once the queue is
        // empty.
        return shadowOf(app).getNextStartedActivity();
    }

    private static BluetoothAdapter adapter() {
        return ((BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    /** Runs the clock on in small steps, keeping each frame that goes on air. */
    private void airFor(Duration time) {
        // Walks time in 100 ms steps, rounding up: 2 s is 20 steps, 150 ms is 2 steps, and zero is
        // none.
        for (long ms = 0; ms < time.toMillis(); ms += 100) {
            idle(Duration.ofMillis(100));
            record();
        }
    }

    /** Each new frame the app puts on air (AdvertisingController.current), as the radio sends it. */
    private void record() {
        // The frame on air at this moment; it is null when nothing is on air.
        app.lamp3.OutFrame current = AppGlobals.router.hostCallbacks.current;
        if (current != null && current != lastAired) {
            lastAired = current;
            List<Integer> frame = new ArrayList<>();
            for (Object b : current.bytes) {
                // Frame bytes are signed, so & 0xff turns each into 0 to 255: -1 becomes 255.
                frame.add(((Number) b).intValue() & 0xff);
            }
            aired.add(frame);
        }
    }

    private List<Integer> ops() {
        List<Integer> ops = new ArrayList<>();
        for (List<Integer> frame : aired) {
            ops.add(op(frame));
        }
        return ops;
    }

    private static int op(List<Integer> frame) {
        // Byte 8 holds the op; masking with 0x7f drops the top bit, so 0x88 reads as 8.
        return frame.get(8) & 0x7f;
    }

    /** The one aired frame with this op code. */
    private List<Integer> airedOp(int op) {
        List<Integer> found = null;
        for (List<Integer> frame : aired) {
            if (op(frame) == op) {
                // A second frame with the same op fails the test, naming every op that went out.
                assertNull("one frame of op " + op + " in " + ops(), found);
                found = frame;
            }
        }
        assertNotNull("op " + op + " in " + ops(), found);
        return found;
    }

    private static void idle(Duration time) {
        // Moves the looper's clock on by this much, running everything that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    private static void write(File file, byte[] bytes) throws Exception {
        // Creates parent folders such as store or keys before the write.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
    }
}
