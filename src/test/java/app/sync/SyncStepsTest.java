/*
 * Drives StateReducer.reduce through the sharing and sync flows and checks both the resulting
 * AppState and the effects list after each step. Each test starts from a launched state and passes
 * every Reduction's state into the next call, so the order of actions matters: a KeychainResult
 * only completes the OpenURL that asked for it, and a SyncItem must name the room's current
 * in-flight request. The helpers build the launch input, fixed 16-entry keys and a one-lamp
 * household blob, and pull sync commands or pushes out of the effects. The reduce helper fails any
 * test whose action the reducer does not accept.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.lamp2.Action2;
import app.lamp2.AlreadyYours;
import app.lamp2.AppState;
import app.lamp2.Blob;
import app.lamp2.ClockReading;
import app.lamp2.Clock;
import app.lamp2.CloseShare;
import app.lamp2.ConfirmFresh;
import app.lamp2.Conflict;
import app.lamp2.DeleteRoom;
import app.lamp2.DeviceStatus;
import app.lamp2.Doc;
import app.lamp2.Found;
import app.lamp2.KeychainCommand;
import app.lamp2.KeychainResult;
import app.lamp2.LampEntry;
import app.lamp2.LampInvite;
import app.lamp2.Launch;
import app.lamp2.LaunchInput;
import app.lamp2.OpenPage;
import app.lamp2.OpenURL;
import app.lamp2.OtherKeySaved;
import app.lamp2.PresentShareSheet;
import app.lamp2.PushCommand;
import app.lamp2.Rate;
import app.lamp2.Reduction;
import app.lamp2.Refused;
import app.lamp2.Reset;
import app.lamp2.RotateOwnerKey;
import app.lamp2.SaveOtherKey;
import app.lamp2.ShareLampRoute;
import app.lamp2.StartingFresh;
import app.lamp2.StateReducer;
import app.lamp2.Sync;
import app.lamp2.SyncDoc;
import app.lamp2.SyncEntry;
import app.lamp2.SyncItem;
import app.lamp2.SyncRoom;
import app.lamp2.SyncState;
import app.lamp2.UpdatedState;
import app.lamp2.Instant;
import app.lamp2.JsonString;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import org.junit.Test;

/**
 * The sharing and sync steps through StateReducer.reduce: what each lamp link becomes, the join
 * screen's start fresh, and the room rules the jobs rest on (a 409 merges, 410 closes the room,
 * 429 waits before the next push).
 */
public class SyncStepsTest {
    /**
     * Unix-seconds time given at launch; the retry test measures its clock readings from it, for
     * example NOW + 10 and NOW + 31.
     */
    private static final double NOW = 1.75e9;
    /**
     * Device ids: DEVICE goes into every LaunchInput, and OTHER_DEVICE marks the entries the other
     * phone wrote in the conflict test, so the merged push can be checked for who wrote each
     * entry.
     */
    private static final String DEVICE = "a000000000000000";
    private static final String OTHER_DEVICE = "b000000000000000";

    // ---- lamp links ----

    @Test
    public void eachLampLinkShowsWhatBecameOfIt() {
        // A guest phone: nothing stored, owner key key(1), and keys that can be read.
        AppState guest = launched(null, key(1), true);
        LampInvite invite = new LampInvite(key(40), 3, 2, "Desk");
        // The key id comes from the invite's key; it names both the keychain slot and the sync
        // room checked below.
        String id = LampHelper.keyIdOf(invite.key);

        // Its key is saved first, then the lamp is added as a shared lamp of that key.
        Reduction opened = reduce(guest, new OpenURL(invite.toUrl()));
        assertTrue(opened.effects.contains(new KeychainCommand(new SaveOtherKey(id, invite.key))));
        Reduction added = reduce(opened.state, new KeychainResult(new OtherKeySaved(id, true)));
        assertEquals(new app.lamp2.Added("Desk"), added.state.linkResult);
        // The new entry is tied to the invite's key id and keeps the invite's group, 3, not a
        // group of this phone's own.
        LampEntry entry = (LampEntry) added.state.real.lamps.get(0);
        assertEquals(id, entry.shared.keyID);
        assertEquals(3, entry.shared.group);
        assertEquals(invite.key, added.state.keys.findGroup(id));
        // Its room is listened to and fetched.
        assertTrue(syncCommands(added.effects).contains(app.lamp2.ListenRequest.class));
        assertTrue(syncCommands(added.effects).contains(app.lamp2.FetchRequest.class));

        // The same lamp again: updated.
        AppState again = reduce(reduce(added.state, new OpenURL(invite.toUrl())).state, new KeychainResult(new OtherKeySaved(id, true))).state;
        assertEquals(new UpdatedState("Desk"), again.linkResult);
        assertEquals(1, again.real.lamps.size());

        // A key that could not be saved: failed, nothing added.
        LampInvite other = new LampInvite(key(60), 1, 1, "Hall");
        // A save that reports false, fed to the guest state, must leave the lamp list empty.
        AppState failed = reduce(reduce(guest, new OpenURL(other.toUrl())).state,
                new KeychainResult(new OtherKeySaved(LampHelper.keyIdOf(other.key), false))).state;
        assertEquals(lamp.AddFailed.INSTANCE, failed.linkResult);
        assertTrue(failed.real.lamps.isEmpty());

        // This phone's own key: already yours.
        assertEquals(new AlreadyYours("Mine"), reduce(guest, new OpenURL(new LampInvite(key(1), 1, 1, "Mine").toUrl())).state.linkResult);

        // Keys that cannot be read: the lamp cannot be added.
        assertEquals(lamp.OtherFailure.INSTANCE, reduce(launched(null, null, false), new OpenURL(invite.toUrl())).state.linkResult);
    }

    @Test
    public void aSixteenthSharedLampIsRefusedAndARoomTheRelayClosedIsReset() {
        AppState s = launched(null, key(1), true);
        // Keys key(100) to key(114) differ in their first entry, so each invite has its own key id
        // and becomes its own shared lamp.
        for (int i = 0; i < 15; i++) {
            LampInvite invite = new LampInvite(key(100 + i), 1, 1, "Lamp " + i);
            s = reduce(reduce(s, new OpenURL(invite.toUrl())).state, new KeychainResult(new OtherKeySaved(LampHelper.keyIdOf(invite.key), true))).state;
        }
        assertEquals(15, s.real.lamps.size());
        // The sixteenth invite is refused on opening, checked straight after the OpenURL.
        assertEquals(lamp.LimitReached.INSTANCE, reduce(s, new OpenURL(new LampInvite(key(200), 1, 1, "More").toUrl())).state.linkResult);

        // 410: the relay closed the room of the first lamp's key; its link now says reset.
        LampInvite first = new LampInvite(key(100), 1, 1, "Lamp 0");
        // key(100) is the same key the loop used for i = 0, so this id names the room that lamp
        // opened.
        String id = LampHelper.keyIdOf(first.key);
        SyncRoom room = s.sync.findRoom(id);
        // The room has a request in flight from joining; the refusal below must carry that same
        // value to be matched to the room.
        assertNotNull(room.inFlight);
        // Instant.INSTANCE is the refusal kind that closes the room, as against Rate(30) in the
        // retry test, which keeps it open.
        Reduction gone = reduce(s, new SyncItem(new Refused(id, room.inFlight, Instant.INSTANCE)));
        assertTrue(gone.state.sync.findRoom(id).closed);
        // Closing the room also stops listening to it.
        assertTrue(gone.effects.contains(new Sync(new app.lamp2.StopListening(id))));
        assertEquals(new Reset("Lamp 0"), reduce(gone.state, new OpenURL(first.toUrl())).state.linkResult);
    }

    @Test
    public void aLinkWhoseCodeDoesNotReadShowsTheInvalidCodePage() {
        AppState s = launched(null, key(1), true);
        // The code is the part of the invite URL after '#'.
        String code = new LampInvite(key(40), 3, 2, "Desk").toUrl().split("#")[1];
        // Changes exactly one character, the fifth: an 'A' becomes 'B' and anything else becomes
        // 'A', so the code always differs from the original. The code must be at least five
        // characters long.
        String changed = code.substring(0, 4) + (code.charAt(4) == 'A' ? 'B' : 'A') + code.substring(5);
        AppState r = reduce(s, new OpenURL("https://glowhome.example/l/#" + changed)).state;
        assertEquals(lamp.InvalidCode.INSTANCE, r.linkResult);
        // The result is shown on the link result page, and nothing is added.
        assertEquals(app.lamp2.LinkResultRoute.INSTANCE, r.topPage());
        assertTrue(r.real.lamps.isEmpty());
    }

    // ---- the owner's room ----

    @Test
    public void sendingTheLinkStoresTheMarkerOpensTheRoomAndPushesIt() {
        // An owner phone with one stored lamp named Desk and owner key key(1).
        AppState owner = launched(household("Desk"), key(1), true);
        // Opening the share page builds the invite for lamp 1 from the owner key and that lamp's
        // group.
        AppState page = reduce(owner, new OpenPage(new ShareLampRoute(1))).state;
        LampInvite invite = page.sharePage.invite;
        assertEquals(key(1), invite.key);
        assertEquals(1, invite.group);
        // One action does it all: enable sharing in the keychain, mark sharing on, open the share
        // sheet with the invite URL, and push the household doc.
        Reduction sent = reduce(page, lamp.SendLinkAction.INSTANCE);
        assertTrue(sent.effects.contains(new KeychainCommand(model.EnableSharing.INSTANCE)));
        assertTrue(sent.state.keys.sharing);
        assertTrue(sent.state.shareSheetOpen);
        PresentShareSheet sheet = only(sent.effects, PresentShareSheet.class);
        assertEquals(invite.toUrl(), sheet.link);
        // baseRev 0 because the room has no revision yet; the doc holds the lamp's name under the
        // key "lamp.1.name".
        PushCommand push = push(sent.effects);
        assertEquals(owner.keys.keyIdHex(), push.keyID);
        assertEquals(0, push.baseRev);
        assertEquals(new JsonString("Desk"), push.doc.entries.get("lamp.1.name").value);
        // The next invite gets the next sender number.
        AppState closed = reduce(sent.state, CloseShare.INSTANCE).state;
        // Closing, going back and reopening the page gives an invite whose sender is one higher,
        // so sending the link advanced the counter.
        assertEquals(invite.sender + 1, reduce(reduce(closed, lamp.BackAction.INSTANCE).state, new OpenPage(new ShareLampRoute(1))).state.sharePage.invite.sender);
    }

    @Test
    public void aConflictKeepsThisPhonesChangeAndTakesTheOtherPhonesAndPushesBoth() {
        // The link is already sent, so the owner's room exists and its first push is in flight.
        AppState s = reduce(reduce(launched(household("Desk"), key(1), true), new OpenPage(new ShareLampRoute(1))).state, lamp.SendLinkAction.INSTANCE).state;
        String id = s.keys.keyIdHex();
        SyncRoom room = s.sync.findRoom(id);
        // The relay had a room already: 409 with its doc, where another phone renamed the lamp and
        // wrote its light.
        LinkedHashMap<String, SyncEntry> theirs = new LinkedHashMap<>();
        theirs.put("lamp.1.name", new SyncEntry(1000, OTHER_DEVICE, new JsonString("Reading")));
        theirs.put("white", new SyncEntry(1000, OTHER_DEVICE, new app.lamp2.NumberValue(50)));
        // The 409 brings revision 7 and the relay's doc; the last argument is null.
        Reduction merged = reduce(s, new SyncItem(new Conflict(id, room.inFlight, 7, new Doc(new SyncDoc(theirs)), null)));
        assertEquals("the other phone's rename is taken", "Reading", ((LampEntry) merged.state.real.lamps.get(0)).name);
        PushCommand again = push(merged.effects);
        // The push goes out again on top of the relay's revision, 7, instead of 0.
        assertEquals(7, again.baseRev);
        assertEquals(new JsonString("Reading"), again.doc.entries.get("lamp.1.name").value);
        assertEquals("a value this phone does not read stays the other phone's", OTHER_DEVICE, again.doc.entries.get("white").key);
        // "lamp.1.light" was missing from the relay's doc, so this phone's own value is part of
        // the merged push.
        assertNotNull("this phone's values that the relay lacked go out", again.doc.entries.get("lamp.1.light"));
    }

    @Test
    public void aRefusalWithARetryTimeWaitsThatLongBeforeTheNextPush() {
        // The same owner state, with its first push in flight.
        AppState s = reduce(reduce(launched(household("Desk"), key(1), true), new OpenPage(new ShareLampRoute(1))).state, lamp.SendLinkAction.INSTANCE).state;
        String id = s.keys.keyIdHex();
        // Rate(30) refuses the push and asks for a 30-second wait; the room stays dirty so the
        // change is not lost.
        AppState refused = reduce(s, new SyncItem(new Refused(id, s.sync.findRoom(id).inFlight, new Rate(30)))).state;
        assertTrue("the change is still to go", refused.sync.findRoom(id).dirty);
        // With the last clock reading at NOW, a reading 10 s later is still inside the 30 s wait
        // and gives no push (push returns null), while 31 s later is past it and gives one.
        assertNull(push(reduce(refused, new Clock(clock(NOW + 10))).effects));
        assertNotNull(push(reduce(refused, new Clock(clock(NOW + 31))).effects));
    }

    // ---- a new phone of the same owner ----

    @Test
    public void startFreshAsksFirstThenDeletesTheRoomAndReplacesTheOwnerKey() {
        // An owner with a room that holds a pushed household, share sheet closed.
        AppState s = reduce(reduce(launched(household("Desk"), key(1), true), new OpenPage(new ShareLampRoute(1))).state, lamp.SendLinkAction.INSTANCE).state;
        s = reduce(s, CloseShare.INSTANCE).state;
        List<String> names = List.of("Desk");
        // Puts the join screen's Found value into the sync state by hand, with every other field
        // copied.
        s = ListUtils.copy(s, "sync", withJoin(s.sync, new Found(1, names)));

        // StartFresh only asks; cancelling puts the Found value back unchanged.
        AppState asked = reduce(s, app.lamp2.StartFresh.INSTANCE).state;
        assertEquals(new ConfirmFresh(names, 1, false), asked.sync.join);
        assertEquals(new Found(1, names), reduce(asked, app.lamp2.CancelStartFresh.INSTANCE).state.sync.join);

        // Confirming sends two requests at once: rotate the owner key, passing the old key and its
        // id, and delete the old room; keyWait shows the wait.
        Reduction confirmed = reduce(asked, app.lamp2.ConfirmStartFresh.INSTANCE);
        String id = s.keys.keyIdHex();
        assertEquals(StartingFresh.INSTANCE, confirmed.state.keyWait);
        assertTrue(confirmed.effects.contains(new KeychainCommand(new RotateOwnerKey(key(1), id))));
        DeleteRoom delete = (DeleteRoom) ((Sync) only(confirmed.effects, Sync.class, DeleteRoom.class)).command;
        assertEquals(id, delete.keyID);

        // Both outcomes branch from the same confirmed state. A null key means the rotation
        // failed: the confirm screen comes back with its third value set to true.
        AppState failed = reduce(confirmed.state, new KeychainResult(new model.OwnerKeyRotated(null))).state;
        assertEquals(new ConfirmFresh(names, 1, true), failed.sync.join);

        // On success the new key key(9) becomes the owner, the join screen closes, and no
        // household room is left.
        AppState fresh = reduce(confirmed.state, new KeychainResult(new model.OwnerKeyRotated(key(9)))).state;
        assertEquals(key(9), fresh.keys.owner);
        assertNull(fresh.sync.join);
        assertNull("the old room is gone", fresh.sync.findHousehold());
    }

    @Test
    public void useMyLampsLeavesTheJoinScreen() {
        AppState s = launched(null, key(1), true);
        // The join screen shows Found with two lamp names.
        s = ListUtils.copy(s, "sync", withJoin(s.sync, new Found(2, List.of("Desk", "Hall"))));
        // UseMine closes the join screen and leaves the phone waiting for lamps.
        AppState used = reduce(s, app.lamp2.UseMine.INSTANCE).state;
        assertNull(used.sync.join);
        assertTrue(used.phone.awaitingLamps);
    }

    // ---- helpers ----

    private static Reduction reduce(AppState s, Action2 action) {
        // Every action must be accepted; the failure message names the action through its
        // toString.
        Reduction r = StateReducer.reduce(s, action);
        assertTrue(action + " is handled", r.accepted);
        return r;
    }

    private static AppState launched(Blob stored, List<Integer> owner, boolean readable) {
        // Only the stored blob, owner key and readable flag change between tests; the rest is
        // fixed: clock at NOW, device ready, NOW - 7200, and DEVICE as the device id.
        return reduce(new AppState(), new Launch(new LaunchInput(stored, null, owner, Collections.emptyList(), Collections.emptyList(), clock(NOW),
                DeviceStatus.ready, readable, null, NOW - 7200, null, DEVICE, false))).state;
    }

    private static ClockReading clock(double unix) {
        // Only the Unix time changes; the other readings are the same fixed values in every call.
        return new ClockReading(unix, 0, 0, 0, null, false, 126);
    }

    private static Blob household(String name) {
        // One light JSON serves both the lamp and "all". The name is spliced into the JSON without
        // escaping, so it must not contain quotes or backslashes.
        String light = "{\"on\":true,\"hue\":\"white\",\"lv\":800,\"cool\":false,\"at\":0,\"fs\":null,\"fe\":null,\"sharp\":false,\"from\":null,\"hold\":null}";
        String json = "{\"v\":2,\"lamps\":[{\"id\":1,\"name\":\"" + name + "\",\"light\":" + light + "}],\"all\":" + light + ",\"sel\":0}";
        return new Blob(json.getBytes(StandardCharsets.UTF_8));
    }

    private static List<Integer> key(int first) {
        ArrayList<Integer> key = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            // Entry i is (first + 3i) masked to 0 to 255: key(1) runs 1, 4, 7 … 46, key(200) ends
            // at 245, so no key in these tests wraps around.
            key.add((first + i * 3) & 0xff);
        }
        return key;
    }

    private static SyncState withJoin(SyncState y, app.lamp2.Pending join) {
        // Copies every SyncState field in constructor order and replaces only join; a new field in
        // SyncState must be added here too.
        return new SyncState(y.device, y.rooms, y.clock, join, y.pending, y.pendingSince, y.ignored, y.retired, y.linkWait, y.farewell, y.nextReq,
                y.upkeepWaitUntil, y.staleUntil, y.dragging, y.flushToken, y.flushDue);
    }

    /**
     * Keeps the order of the effects and skips every effect that is not a Sync.
     */
    private static List<Class<?>> syncCommands(List<?> effects) {
        List<Class<?>> kinds = new ArrayList<>();
        for (Object e : effects) {
            if (e instanceof Sync) {
                kinds.add(((Sync) e).command.getClass());
            }
        }
        return kinds;
    }

    /**
     * Returns the first push inside a Sync effect, or null; the null is how the tests assert that
     * no push went out.
     */
    private static PushCommand push(List<?> effects) {
        for (Object e : effects) {
            if (e instanceof Sync && ((Sync) e).command instanceof PushCommand) {
                return (PushCommand) ((Sync) e).command;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> T only(List<?> effects, Class<T> kind) {
        for (Object e : effects) {
            if (kind.isInstance(e)) {
                return (T) e;
            }
        }
        throw new AssertionError("no " + kind.getSimpleName() + " in " + effects);
    }

    /**
     * Returns the whole Sync effect, not its command, so callers cast and read .command
     * themselves.
     */
    private static Object only(List<?> effects, Class<?> kind, Class<?> command) {
        for (Object e : effects) {
            if (kind.isInstance(e) && command.isInstance(((Sync) e).command)) {
                return e;
            }
        }
        throw new AssertionError("no " + command.getSimpleName() + " in " + effects);
    }
}
