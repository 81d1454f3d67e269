/*
 * Tests sharing lamps between phones against a RelayServer on a local port. One phone is
 * MainActivity with its globals; the others are Phone objects, each an EventRouter built from the
 * same parts MainActivity uses, over directories under the cache. Every router runs on the main
 * looper, so await alternates short real sleeps, which give the relay time to answer over the
 * network, with looper idles, until a condition holds. Household edits go in through
 * changeHousehold, which replaces the state, marks the rooms for a push and sends a clock tick so
 * the router acts. stop destroys the activities, waits for disk writes, and stops the relay only
 * after backgrounding every router.
 */
package com.elmerex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import actions.ContextAction;
import actions.PostAction;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import app.actions.LampAction;
import app.actions.LampHolder;
import app.actions.PairResult;
import app.actions.ValueSupplier;
import app.ble.BleAdvertiser;
import app.ble.DiskStore;
import app.ble.PermissionSettings;
import app.lamp2.AppState;
import app.lamp2.Blob;
import app.lamp2.Clock;
import app.lamp2.ClockReading;
import app.lamp2.DeviceStatus;
import app.lamp2.FlowState;
import app.lamp2.Found;
import app.lamp2.Household;
import app.lamp2.LampEntry;
import app.lamp2.LampLight;
import app.lamp2.Launch;
import app.lamp2.LaunchInput;
import app.lamp2.CloseShare;
import app.lamp2.LampRoute;
import app.lamp2.OpenPage;
import app.lamp2.Screen;
import app.lamp2.SunriseOn;
import app.lamp2.SunriseRoute;
import app.lamp2.SettingsRoute;
import app.lamp2.SettingsPage;
import app.lamp2.ShareLampRoute;
import app.lamp2.SyncRoom;
import app.lamp3.AdvertisingController;
import app.lamp3.EventRouter;
import app.lamp3.KeyStore;
import app.lamp3.SyncClient;
import app.scroll.NestedScrollHandler;
import app.sync.LampHelper;
import core.AppGlobals;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import relay.RelayServer;
import ui.ComposeHostView;

/**
 * Sharing and sync between phones, through MainActivity against the relay stand-in.
 * Two phones: MainActivity is one phone (its data in the app's directories); the other phone is
 * a second EventRouter wired as MainActivity wires its own, over a context whose files and
 * no-backup directories are elsewhere, with its own device id. One process holds one activity
 * with its globals, so the second phone cannot be a second MainActivity at the same time, and a
 * change must reach a phone that is running (its page open) to show with its note.
 */
@RunWith(RobolectricTestRunner.class)
public class SharingTest {
    /**
     * The application whose files and no-backup directories hold MainActivity's phone.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Null until startRelay runs; stopRelay returns at once while it is null.
     */
    private RelayServer relay;
    /**
     * Every launched activity, destroyed in stop whether its test passed or failed.
     */
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();
    /**
     * Each Phone adds itself here when it is built, so stopRelay can send it to the background
     * too.
     */
    private final List<Phone> phones = new ArrayList<>();

    @Before
    public void freshProcess() {
        AppProcess.clearGlobals();
        // startRelay and the gate test set relay.url; clearing it keeps a test that starts no
        // relay from reaching an address left over from an earlier test.
        System.clearProperty("relay.url");
    }

    @After
    public void stop() {
        for (ActivityController<MainActivity> c : started) {
            c.pause().stop().destroy();
        }
        if (AppGlobals.disk != null) {
            DiskStore.awaitPending(AppGlobals.disk);
        }
        // Drops delayed messages from any router, so none of them fires after the relay is gone.
        AppGlobals.handler.removeCallbacksAndMessages(null);
        // Backgrounds every router before the relay is stopped, then foregrounds them again.
        stopRelay();
        System.clearProperty("relay.url");
    }

    // ---- jobs ----

    @Test
    public void theOwnerSharesALampWithItsCodeAndLinkThroughTheShareSheet() throws Exception {
        seedOwnLamp(app.getFilesDir(), "Desk");
        ActivityController<MainActivity> a = launch();
        ComposeHostView host = host(a);
        // The lamp page (the Settings page's lamp row opens it; that page is the settings work's).
        AppGlobals.router.dispatch(new OpenPage(new LampRoute(1)));
        idle();
        assertTrue(host.screenLines().toString(), host.tap("Share"));
        idle();
        AppState state = AppGlobals.router.state;
        // Tapping Share creates the invite in the share page state; its URL is the text the sent
        // link must end with.
        assertNotNull("the share page holds the invite", state.sharePage.invite);
        String link = state.sharePage.invite.toUrl();
        List<String> lines = host.screenLines();
        assertTrue(lines.toString(), contains(lines, "<Share code for Desk.> <code>"));
        assertTrue(lines.toString(), contains(lines, "Send the link"));

        assertTrue(host.tap("Send the link"));
        idle();
        // The share sheet is a chooser; the ACTION_SEND it wraps is in EXTRA_INTENT.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertNotNull("the share sheet opened", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(link));
        // Sending the link stores the sharing marker, sets keys.sharing and opens this phone's
        // household room.
        assertTrue("the sharing marker is stored", new File(app.getFilesDir(), "keys/sharing-v1").exists());
        assertTrue(AppGlobals.router.state.keys.sharing);
        assertNotNull("this phone's room is opened", AppGlobals.router.state.sync.findHousehold());
    }

    @Test
    public void aLinkFromTheOwnerAddsTheLampAndTheOwnersRenameShowsWithItsNote() throws Exception {
        // sharingOwner starts the relay and has phone a share Desk; its room is pushed before it
        // returns.
        Phone owner = sharingOwner();
        String link = owner.router.state.sharePage.invite.toUrl();

        ActivityController<MainActivity> b = launch();
        // The link reaches the running activity through newIntent as a VIEW intent, as when a link
        // is opened while the app is up.
        b.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        idle();
        ComposeHostView host = host(b);
        assertTrue(host.screenLines().toString(), contains(host.screenLines(), "\"Desk\" added."));
        LampEntry lamp = (LampEntry) AppGlobals.router.state.real.lamps.get(0);
        assertTrue("added as a shared lamp", lamp.isShared());
        // The shared lamp's key id equals the owner's, and the key is saved under that id in the
        // no-backup keys folder.
        String keyId = lamp.shared.keyID;
        assertEquals(owner.router.state.keys.keyIdHex(), keyId);
        assertTrue("its key is saved", new File(app.getNoBackupFilesDir(), "keys/key-" + keyId).exists());
        // met turns true once the owner's room has been fetched from the relay, and only then can
        // changes from it arrive.
        await("the owner's room is fetched", () -> AppGlobals.router.state.sync.findRoom(keyId).met);

        assertTrue(host.tap("Continue"));
        idle();
        AppGlobals.router.dispatch(new OpenPage(new LampRoute(lamp.id)));
        idle();
        // The lamp page is open, so a change from the owner can show here together with its note.
        assertTrue(host.screenLines().toString(), contains(host.screenLines(), "Make it blink"));
        // Renames lamp 1 in the owner's household and ticks the owner's clock, so the push goes
        // out.
        owner.change(1, "Reading", false);
        await("the rename reaches the other phone", () -> contains(host.screenLines(), "Renamed to Reading on another phone."));
        // The household itself takes the new name, not only the note on the page.
        assertEquals("Reading", ((LampEntry) AppGlobals.router.state.real.lamps.get(0)).name);
    }

    @Test
    public void removeForEveryoneOnTheOwnerShowsOnTheOtherPhone() throws Exception {
        Phone owner = sharingOwner();
        String link = owner.router.state.sharePage.invite.toUrl();
        ActivityController<MainActivity> b = launch();
        b.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        idle();
        ComposeHostView host = host(b);
        host.tap("Continue");
        idle();
        AppGlobals.router.dispatch(new OpenPage(new LampRoute(((LampEntry) AppGlobals.router.state.real.lamps.get(0)).id)));
        idle();
        String keyId = owner.router.state.keys.keyIdHex();
        await("the owner's room is fetched", () -> AppGlobals.router.state.sync.findRoom(keyId).met);

        // Removes lamp 1 for everyone on the owner's phone, then pushes the household without it.
        owner.change(1, null, true);
        // The await runs the looper, so the removal and its note are handled on this phone.
        await("the lamp goes on the other phone", () -> AppGlobals.router.state.real.lamps.isEmpty());
        assertTrue(host.screenLines().toString(), contains(host.screenLines(), "This lamp was removed on another phone."));
    }

    @Test
    public void aLinkWithAChangedCharacterShowsTheInvalidCodePage() throws Exception {
        // An invite with a valid code; only one character of it is changed below.
        String link = new app.lamp2.LampInvite(key(7), 1, 1, "Desk").toUrl();
        // The app's own link form carries the same code after '#'; a lamp link whose code does
        // not read is not a lamp link to the reducer, so only this form reaches the page.
        String code = link.substring(link.indexOf('#') + 1);
        // The character at index 5 becomes 'B' if it was 'A' and 'A' otherwise, so the code always
        // differs from the valid one in exactly that place.
        String changed = "https://glowhome.example/l/#" + code.substring(0, 5) + (code.charAt(5) == 'A' ? 'B' : 'A') + code.substring(6);
        ActivityController<MainActivity> b = launch();
        b.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(changed)));
        idle();
        List<String> lines = host(b).screenLines();
        assertTrue(lines.toString(), contains(lines, "This code doesn't work. Ask for a new one."));
        // A code that does not read adds nothing to the household.
        assertTrue("nothing was added", AppGlobals.router.state.real.lamps.isEmpty());

        // OK closes the page and clears the result.
        host(b).tap("OK");
        idle();
        assertFalse(host(b).screenLines().toString(), contains(host(b).screenLines(), "This code doesn't work. Ask for a new one."));
        // OK clears linkResult, so the page does not come back.
        assertNull(AppGlobals.router.state.linkResult);
    }

    @Test
    public void theOwnersNewPhoneFindsItsLampsAndUsesThem() throws Exception {
        // newPhoneOf restores the owner's keys in MainActivity's directories and waits until the
        // room lookup finds the lamps.
        ActivityController<MainActivity> b = newPhoneOf(sharingOwner());
        ComposeHostView host = host(b);
        List<String> lines = host.screenLines();
        assertTrue(lines.toString(), contains(lines, "Your lamps are on another phone"));
        assertTrue(lines.toString(), contains(lines, "Desk"));

        // Use my lamps takes the household from the room.
        assertTrue(host.tap("Use my lamps"));
        idle();
        LampEntry desk = (LampEntry) AppGlobals.router.state.real.lamps.get(0);
        assertEquals("Desk", desk.name);
        // On the owner's new phone, Desk comes back as one of its own lamps, not as a shared lamp.
        assertFalse("one of this phone's own lamps", desk.isShared());
        assertEquals(Screen.main, AppGlobals.router.state.screen());
    }

    @Test
    public void startFreshOnTheNewPhoneDeletesTheRoomAndTheOwnersLampsGo() throws Exception {
        Phone owner = sharingOwner();
        ActivityController<MainActivity> b = newPhoneOf(owner);
        // The owner key before Start fresh, kept to show that it changes.
        List<Integer> oldKey = AppGlobals.router.state.keys.owner;
        ComposeHostView host = host(b);
        assertTrue(host.tap("Start fresh"));
        idle();
        assertTrue(host.screenLines().toString(), contains(host.screenLines(), "Start fresh?"));
        // The confirming choice answers to the tap text "startFreshConfirm".
        assertTrue(host.tap("startFreshConfirm"));
        idle();
        assertNotEquals("a new owner key", oldKey, AppGlobals.router.state.keys.owner);
        // The old phone empties its lamps once it hears that the room was deleted, and sets
        // freshNotice for its welcome screen.
        await("the other phone hears that the room is gone", () -> owner.router.state.real.lamps.isEmpty());
        assertTrue("its welcome screen says so", owner.router.state.phone.freshNotice);
        assertEquals(Screen.welcome, AppGlobals.router.state.screen());
    }

    @Test
    public void restoredKeysWithNoRoomOnTheRelayGoOnToTheWelcomeScreen() throws Exception {
        startRelay();
        // key(9) was never shared, so no room for it exists on the relay.
        write(new File(app.getFilesDir(), "keys/owner-key-v1"), bytes(key(9)));
        // The sharing marker holds SHARING_SALT, as in a restored marker file.
        write(new File(app.getFilesDir(), "keys/sharing-v1"), bytes(KeyStore.SHARING_SALT));
        launch();
        // join turns null once the lookup comes back with nothing.
        await("the room is not there", () -> AppGlobals.router.state.sync.join == null);
        assertEquals(Screen.welcome, AppGlobals.router.state.screen());
    }

    @Test
    public void aSunriseSavedOnOnePhoneReachesTheOtherWhereItIsBeingChanged() throws Exception {
        Phone owner = sharingOwner();
        ComposeHostView host = host(newPhoneOf(owner));
        // On the new phone, Sunrise is opened and turned on and Saturday is chosen, without
        // saving, so the page holds an edit in progress.
        assertTrue(host.tap("Use my lamps"));
        idle();
        assertTrue(host.tap("Sunrise"));
        assertTrue(host.tap("Use Sunrise"));
        assertTrue(host.tap("Saturday"));
        idle();

        // The owner saves a sunrise that is on, through its own router, while the other phone is
        // still editing.
        owner.router.dispatch(new OpenPage(SunriseRoute.INSTANCE));
        owner.router.dispatch(new SunriseOn(true));
        owner.router.dispatch(lamp.SaveSunriseAction.INSTANCE);
        // The change has arrived once the other phone's household shows sunrise on.
        await("the other phone's change arrives", () -> AppGlobals.router.state.real.sunrise.on);
        assertTrue(host.screenLines().toString(), contains(host.screenLines(), "This was just changed on another phone. Cancel shows that change."));
        // The plan being edited keeps its days, 63, while the saved sunrise changes underneath it.
        assertEquals("the change being made stays", 63, AppGlobals.router.state.sunrisePage.plan.days);
        assertTrue(host.tap("Cancel"));
        idle();
        // Cancel drops the edit, so the page now shows the owner's saved sunrise.
        assertEquals(owner.router.state.real.sunrise, AppGlobals.router.state.sunrisePage.plan);
    }

    @Test
    public void withTheRelayStoppedTheOwnerShowsOfflineAndCatchesUpWhenItIsBack() throws Exception {
        startRelay();
        // The phones reach the relay through a gate that can be shut, as a relay that stops and
        // comes back on its address.
        Gate gate = new Gate(Integer.parseInt(relay.url().replaceAll(".*:", "")));
        // The phones are pointed at the gate, not at the relay, so shutting the gate cuts them
        // off.
        System.setProperty("relay.url", "http://127.0.0.1:" + gate.port());
        try {
            seedOwnLamp(app.getFilesDir(), "Desk");
            launch();
            EventRouter router = AppGlobals.router;
            // Shares through dispatches: the share page opens, the link is sent, and the page
            // closes.
            router.dispatch(new OpenPage(new ShareLampRoute(1)));
            router.dispatch(lamp.SendLinkAction.INSTANCE);
            router.dispatch(CloseShare.INSTANCE);
            String keyId = router.state.keys.keyIdHex();
            // A rev of at least 1 with nothing dirty means the room was pushed and nothing is
            // waiting to go out.
            await("the room is on the relay", () -> router.state.sync.findRoom(keyId).rev >= 1 && !router.state.sync.findRoom(keyId).dirty);
            // Another phone joined and dimmed the lamp, so the room has its entries.
            Phone other = new Phone("b", null);
            other.join(router.state.sharePage.invite.toUrl());
            await("the other phone has the room", () -> other.router.state.sync.findRoom(keyId).met);
            // The dim on phone b adds that phone's entries to the room.
            other.dim(((LampEntry) other.router.state.real.lamps.get(0)).id);
            // hasOtherDevice becomes true once the room holds entries from a device that is not
            // this phone.
            await("the other phone's entries are in", () -> router.state.sync.findRoom(keyId).hasOtherDevice(router.state.sync.device));
            assertEquals("Your phones stay in sync.", otherPhonesLine(router.state));

            // Cuts the open connections and refuses new ones, so the next push fails.
            gate.shut();
            renameHere(router, 1, "Reading");
            // offlineSince is set once a push is refused.
            await("the push is refused", () -> router.state.sync.findRoom(keyId).offlineSince != null);
            // The clock moves 31 s past the failed push before the line is checked.
            tick(router, 31);
            assertEquals("Offline. Your other phones will catch up.", otherPhonesLine(router.state));

            gate.open();
            // Each round moves the clock 120 s, so waits set after the failure have passed, then
            // lets the router act on it.
            await("the change goes out", () -> {
                tick(router, 120);
                idle();
                return router.state.sync.findRoom(keyId).offlineSince == null && !router.state.sync.findRoom(keyId).dirty;
            });
            assertEquals("Your phones stay in sync.", otherPhonesLine(router.state));
            // The other phone's socket was cut too: its reconnect waits run on the looper's clock,
            // its request retries on its clock ticks.
            await("the other phone catches up", () -> {
                // Ten seconds of looper time per round, for reconnect waits posted with a delay.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
                tick(other.router, 120);
                idle();
                return "Reading".equals(((LampEntry) other.router.state.real.lamps.get(0)).name);
            });
        } finally {
            gate.close();
        }
    }

    /** A TCP gate on a port of this machine to the relay's port: open, it forwards; shut, it cuts and refuses. */
    private static final class Gate implements Closeable {
        /**
         * Bound in the constructor to a free loopback port.
         */
        private final ServerSocket server = new ServerSocket();
        /**
         * Copy-on-write because the accept thread adds sockets while shut, on the test thread,
         * goes through them.
         */
        private final List<Socket> sockets = new CopyOnWriteArrayList<>();
        /**
         * volatile because the test thread writes it and the accept thread reads it.
         */
        private volatile boolean open = true;

        Gate(int target) throws IOException {
            server.setReuseAddress(true);
            // Port 0 lets the system pick a free port on loopback; port() reports it.
            server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
            Thread accept = new Thread(() -> {
                // accept throws once the server closes; the catch swallows that, and the loop then
                // ends on isClosed.
                while (!server.isClosed()) {
                    try {
                        Socket in = server.accept();
                        // While shut, each new connection is closed at once, which the phone sees
                        // as a refused connection.
                        if (!open) {
                            in.close();
                            continue;
                        }
                        // One relay connection per client; both ends are recorded so shut can
                        // close them.
                        Socket out = new Socket(InetAddress.getLoopbackAddress(), target);
                        sockets.add(in);
                        sockets.add(out);
                        // One thread per direction copies bytes until either side ends.
                        pipe(in, out);
                        pipe(out, in);
                    } catch (IOException e) {
                        // The gate closed, or one connection failed.
                    }
                }
            });
            accept.setDaemon(true);
            accept.start();
        }

        int port() {
            return server.getLocalPort();
        }

        private static void pipe(Socket from, Socket to) {
            Thread t = new Thread(() -> {
                try {
                    // transferTo copies until end of stream or an error; both sockets are then
                    // closed, so the other direction's thread ends as well.
                    from.getInputStream().transferTo(to.getOutputStream());
                } catch (IOException e) {
                    // Cut.
                }
                closeQuietly(from);
                closeQuietly(to);
            });
            t.setDaemon(true);
            t.start();
        }

        void shut() {
            // Cleared before the sockets close, so no new connection gets through while the old
            // ones are being cut.
            open = false;
            for (Socket socket : sockets) {
                closeQuietly(socket);
            }
            // Sockets that the pipe threads close again later are handled by closeQuietly.
            sockets.clear();
        }

        void open() {
            open = true;
        }

        @Override
        public void close() {
            // Cuts the connections first, then closes the server, which ends the accept loop.
            shut();
            closeQuietly(server);
        }

        private static void closeQuietly(Closeable c) {
            try {
                c.close();
            } catch (IOException e) {
                // Already closed.
            }
        }
    }

    /** The Settings page's line about the other phones, as the page model has it. */
    private static String otherPhonesLine(AppState state) {
        // Builds the Settings page from a given state instead of reading it off the screen, so an
        // unrendered router such as a Phone can be checked too.
        return ((SettingsPage) new LampHolder(state).buildPage(SettingsRoute.INSTANCE).body).screen.otherPhonesLine;
    }

    /**
     * The relay goes. Its sockets to the phones are closed from the phones' side first (the
     * phones go to the background and come back): the stand-in's stop cancels the sockets
     * it still holds, which throws for a socket that MockWebServer accepted.
     */
    private void stopRelay() {
        if (relay == null) {
            return;
        }
        // MainActivity's router, if one exists, plus every Phone's router.
        List<EventRouter> routers = new ArrayList<>();
        if (AppGlobals.router != null) {
            routers.add(AppGlobals.router);
        }
        for (Phone phone : phones) {
            routers.add(phone.router);
        }
        for (EventRouter r : routers) {
            // Each router closes its own sockets first, so the relay no longer holds any of them
            // when it stops.
            r.dispatch(model.Backgrounded.INSTANCE);
        }
        // 300 ms of real time for those closes to reach the relay.
        sleep(300);
        relay.stop();
        // Cleared so a second call does nothing.
        relay = null;
        for (EventRouter r : routers) {
            // Back in the foreground, the routers reconnect to whatever relay.url now names.
            r.dispatch(model.Foregrounded.INSTANCE);
        }
    }

    // ---- the second phone ----

    /** A phone as MainActivity wires one, over its own directories and device id. */
    private final class Phone {
        /**
         * Built and launched in the constructor; tests dispatch to it directly.
         */
        final EventRouter router;

        Phone(String name, String lampName) throws Exception {
            // A separate folder per name under the cache, so two phones never share files.
            File dir = new File(app.getCacheDir(), "phone-" + name);
            File files = new File(dir, "files");
            File noBackup = new File(dir, "nobackup");
            Blob stored = null;
            List<Integer> owner = null;
            // With lampName null there is no stored household and no owner key: a phone that never
            // had lamps.
            if (lampName != null) {
                seedOwnLamp(files, lampName);
                stored = new Blob(Files.readAllBytes(new File(files, "store/core.v2").toPath()));
                // The seed is the name's first character: "a" gives key(97).
                owner = key(name.charAt(0));
            }
            // Files and no-backup directories point at this phone's folders, and
            // getApplicationContext returns the wrapper, so code that asks for the application
            // context still sees them.
            Context context = new ContextWrapper(app) {
                @Override
                public File getFilesDir() {
                    return files;
                }

                @Override
                public File getNoBackupFilesDir() {
                    return noBackup;
                }

                @Override
                public Context getApplicationContext() {
                    return this;
                }
            };
            AdvertisingController controller = new AdvertisingController(new BleAdvertiser(context));
            controller.clock = new ValueSupplier(8);
            // Posts to the main looper, so idle and await run this phone's work too.
            Handler handler = new Handler(Looper.getMainLooper());
            NestedScrollHandler client = new NestedScrollHandler(new SyncClient(new LampAction(10, handler)), new PostAction(7, handler));
            KeyStore keys = new KeyStore(new LampHolder(context));
            router = new EventRouter(controller, new LampHolder(28, keys), new LampHolder(27, new DiskStore(context)), new PairResult(16),
                    new PermissionSettings(context), new ContextAction(12, context), client);
            // The router's own clock reading, used for Launch and for the time two hours back.
            ClockReading clock = (ClockReading) router.sessionSource.get();
            // The name is padded with zeros to 16 characters, and anything outside 0-9 and a-f
            // becomes 0: "a" gives "a000000000000000", and "phone" gives "0000e00000000000".
            String device = (name + "0000000000000000").substring(0, 16).replaceAll("[^0-9a-f]", "0");
            // Launch with the stored household and owner key, if any, and the radio ready;
            // clock.unix - 7200 is two hours before the reading.
            router.dispatch(new Launch(new LaunchInput(stored, null, owner, new ArrayList<>(), null, clock, DeviceStatus.ready, true, null,
                    clock.unix - 7200, null, device, false)));
            // Foregrounded after Launch, like an activity in front, so the phone connects.
            router.dispatch(model.Foregrounded.INSTANCE);
            phones.add(this);
        }

        /** The owner opens the lamp's Share page and sends the link; the link it sent. */
        String share(int lampId) {
            // Each dispatch is read back at once, so the invite is in the share page state as soon
            // as SendLinkAction returns.
            router.dispatch(new OpenPage(new ShareLampRoute(lampId)));
            router.dispatch(lamp.SendLinkAction.INSTANCE);
            return router.state.sharePage.invite.toUrl();
        }

        void join(String link) {
            // The same OpenURL event that a scanned or opened link produces.
            router.dispatch(new app.lamp2.OpenURL(link));
        }

        /** The lamp is dimmed on this phone (the main screen's bar is the control work's). */
        void dim(int lampId) {
            ArrayList<Object> lamps = new ArrayList<>();
            for (Object o : router.state.real.lamps) {
                LampEntry e = (LampEntry) o;
                // Only the lamp with this id is copied, with its light's level set to 0.3; the
                // other lamps are kept as they are.
                lamps.add(e.id != lampId ? e : LampEntry.copy(e, 0, null, LampLight.copyWith$default(e.light, false, null, 0.3, false, null, null, null, 0.0, ~4),
                        null, false, null, null, null, null, false, null, null, 0.0, ~4));
            }
            // Pushes the household with the dimmed lamp.
            changeHousehold(router, lamps);
        }

        SyncRoom room() {
            // The household room, or null before anything was shared.
            return router.state.sync.findHousehold();
        }

        /**
         * A change the owner makes on its lamp page: a rename, or Remove for everyone. The lamp
         * page's own steps (SaveNameAction, RemoveAction) are other issues' work; here the
         * household changes as they change it, in a reduction of the owner's next event.
         */
        void change(int lampId, String newName, boolean removeForEveryone) {
            if (removeForEveryone) {
                // LampHelper.removeForEveryone runs on a FlowState over the current state, and its
                // screen becomes the state used below.
                FlowState f = new FlowState(router.state);
                LampHelper.removeForEveryone(f, lampId);
                router.state = f.screen;
            }
            // Read after any removal, so the list below starts from the state it left.
            AppState s = router.state;
            ArrayList<Object> lamps = new ArrayList<>();
            for (Object o : s.real.lamps) {
                LampEntry e = (LampEntry) o;
                // Other lamps are kept; the target is renamed, or left out when it is removed for
                // everyone.
                if (e.id != lampId) {
                    lamps.add(e);
                } else if (!removeForEveryone) {
                    lamps.add(LampEntry.copy(e, 0, newName, null, null, false, null, null, null, null, false, null, null, 0.0, ~2));
                }
            }
            changeHousehold(router, lamps);
        }
    }

    private void renameHere(EventRouter router, int lampId, String newName) {
        ArrayList<Object> lamps = new ArrayList<>();
        for (Object o : router.state.real.lamps) {
            LampEntry e = (LampEntry) o;
            // The same copy as in change, with only the name replaced, on a router other than a
            // Phone's.
            lamps.add(e.id == lampId ? LampEntry.copy(e, 0, newName, null, null, false, null, null, null, null, false, null, null, 0.0, ~2) : e);
        }
        changeHousehold(router, lamps);
    }

    /**
     * The household takes the lamps and its rooms are marked for the next push, as mirrorChanges
     * marks them after a handled change; the next event (a clock tick) sends them.
     */
    private static void changeHousehold(EventRouter router, List<Object> lamps) {
        AppState s = router.state;
        Household h = s.real;
        // Built from every field of the old household with only lamps replaced.
        Household next = new Household(lamps, h.all, h.allMaxAmps, h.allLimitSent, h.selection, h.blinkIfUnsure, h.whiteKelvin, h.sunrise,
                h.schedules, h.clearedSlots, h.bedtimeMinutes, h.removed, h.nextRemovedID, h.settingsSaved, h.sunriseSaved, h.sunriseTargetSet,
                h.shareSender, h.forgotten, h.nextForgottenID);
        // A FlowState over the old state; its screen is replaced and then handed to updateLamps.
        FlowState f = new FlowState(s);
        f.screen = AppState.copy$default(s, null, next, null, null, null, null, false, null, null, false, false, 0.0, null, 0, null, null, false,
                false, 0.0, 0, 0.0, null, false, null, null, 0.0, null, null, null, null, null, false, 0, 0, null, null, null, null, null, null,
                null, null, null, null, null, null, false, false, false, null, 0.0, false, 0, null, null, 0.0, null, null, ~4, 0x0FFFFFFF);
        LampHelper.updateLamps(f, room -> {
            SyncRoom r = (SyncRoom) room;
            // Every field is carried over except the one after slotConfirmed, which is set true.
            return new SyncRoom(r.keyId, r.role, r.doc, r.rev, r.shadow, r.held, r.mySlot, r.slotConfirmed, true, r.met, r.answeredEver, r.inFlight,
                    r.inFlightAt, r.pushing, r.listening, r.socketUp, r.needsFetch, r.announcedRev, r.answered, r.lastContact, r.lastPushAt, r.retryAt,
                    r.backoff, r.heals, r.foreign, r.closed, r.offlineSince, r.deleting);
        });
        // The state is replaced directly, with no event reduced yet.
        router.state = f.screen;
        router.dispatch(new Clock((ClockReading) router.sessionSource.get()));
        // Runs what the tick posted, such as the push.
        idle();
    }

    // ---- helpers ----

    private void startRelay() {
        relay = new RelayServer();
        // Port 0 picks a free port; url() reports the actual address.
        relay.start(0);
        // Set before any phone is built, so each one connects to this relay.
        System.setProperty("relay.url", relay.url());
    }

    /** Phone a with Desk, shared: its household room is on the relay. */
    private Phone sharingOwner() throws Exception {
        startRelay();
        // Phone a with Desk stored and its own key.
        Phone owner = new Phone("a", "Desk");
        owner.share(1);
        // A room that is non-null, has a rev of at least 1 and is not dirty has been pushed and
        // confirmed.
        await("the owner's room is on the relay", () -> owner.room() != null && owner.room().rev >= 1 && !owner.room().dirty);
        return owner;
    }

    /**
     * The owner's new phone, restored as Android's backup restores it (the durable keys under the
     * app's files; no household): MainActivity looks for the lamps in the household room.
     */
    private ActivityController<MainActivity> newPhoneOf(Phone owner) throws Exception {
        // Only the durable keys are written, with no household file, as a restore from backup
        // leaves them.
        write(new File(app.getFilesDir(), "keys/owner-key-v1"), bytes(owner.router.state.keys.owner));
        write(new File(app.getFilesDir(), "keys/sharing-v1"), bytes(KeyStore.SHARING_SALT));
        ActivityController<MainActivity> b = launch();
        // With keys and no household, MainActivity starts on the join screen.
        assertEquals(Screen.join, AppGlobals.router.state.screen());
        // join becomes Found once the lookup on the relay returns the lamps.
        await("the lamps on the other phone", () -> AppGlobals.router.state.sync.join instanceof Found);
        return b;
    }

    private ActivityController<MainActivity> launch() {
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_ADVERTISE");
        // The activity is recorded so stop destroys it even if the test fails.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(c);
        // Runs the work that is due after launch, before the test looks at the screen.
        idle();
        return c;
    }

    /**
     * A clock tick seconds ahead of the phone's clock. The router's clock is the wall clock, and
     * the next other event comes with a fresh reading of it, so what the tick shows is read
     * before the looper runs on.
     */
    private static void tick(EventRouter router, double seconds) {
        ClockReading now = (ClockReading) router.sessionSource.get();
        // Copies the current reading with unix moved ahead by this many seconds; the last field is
        // false.
        router.dispatch(new Clock(new ClockReading(now.unix + seconds, now.offset, now.nextChangeHours, now.changeQ, now.nextChangeAt, now.use24h, false)));
    }

    /** Runs the main looper while the relay's answers come in, until the condition holds (at most 10 s). */
    private static void await(String what, BooleanSupplier condition) {
        // A 10 s deadline, measured in real nanoseconds and not on the looper's clock.
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out: " + what);
            }
            try {
                // A 20 ms real sleep lets the relay's network threads answer, then idle delivers
                // what they posted to the main looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        // Runs only what is already due, without moving the looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ZERO);
    }

    private static boolean contains(List<String> lines, String text) {
        for (String line : lines) {
            if (line.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static ComposeHostView host(ActivityController<MainActivity> controller) {
        ViewGroup content = controller.get().getWindow().getDecorView().findViewById(android.R.id.content);
        // The Compose host is the content view's first child.
        View child = content.getChildAt(0);
        return (ComposeHostView) child;
    }

    private static List<Integer> key(int seed) {
        List<Integer> key = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            // Each value is (seed × 7 + i × 13) & 0xff: seed 7 gives 49, 62, 75 and so on,
            // wrapping within a byte.
            key.add((seed * 7 + i * 13) & 0xff);
        }
        return key;
    }

    /** As a previous run left it: one own lamp and this phone's owner key (AddLampTest adds one through the screens). */
    private static void seedOwnLamp(File files, String name) throws Exception {
        // Every field of the light is written, not only on, hue and level.
        String light = "{\"on\":true,\"hue\":\"white\",\"lv\":800,\"cool\":false,\"at\":0,\"fs\":null,\"fe\":null,\"sharp\":false,\"from\":null,\"hold\":null}";
        String json = "{\"v\":2,\"lamps\":[{\"id\":1,\"name\":\"" + name + "\",\"light\":" + light + "}],\"all\":" + light + ",\"sel\":0}";
        write(new File(files, "store/core.v2"), json.getBytes(StandardCharsets.UTF_8));
        // The owner key is seeded from the folder's path length, so folders with paths of
        // different lengths get different keys.
        write(new File(files, "keys/owner-key-v1"), bytes(key(files.getPath().length())));
    }

    private static void write(File file, byte[] bytes) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
    }

    private static byte[] bytes(List<Integer> values) {
        byte[] out = new byte[values.size()];
        for (int i = 0; i < out.length; i++) {
            // The cast narrows a value of 0 to 255 to a signed byte: 200 becomes -56.
            out[i] = (byte) (int) values.get(i);
        }
        return out;
    }
}
