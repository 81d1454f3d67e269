/*
 * Drives StateReducer.reduce from a freshly launched state and inspects the radio frames it
 * queues. The helpers build that state through a Launch action, pull every enqueued frame out of
 * the Radio effects as unsigned bytes, and pick out the three argument bytes of one op code, so
 * each test compares small byte lists. The clock-wrong test also walks the start-over flow through
 * its keychain results.
 */
package app.lamp2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/**
 * The rules the settings jobs rest on, through StateReducer.reduce on a household of one own lamp
 * with the radio ready: the white's bounds and its SETTINGS byte, amps to the LIMIT byte, the TIME
 * frame's zone and daylight bytes, and the clock-wrong rule.
 */
public class SettingsRulesTest {
    /**
     * The phone's time in seconds; the counter test turns it into 125 ms ticks.
     */
    private static final double NOW = 1.75e9;

    @Test
    public void whiteRunsFrom3000To6000KelvinAndSettingsCarriesItsHundreds() {
        assertEquals(3000, ColorTemp2.values()[0].kelvin());
        assertEquals(6000, ColorTemp2.values()[ColorTemp2.values().length - 1].kelvin());
        // 3000 K is the lamp's default and goes out as 0; the others as hundreds of kelvin.
        assertEquals(Arrays.asList(0, 0, 0), settingsArgs(StateReducer.reduce(launched(clock(0, 0, 0)), new WhiteKelvinEvent(ColorTemp2.k3000))));
        // k6000 is sent as 60, its kelvin divided by 100, in the second argument byte; the first
        // byte stays 0 while the lamp clock is off.
        Reduction coolest = StateReducer.reduce(launched(clock(0, 0, 0)), new WhiteKelvinEvent(ColorTemp2.k6000));
        assertEquals(Arrays.asList(0, 60, 0), settingsArgs(coolest));
        assertEquals(ColorTemp2.k6000, coolest.state.real.whiteKelvin);
        assertTrue("saved settings are resent on each refresh", coolest.state.real.settingsSaved);
        // The lamp-clock toggle is bit 0 of the first byte.
        assertEquals(Arrays.asList(1, 0, 0), settingsArgs(StateReducer.reduce(launched(clock(0, 0, 0)), new LampClock(true))));
    }

    @Test
    public void ampsGoOutInHundredthsAtLeast50AndNoLimitAs0() {
        // Amps are sent in hundredths: 1.4 gives 140 and 0.9 gives 90, while 0.3 is raised to the
        // floor of 50.
        assertEquals(Arrays.asList(140, 0, 0), limitArgs(1.4));
        assertEquals(Arrays.asList(90, 0, 0), limitArgs(0.9));
        assertEquals(Arrays.asList(50, 0, 0), limitArgs(0.5));
        assertEquals(Arrays.asList(50, 0, 0), limitArgs(0.3));
        // 1.5 is taken as no limit and sent as 0.
        assertEquals(Arrays.asList(0, 0, 0), limitArgs(1.5));
        Reduction none = StateReducer.reduce(launched(clock(0, 0, 0)), new PowerChoice(1.5, 1));
        LampEntry lamp = none.state.real.findLamp(1);
        assertNull("no limit is kept as none", lamp.maxAmps);
        assertTrue("but one was sent, so refreshes send it again", lamp.limitSent);
        // PowerChoice names lamp 7, which the launched household lacks, so the reduction is
        // refused.
        assertFalse("no lamp 7, nothing to save", StateReducer.reduce(launched(clock(0, 0, 0)), new PowerChoice(0.9, 7)).accepted);
    }

    /**
     * Worked through: -18000 s is -20 quarter hours, written as 256 - 20 = 236; 100 hours is 0x64;
     * a change of 4 quarters sits in the top nibble as 0x40. An offset of 15 h would be 60
     * quarters and is clamped to 56.
     */
    @Test
    public void timeCarriesTheZoneInQuarterHoursAndTheNextDaylightChange() {
        // New York in winter: UTC-5 h (-20 quarters, 236 as a byte); +1 h (4 quarters) in 100 hours.
        assertEquals(Arrays.asList(236, 0x64, 0x40), timeArgs(clock(-18000, 100, 4)));
        // A change back (-4 quarters) sits in the top nibble as two's complement.
        assertEquals(Arrays.asList(4, 0x64, 0xC0), timeArgs(clock(3600, 100, -4)));
        // India: +5:30 is 22 quarters, and no change is ahead.
        assertEquals(Arrays.asList(22, 0, 0), timeArgs(clock(19800, 0, 0)));
        // A change more than 4095 hours ahead is not announced.
        assertEquals(Arrays.asList(4, 0, 0), timeArgs(clock(3600, 5000, 4)));
        // Zones past +14 h or before -12 h are clamped to the byte's range.
        assertEquals(Arrays.asList(56, 0, 0), timeArgs(clock(15 * 3600, 0, 0)));
    }

    @Test
    public void aClockBehindTheStoredCounterIsTheClockWrongScreenAndStartingOverEndsIt() {
        // These are ticks of 125 ms since the fixed base, so 8 * 86400 ticks is one day and 80
        // ticks is 10 s.
        int nowTicks = (int) ((NOW * 1000 - 1704067200000L) / 125);
        // Counters from a day ahead: nothing may be sent, so the phone's clock is wrong.
        AppState ahead = launched(clock(0, 0, 0), nowTicks + 8 * 86400);
        // The Clock event compares the phone's time with the stored counter, which here is a day
        // ahead.
        Reduction tick = StateReducer.reduce(ahead, new Clock(clock(0, 0, 0)));
        assertEquals(Screen.clockWrong, tick.state.screen());
        assertTrue(frames(StateReducer.reduce(tick.state, Refresh.INSTANCE)).isEmpty());
        // Within the counters' slack (80 ticks, 10 s) the clock is right, and TIME goes out.
        AppState close = StateReducer.reduce(launched(clock(0, 0, 0), nowTicks + 80), new Clock(clock(0, 0, 0))).state;
        assertEquals(Screen.main, close.screen());
        assertFalse(frames(StateReducer.reduce(close, Refresh.INSTANCE)).isEmpty());

        // Start over replaces the owner key first.
        AppState asked = StateReducer.reduce(tick.state, ClockIsRight.INSTANCE).state;
        assertTrue(asked.confirmingStartOver);
        Reduction rotating = StateReducer.reduce(asked, ConfirmStartOver.INSTANCE);
        // The rotation command carries the current owner key and that key's id in hex.
        assertEquals(Collections.singletonList(new KeychainCommand(new RotateOwnerKey(key(), asked.keys.keyIdHex()))), rotating.effects);
        assertEquals(StartingOver.INSTANCE, rotating.state.keyWait);

        // A failed rotation changes nothing and says so.
        Reduction failed = StateReducer.reduce(rotating.state, new KeychainResult(new model.OwnerKeyRotated(null)));
        // A null key is the failure answer: keyWait goes back to Stack, and the screen and the
        // counter stay as they were.
        assertTrue(failed.state.startOverFailed);
        assertEquals(Stack.INSTANCE, failed.state.keyWait);
        assertEquals(Screen.clockWrong, failed.state.screen());
        assertEquals(asked.phone.counter, failed.state.phone.counter);

        // The new key: the counter restarts at the clock, the lamp keeps the old key, the screen is main.
        List<Integer> fresh = new ArrayList<>(Collections.nCopies(16, 9));
        // A sixteen-byte list of 9s is taken as the new key.
        Reduction over = StateReducer.reduce(rotating.state, new KeychainResult(new model.OwnerKeyRotated(fresh)));
        // The counter's last value becomes the tick count for NOW, replacing the day-ahead value
        // loaded at launch.
        assertEquals(nowTicks, over.state.phone.counter.last);
        assertEquals(fresh, over.state.keys.owner);
        // oldKeyId equals the id of the key in use before the rotation.
        assertEquals(asked.keys.keyIdHex(), over.state.real.findLamp(1).oldKeyId);
        assertFalse(over.state.confirmingStartOver);
        assertEquals(Stack.INSTANCE, over.state.keyWait);
        assertEquals(Screen.main, over.state.screen());
    }

    // ---- helpers ----

    private static ClockReading clock(int offset, int hours, int quarters) {
        // offset is the zone in seconds, and hours and quarters describe the next daylight change;
        // the remaining arguments are left null or false.
        return new ClockReading(NOW, offset, hours, quarters, null, false, false);
    }

    /** One own lamp (no owner key, so the phone's own key is not needed), radio ready. */
    private static AppState launched(ClockReading clock) {
        // A counter of -1 means no stored counters.
        return launched(clock, -1);
    }

    private static AppState launched(ClockReading clock, int counter) {
        String light = "{\"on\":true,\"hue\":\"white\",\"lv\":800}";
        String json = "{\"v\":2,\"lamps\":[{\"id\":1,\"name\":\"Desk\",\"light\":" + light + "}],\"all\":" + light + ",\"sel\":0}";
        // A counter below zero leaves the counters blob null; otherwise the blob is a JSON object
        // holding last.
        Blob counters = counter < 0 ? null : new Blob(("{\"last\":" + counter + "}").getBytes(StandardCharsets.UTF_8));
        // The radio is given as ready, and NOW - 3600 is one hour before the test's phone time.
        LaunchInput input = new LaunchInput(new Blob(json.getBytes(StandardCharsets.UTF_8)), null, key(), Collections.emptyList(), Collections.emptyList(),
                clock, DeviceStatus.ready, true, counters, NOW - 3600, null, "device-1", false);
        Reduction r = StateReducer.reduce(new AppState(), new Launch(input));
        assertTrue(r.accepted);
        return r.state;
    }

    private static List<Integer> key() {
        // Sixteen bytes counting up from 7, so the values run from 7 to 22.
        List<Integer> key = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            key.add(7 + i);
        }
        return key;
    }

    private static List<List<Integer>> frames(Reduction r) {
        List<List<Integer>> out = new ArrayList<>();
        for (Object effect : r.effects) {
            // Only frames queued through a Radio EnqueueCommand count; all other effects are
            // skipped.
            if (effect instanceof Radio && ((Radio) effect).command instanceof EnqueueCommand) {
                for (Object frame : ((EnqueueCommand) ((Radio) effect).command).frames) {
                    List<Integer> bytes = new ArrayList<>();
                    for (Object b : ((OutFrameData) frame).bytes) {
                        // Masking with 0xff turns signed bytes into 0..255, so -1 reads as 255.
                        bytes.add(((Number) b).intValue() & 0xff);
                    }
                    out.add(bytes);
                }
            }
        }
        return out;
    }

    /** The argument bytes of the only frame with this op code. */
    private static List<Integer> args(Reduction r, LampOp op) {
        List<Integer> found = null;
        for (List<Integer> frame : frames(r)) {
            // Byte 8 holds the op code in its low 7 bits, with the top bit masked off; the
            // arguments are bytes 9 to 11.
            if ((frame.get(8) & 0x7f) == op.code) {
                // A second matching frame fails the test, so the helper also checks that the op is
                // sent only once.
                assertNull("one " + op + " frame", found);
                found = frame.subList(9, 12);
            }
        }
        assertTrue(op + " in " + frames(r), found != null);
        return found;
    }

    private static List<Integer> settingsArgs(Reduction r) {
        assertTrue(r.accepted);
        return args(r, LampOp.SETTINGS);
    }

    private static List<Integer> limitArgs(double amps) {
        // The choice targets lamp 1, the only lamp in the launched household.
        Reduction r = StateReducer.reduce(launched(clock(0, 0, 0)), new PowerChoice(amps, 1));
        assertTrue(r.accepted);
        return args(r, LampOp.LIMIT);
    }

    /** TIME is the first frame a refresh sends. */
    private static List<Integer> timeArgs(ClockReading clock) {
        Reduction r = StateReducer.reduce(launched(clock), Refresh.INSTANCE);
        List<List<Integer>> frames = frames(r);
        assertFalse(frames.isEmpty());
        // The TIME op must lead the refresh's frames; the check fails if any other frame comes
        // first.
        assertEquals(LampOp.TIME.code, frames.get(0).get(8) & 0x7f);
        return frames.get(0).subList(9, 12);
    }
}
