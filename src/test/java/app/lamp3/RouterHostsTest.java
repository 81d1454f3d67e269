/*
 * Starts MainActivity under Robolectric and checks that EventRouter's hosts carry reducer output
 * out and back. The tests cover a household written to the files directory, a radio frame ending
 * as a BLE advertisement, an owner key through KeyStore, and a start timer firing on the main
 * looper. launch sets up an activity, idles the looper and returns the router from AppGlobals.
 * newProcess tears down every started activity, waits for pending disk writes, drops queued
 * handler messages and clears the globals, so the next launch starts over the same files. Files
 * are seeded before launch because the launch reads them.
 */
package app.lamp3;

import com.elmerex.app.AppProcess;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseData;
import android.content.Context;
import android.os.Looper;
import android.os.ParcelUuid;
import app.ble.DiskStore;
import app.lamp2.Action2;
import app.lamp2.AppState;
import app.lamp2.Clock;
import app.lamp2.LampEntry;
import app.lamp2.ClockReading;
import app.lamp2.SendKind;
import app.lamp2.TimerFired;
import app.sync.LampHelper;
import com.elmerex.app.MainActivity;
import core.AppGlobals;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The router and its hosts, wired by MainActivity: disk, radio, key store and timers.
 * Each test is one install; between two launches of one test the process's globals are cleared,
 * as a restart of the app clears them.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterHostsTest {
    /**
     * The application whose files directory the tests seed and read.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every controller built by launch, so that newProcess can pause, stop and destroy each one.
     */
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    @After
    public void endProcess() {
        // Also waits for pending disk writes, so none lands after the test has ended.
        newProcess();
    }

    @Test
    public void aStateChangeReachesDiskAndIsReadBackOnTheNextLaunch() throws Exception {
        // Wall-clock seconds: the launched app reads the real clock, and the seeded fade must
        // already have ended relative to it.
        double now = System.currentTimeMillis() / 1000.0;
        File stored = new File(app.getFilesDir(), "store/core.v2");
        byte[] seeded = storedWithEndedFade(now);
        write(stored, seeded);

        EventRouter first = launch();
        assertTrue(first.state.launched);
        // Start's clock notice finished the ended fade, which changed the household.
        LampEntry lamp = (LampEntry) first.state.real.lamps.get(0);
        assertNull(lamp.light.fade);
        // awaitPending makes the file hold the saved change before it is read.
        DiskStore.awaitPending(AppGlobals.disk);
        String onDisk = new String(Files.readAllBytes(stored.toPath()), StandardCharsets.UTF_8);
        assertFalse("the change replaced the stored household", onDisk.equals(new String(seeded, StandardCharsets.UTF_8)));

        newProcess();
        // Only Launch runs in onCreate: the household comes from disk, before any clock tick.
        Robolectric.buildActivity(MainActivity.class).create();
        EventRouter second = AppGlobals.router;
        assertNotSame(first, second);
        LampEntry read = (LampEntry) second.state.real.lamps.get(0);
        assertEquals("Desk", read.name);
        assertNull("the fade finished on the first launch stays finished", read.light.fade);
        // The whole household compares equal, not just the one lamp.
        assertEquals(first.state.real, second.state.real);
    }

    @Test
    public void aRadioCommandEndsInAnAdvertisementOfTheFrame() throws Exception {
        double now = System.currentTimeMillis() / 1000.0;
        // As a previous run left it: this phone's owner key and its own lamp.
        write(new File(app.getFilesDir(), "store/core.v2"), storedWithEndedFade(now));
        List<Integer> owner = key(1);
        // The owner key is written as raw bytes at the path the launch reads it from.
        write(new File(app.getFilesDir(), "keys/owner-key-v1"), bytes(owner));
        // Permission and an enabled adapter are set before launch, so the radio host can advertise
        // the first frame.
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_ADVERTISE");
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);

        EventRouter router = launch();
        // current is the frame the radio host holds.
        OutFrame onAir = router.hostCallbacks.current;
        assertNotNull("a frame went to the radio", onAir);
        AdvertiseData data = shadowOf(adapter.getBluetoothLeAdvertiser()).getLastAdvertisingData();
        assertNotNull("the advertiser holds an advertisement", data);
        // The frame travels as a single 128-bit service UUID.
        assertEquals(1, data.getServiceUuids().size());
        // The UUID's bytes, last first, are the frame as it goes on air.
        List<Integer> advertised = onAirBytes(data.getServiceUuids().get(0));
        assertEquals(16, onAir.bytes.size());
        assertEquals(ints(onAir.bytes), advertised);
        // It is a lamp frame signed with the lamp's key: the MAC over the first 12 bytes, low byte first.
        assertEquals(77, (int) advertised.get(0));
        long mac = LampHelper.keyedHash(owner, new ArrayList<>(advertised.subList(0, 12))) & 0xffffffffL;
        // Same unsigned 32-bit MAC check as the reducer test, over the advertised bytes.
        assertEquals(mac, advertised.get(12) | advertised.get(13) << 8 | advertised.get(14) << 16 | (long) advertised.get(15) << 24);
    }

    @Test
    public void anOwnerKeyWrittenThroughKeyStoreIsThereForANewKeyStore() {
        EventRouter first = launch();
        // The router's stateStore holds the KeyStore host.
        KeyStore keys = (KeyStore) first.stateStore.state;
        List<Integer> owner = key(40);
        assertTrue(keys.writeKey("owner-key-v1", owner));

        newProcess();
        EventRouter second = launch();
        KeyStore again = (KeyStore) second.stateStore.state;
        // A new KeyStore object, so the key has to come from storage rather than memory.
        assertNotSame(keys, again);
        LookupResult found = again.loadKey("owner-key-v1");
        assertTrue(found instanceof Found);
        assertEquals(owner, ((Found) found).bytes);
        // The new launch read it as the owner key.
        assertEquals(owner, second.state.keys.owner);
    }

    @Test
    public void aStartTimerComesBackAsTimerFiredWhenTheClockRunsOn() {
        EventRouter router = launch();
        List<Action2> fired = new ArrayList<>();
        // The original dispatcher is kept and called after recording, so the timer still reaches
        // the router.
        Function1<? super Action2, Unit> dispatch = router.getDelayedRunner().onEvent;
        router.getDelayedRunner().onEvent = action -> {
            fired.add(action);
            return dispatch.invoke(action);
        };
        // A drag left unsent just now: the next event's reduction asks for the 0.25 s flush timer.
        ClockReading clock = (ClockReading) router.sessionSource.get();
        // Marks a drag as unsent at the current reading, so the 0.25 s flush counts from now.
        router.state = unsentDrag(router.state, clock.unix);
        router.dispatch(new Clock(clock));
        assertTrue(router.state.dragUnsent);

        // 200 ms is short of the 0.25 s timer; the further 100 ms brings the total to 300 ms, past
        // it.
        idle(Duration.ofMillis(200));
        assertTrue("not yet", fired.isEmpty());
        idle(Duration.ofMillis(100));
        // The fired event carries the flush token the state holds.
        assertEquals(List.of(new TimerFired(SendKind.dragFlush, router.state.dragFlushToken)), fired);
        assertFalse("the flush timer sent the drag", router.state.dragUnsent);
    }

    private EventRouter launch() {
        started.add(Robolectric.buildActivity(MainActivity.class).setup());
        // Idling with zero time runs what setup queued without moving the clock.
        idle(Duration.ZERO);
        return AppGlobals.router;
    }

    /** The app's process ends: its activities go, and the next one starts without globals. */
    private void newProcess() {
        for (ActivityController<MainActivity> c : started) {
            c.pause().stop().destroy();
        }
        started.clear();
        if (AppGlobals.disk != null) {
            DiskStore.awaitPending(AppGlobals.disk);
        }
        // Queued messages are dropped so that timers from this process never fire in the next.
        AppGlobals.handler.removeCallbacksAndMessages(null);
        AppProcess.clearGlobals();
    }

    private static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    private static void write(File file, byte[] bytes) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
    }

    /**
     * A stored household of this phone's own lamp whose fade ended a minute ago; times are in
     * milliseconds.
     */
    private static byte[] storedWithEndedFade(double now) {
        long fs = (long) ((now - 600) * 1000);
        long fe = (long) ((now - 60) * 1000);
        String light = "{\"on\":true,\"hue\":\"white\",\"lv\":800,\"cool\":false,\"at\":" + fs + ",\"fs\":" + fs + ",\"fe\":" + fe + ",\"sharp\":false,\"from\":null,\"hold\":null}";
        String json = "{\"v\":2,\"lamps\":[{\"id\":1,\"name\":\"Desk\",\"light\":" + light + "}],\"all\":" + light + ",\"sel\":0,\"sunrise\":{\"on\":true,\"min\":390,\"days\":31,\"target\":1,\"ramp\":20,\"lv\":700,\"kelvin\":4000,\"curve\":0}}";
        return json.getBytes(StandardCharsets.UTF_8);
    }

    private static List<Integer> key(int first) {
        List<Integer> key = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            key.add((first + i) & 0xff);
        }
        return key;
    }

    private static byte[] bytes(List<Integer> values) {
        byte[] out = new byte[values.size()];
        for (int i = 0; i < out.length; i++) {
            // The double cast narrows each 0..255 value to a signed byte with the same low eight
            // bits.
            out[i] = (byte) (int) values.get(i);
        }
        return out;
    }

    private static List<Integer> ints(List<?> values) {
        List<Integer> out = new ArrayList<>();
        for (Object v : values) {
            // Each value is brought back into 0..255.
            out.add(((Number) v).intValue() & 0xff);
        }
        return out;
    }

    private static List<Integer> onAirBytes(ParcelUuid uuid) {
        ByteBuffer buffer = ByteBuffer.allocate(16);
        // The UUID's high and low 64 bits are written big-endian into 16 bytes. Reading them from
        // index 15 down reverses them, so frame byte 0 is the UUID's last byte.
        buffer.putLong(uuid.getUuid().getMostSignificantBits()).putLong(uuid.getUuid().getLeastSignificantBits());
        List<Integer> out = new ArrayList<>();
        for (int i = 15; i >= 0; i--) {
            out.add(buffer.get(i) & 0xff);
        }
        return out;
    }

    /** The state with a drag not yet sent, last sent at the given time. */
    private static AppState unsentDrag(AppState s, double at) {
        // Copies every field of s, with at in the position after lastLightTarget and true in the
        // one after notSentAt, which the test reads back as dragUnsent; the order must match
        // AppState's constructor.
        return new AppState(s.launched, s.clock, s.real, s.sample, s.phone, s.keys, s.radio, s.radioPoweredUp, s.foreground, s.backgroundAt, s.storage, s.saveFailed, s.countersUnsaved, s.lastWriteRetry, s.keyWait, s.keyRetryToken, s.installedAt, s.counterMark, s.clockBehind, s.stale, s.lastLightAt, s.lastLightTarget, at, s.lastSentAt, s.upkeepDue, s.upkeepLeft, s.refreshKeys, s.lastRefreshAt, s.outdatedKeys, s.quietRefresh, s.resends, s.rebuilds, s.notSentAt, true, s.dragFlushToken, s.dragTarget, s.stack, s.lampPage, s.sharePage, s.sunrisePage, s.schedulesPage, s.bedtimePage, s.advancedPage, s.settingsPage, s.addFlow, s.linkResult, s.heldLink, s.blinkCard, s.shareSheetOpen, s.confirmingStartOver, s.startOverFailed, s.blinkedRow, s.blinkedAt, s.blinkHelpIntro, s.tokenSeed, s.sync, s.arrivedNotices, s.arrivedShownAt, s.lostNotice, s.goneElsewhere);
    }
}
