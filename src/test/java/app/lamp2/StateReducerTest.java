/*
 * Drives StateReducer.reduce with Launch and Clock events built by the helpers below, and checks
 * the state, screen and effects that come back. It then checks the lamp link and radio frame byte
 * layouts. Each reduction returns a state and a list of effects. Tests chain calls by passing one
 * result's state into the next, so a Launch has to come before the Clock tick that finishes the
 * stored fade. saveStateIn picks the saved payload out of the effects, which lets one test feed
 * the reducer's own save back into a fresh Launch.
 */
package app.lamp2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.sync.LampHelper;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** The reducer's own events through StateReducer.reduce, and the lamp link and frame formats. */
public class StateReducerTest {
    /**
     * Fixed instant in seconds, shared by every clock reading and by the stored fade times, so the
     * fade always ends one minute before NOW.
     */
    private static final double NOW = 1.75e9;

    /**
     * Only the unix seconds vary between readings; every other argument stays the same.
     */
    private static ClockReading clock(double unix) {
        return new ClockReading(unix, 0, 0, 0, null, false, 126);
    }

    /**
     * Sixteen values counting up from first, each wrapped with & 0xff; key(1) is 1..16, while
     * key(250) runs 250..255 and then wraps to 0..9.
     */
    private static List<Integer> key(int first) {
        ArrayList<Integer> key = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            key.add((first + i) & 0xff);
        }
        return key;
    }

    /**
     * A null blob means an empty store; the first test passes null for both the blob and the owner
     * key.
     */
    private static LaunchInput input(Blob stored, List<Integer> owner) {
        return new LaunchInput(stored, null, owner, Collections.emptyList(), Collections.emptyList(), clock(NOW), DeviceStatus.ready, true, null, 1.7e9, null, "device-1", false);
    }

    /** A stored household of one lamp whose fade ended a minute ago; times are in milliseconds. */
    private static Blob storedWithEndedFade() {
        // Fade start ten minutes and end one minute before NOW, converted from seconds to
        // milliseconds.
        long fs = (long) ((NOW - 600) * 1000);
        long fe = (long) ((NOW - 60) * 1000);
        String light = "{\"on\":true,\"hue\":\"white\",\"lv\":800,\"cool\":false,\"at\":" + fs + ",\"fs\":" + fs + ",\"fe\":" + fe + ",\"sharp\":false,\"from\":null,\"hold\":null}";
        // The lamp and the "all" field carry the same ended fade, and the sunrise stores lv 700,
        // which later reads back as level 0.7.
        String json = "{\"v\":2,\"lamps\":[{\"id\":1,\"name\":\"Desk\",\"light\":" + light + "}],\"all\":" + light + ",\"sel\":0,\"sunrise\":{\"on\":true,\"min\":390,\"days\":31,\"target\":1,\"ramp\":20,\"lv\":700,\"kelvin\":4000,\"curve\":0}}";
        return new Blob(json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Returns the first SaveState wrapped in a StorageCommand, or null when there is none; every
     * other effect is skipped.
     */
    private static SaveState saveStateIn(List<?> effects) {
        for (Object effect : effects) {
            if (effect instanceof StorageCommand && ((StorageCommand) effect).command instanceof SaveState) {
                return (SaveState) ((StorageCommand) effect).command;
            }
        }
        return null;
    }

    @Test
    public void launchOnEmptyStoreShowsWelcome() {
        // A fresh AppState with no stored household and no owner key is the first-launch case.
        Reduction r = StateReducer.reduce(new AppState(), new Launch(input(null, null)));
        assertTrue(r.accepted);
        assertEquals(Screen.welcome, r.state.screen());
        assertTrue(LampHelper.buildScreenState(r.state).root instanceof WelcomeStep);
    }

    @Test
    public void aHouseholdChangeAfterLaunchIsSaved() {
        Reduction launched = StateReducer.reduce(new AppState(), new Launch(input(storedWithEndedFade(), key(1))));
        assertTrue(launched.accepted);
        assertNull("launch itself saves no household", saveStateIn(launched.effects));
        // The tick finishes the ended fade, which changes the household.
        Reduction r = StateReducer.reduce(launched.state, new Clock(clock(NOW + 1)));
        assertTrue(r.accepted);
        assertNotNull(saveStateIn(r.effects));
        assertTrue(r.effects.get(0) instanceof StorageCommand);
    }

    @Test
    public void launchWithSavedHouseholdShowsMainWithItsLamps() {
        Reduction launched = StateReducer.reduce(new AppState(), new Launch(input(storedWithEndedFade(), key(1))));
        // The household comes from the save that a clock tick produced, so this checks that the
        // reducer reads back its own serialised form.
        SaveState saved = saveStateIn(StateReducer.reduce(launched.state, new Clock(clock(NOW + 1))).effects);
        assertNotNull(saved);
        Reduction r = StateReducer.reduce(new AppState(), new Launch(input(saved.payload, key(1))));
        assertTrue(r.accepted);
        assertEquals(Screen.main, r.state.screen());
        assertEquals(1, r.state.real.lamps.size());
        LampEntry lamp = (LampEntry) r.state.real.lamps.get(0);
        assertEquals(1, lamp.id);
        assertEquals("Desk", lamp.name);
        assertNull("the finished fade stays finished", lamp.light.fade);
        SunrisePlan sunrise = r.state.real.sunrise;
        assertTrue(sunrise.on);
        assertEquals(390, sunrise.minute);
        assertEquals(20, sunrise.ramp);
        // The stored lv of 700 is divided by 1000 to give 0.7.
        assertEquals(0.7, sunrise.level, 1e-9);
        // Stored target 1 becomes a LampTarget for lamp id 1.
        assertEquals(new LampTarget(1), sunrise.target);
    }

    @Test
    public void lampLinkRoundTripsAndABadChecksumIsRefused() {
        String url = new LampInvite(key(3), 5, 2, "Desk").toUrl();
        LampInvite read = LampHelper.parseLampLink(url);
        assertNotNull(read);
        assertEquals(key(3), read.key);
        assertEquals(5, read.group);
        assertEquals("Desk", read.name);
        // The same link with one checksum bit flipped.
        String prefix = url.substring(0, url.indexOf('#') + 1);
        byte[] payload = Base64.getUrlDecoder().decode(url.substring(prefix.length()));
        payload[payload.length - 1] ^= 1;
        String broken = prefix + Base64.getUrlEncoder().withoutPadding().encodeToString(payload);
        // parseLampLink reports a checksum mismatch by returning null, not by throwing.
        assertNull(LampHelper.parseLampLink(broken));
    }

    @Test
    public void oneCommandMakesOneSixteenByteFrame() {
        // A launch with an owner key and no stored household gives the state the frame builder
        // works from.
        Reduction launched = StateReducer.reduce(new AppState(), new Launch(input(null, key(1))));
        // FlowState wraps the reduced state and gathers effects in items; sendPayload appends to
        // it and returns nothing.
        FlowState flow = new FlowState(launched.state);
        ArrayList<Item> items = new ArrayList<>();
        items.add(new Item(LampOp.TIME, Collections.singletonList(9)));
        // One TIME item with argument 9, sent on a route with key(7) and the numbers 3 and 2; the
        // 3 appears in the low bits of frame byte 1.
        DeviceCommands.sendPayload(flow, items, Collections.singletonList(new Route(key(7), 3, 2, "")), "time", 0.8, 0, false);
        EnqueueCommand sent = null;
        // If several Radio effects carry an EnqueueCommand, the last one wins.
        for (Object effect : flow.items) {
            if (effect instanceof Radio && ((Radio) effect).command instanceof EnqueueCommand) {
                sent = (EnqueueCommand) ((Radio) effect).command;
            }
        }
        assertNotNull("a frame was queued", sent);
        assertEquals("time", sent.key);
        assertEquals(1, sent.frames.size());
        List<Integer> frame = bytes(((OutFrameData) sent.frames.get(0)).bytes);
        assertEquals(16, frame.size());
        assertEquals(77, (int) frame.get(0));
        assertEquals(0x50 | 3, (int) frame.get(1));
        // Counter: 125 ms ticks since 2024-01-01, low byte first, at bytes 4..7.
        int ticks = (int) ((clock(NOW).toMillis() - 1704067200000L) / 125);
        assertEquals(ticks, frame.get(4) | frame.get(5) << 8 | frame.get(6) << 16 | frame.get(7) << 24);
        // Op code at byte 8 (not the last packet of a save, so bit 7 is clear), then the arguments.
        assertEquals(5, (int) frame.get(8));
        // The single argument 9 is padded with zeros to three argument bytes.
        assertEquals(List.of(9, 0, 0), frame.subList(9, 12));
        // MAC: the key's hash over the 12 bytes before it, low byte first.
        long mac = LampHelper.keyedHash(key(7), new ArrayList<>(frame.subList(0, 12))) & 0xffffffffL;
        assertEquals(mac, (frame.get(12) | frame.get(13) << 8 | frame.get(14) << 16 | (long) frame.get(15) << 24));
        // Sending the frame leaves the phone counter marked as no longer fresh.
        assertFalse(flow.screen.phone.counter.fresh);
    }

    /**
     * Frame bytes may come back as any Number, signed or not; intValue() & 0xff brings each one
     * into 0..255.
     */
    private static List<Integer> bytes(List<?> frame) {
        ArrayList<Integer> out = new ArrayList<>();
        for (Object o : frame) {
            out.add(((Number) o).intValue() & 0xff);
        }
        return out;
    }
}
