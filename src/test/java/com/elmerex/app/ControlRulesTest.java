/*
 * Tests the app's rules by feeding actions straight to StateReducer.reduce, never through the
 * screen. Each test starts the two-lamp app, takes its state and then steps it action by action,
 * keeping each Reduction's state for the next step. Time moves only by Clock actions that the test
 * builds around its own base time. The helpers at the end pick the radio frames out of a
 * reduction's effects and cut them down to their op, argument bytes and group nibble, so the
 * asserts can compare small lists of integers.
 */
package com.elmerex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.lamp2.Action2;
import app.lamp2.AppState;
import app.lamp2.BedtimeMinutes;
import app.lamp2.BedtimeRoute;
import app.lamp2.BedtimeStayOn;
import app.lamp2.BlinkCard;
import app.lamp2.Clock;
import app.lamp2.ClockReading;
import app.lamp2.CloseAction;
import app.lamp2.CloseSendCheck;
import app.lamp2.ConfirmAction;
import app.lamp2.CurveKind;
import app.lamp2.DismissAction;
import app.lamp2.EnqueueCommand;
import app.lamp2.KelvinPreset;
import app.lamp2.LampColor;
import app.lamp2.LampTarget;
import app.lamp2.OnAir;
import app.lamp2.OpenPage;
import app.lamp2.OutFrameData;
import app.lamp2.Radio;
import app.lamp2.RadioReportEvent;
import app.lamp2.Reduction;
import app.lamp2.ScheduleDay;
import app.lamp2.ScheduleEntry;
import app.lamp2.ScheduleLevel;
import app.lamp2.ScheduleLightEvent;
import app.lamp2.ScheduleRemove;
import app.lamp2.ScheduleSlowly;
import app.lamp2.SchedulesRoute;
import app.lamp2.SelectScheduleTarget;
import app.lamp2.SelectSunriseTarget;
import app.lamp2.SendKind;
import app.lamp2.SendStage;
import app.lamp2.Slider;
import app.lamp2.StartTimer;
import app.lamp2.StateReducer;
import app.lamp2.SunriseCurveEvent;
import app.lamp2.SunriseDay;
import app.lamp2.SunriseKelvinEvent;
import app.lamp2.SunriseOn;
import app.lamp2.SunriseRamp;
import app.lamp2.SunriseRoute;
import app.lamp2.TimeEvent;
import app.lamp2.TimerFired;
import app.lamp2.TriggerKind;
import java.util.ArrayList;
import java.util.List;
import lamp.AddScheduleAction;
import lamp.SaveScheduleAction;
import lamp.SaveSunriseAction;
import lamp.StartBedtimeAction;
import lamp.TargetTime;
import lamp.WakeBrightness;
import lamp.WakeUpKind;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the jobs rest on, run through the reducer on the started app's state (two lamps,
 * radio ready) with a clock the test sets: the drag's send interval, the schedule limit, the
 * frames' argument bytes and the blink check's stages.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlRulesTest {
    /**
     * The started app, which is stopped after each test so the next test starts fresh.
     */
    private TwoLamps app;
    /**
     * The state the next action is reduced against; step replaces it with every reduction's
     * result.
     */
    private AppState state;
    /**
     * The test's base time, a minute after the start's clock reading; each test moves the clock
     * relative to it.
     */
    private double now;

    @Before
    public void start() throws Exception {
        app = TwoLamps.start();
        state = app.state();
        now = state.clock.unix + 60;
        // This puts the base time into the state before any test action, so later offsets such as
        // now + 0.1 are measured from it.
        at(now);
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void aDragSendsAtMostEveryQuarterSecondAndItsEndAtOnce() {
        // The first move of a drag goes out at once: the bytes after the leading 0 read 0x01f4,
        // low byte first, which is 500 for the value 0.5.
        Reduction first = step(new Slider(TriggerKind.INSTANCE, 0.5, false));
        assertEquals("the first move goes out", List.of(List.of(0, 0xf4, 0x01)), args(first, 4));

        // At 0.1 s, which is inside the quarter second, a move sends nothing, marks the drag as
        // unsent and arms a flush timer under the current token.
        at(now + 0.1);
        Reduction early = step(new Slider(TriggerKind.INSTANCE, 0.45, false));
        assertTrue("held back", args(early, 4).isEmpty());
        assertTrue(state.dragUnsent);
        int token = state.dragFlushToken;
        assertTrue(early.effects.contains(new StartTimer(SendKind.dragFlush, 0.25, token)));

        at(now + 0.2);
        assertTrue(args(step(new Slider(TriggerKind.INSTANCE, 0.4, false)), 4).isEmpty());
        // The move at 0.2 s has renewed the token, so the timer armed at 0.1 s is refused when it
        // fires.
        assertFalse("a newer move makes the older flush timer stale", step(new TimerFired(SendKind.dragFlush, token)).accepted);

        // At 0.26 s, more than 0.25 s after the first send, the clock tick alone sends the newest
        // value: 0x0190 is 400 for 0.4.
        Reduction tick = at(now + 0.26);
        assertEquals("a quarter second on, the clock sends the newest value", List.of(List.of(0, 0x90, 0x01)), args(tick, 4));
        assertFalse(state.dragUnsent);

        at(now + 0.3);
        // A move flagged as the drag's end goes out at once (0x012c is 300 for 0.3), even though
        // it comes only 0.04 s after the tick's send.
        assertEquals("the end of the drag goes out at once", List.of(List.of(0, 0x2c, 0x01)), args(step(new Slider(TriggerKind.INSTANCE, 0.3, true)), 4));
    }

    @Test
    public void atMostFourSchedulesInTheFreeSlots() {
        step(new OpenPage(SchedulesRoute.INSTANCE));
        for (int i = 0; i < 4; i++) {
            assertTrue(step(AddScheduleAction.INSTANCE).accepted);
            assertEquals("a new schedule opens", Integer.valueOf(i), state.schedulesPage.open);
        }
        assertFalse("a fifth is refused", step(AddScheduleAction.INSTANCE).accepted);
        assertEquals(4, state.schedulesPage.draft.size());
        step(new ScheduleRemove(1));
        assertTrue(step(AddScheduleAction.INSTANCE).accepted);
        assertEquals("the freed slot is used again", 1, ((ScheduleEntry) state.schedulesPage.draft.get(3)).slot);
    }

    @Test
    public void bedtimeSendsTheSecondsLeftAndWhetherItStaysOn() {
        step(new OpenPage(BedtimeRoute.INSTANCE));
        step(new BedtimeMinutes(40));
        step(new BedtimeStayOn(true));
        // 2400 s: 40 minutes, the sharp flag in bit 7 of the second byte, 0 seconds.
        assertEquals(List.of(List.of(40, 128, 0)), args(step(StartBedtimeAction.INSTANCE), 13));
    }

    @Test
    public void aSunriseForOneLampSendsItsTimeDaysAndOptions() {
        step(new OpenPage(SunriseRoute.INSTANCE));
        step(new SunriseOn(true));
        step(new TimeEvent(WakeUpKind.INSTANCE, 390));
        step(new SunriseRamp(20));
        step(new SunriseDay(6));
        step(new Slider(WakeBrightness.INSTANCE, 0.2, true));
        step(new SunriseKelvinEvent(KelvinPreset.k5000));
        step(new SunriseCurveEvent(CurveKind.slowStart));
        step(new SelectSunriseTarget(new LampTarget(2)));
        Reduction saved = step(SaveSunriseAction.INSTANCE);
        List<List<Integer>> alarm = args(saved, 7);
        // 6:30 with 20 minutes (10 in bits 11 and up); the household route is cleared (no days),
        // then lamp 2: Monday to Friday and Sunday, and a second frame with 20 % (51 of 255),
        // kelvin 2 and curve 1 (2 | 1 << 2).
        int lo = 390 & 0xff;
        // Worked: lo = 390 & 0xff = 134 and hi = 1 | 80 = 81, so both time frames start 134, 81.
        int hi = 390 >> 8 | 10 << 3;
        assertEquals(List.of(List.of(lo, hi, 0), List.of(lo, hi, 31 | 64), List.of(51, 6, 128)), alarm);
        assertEquals(List.of(0, 2, 2), groups(saved, 7));
    }

    @Test
    public void aScheduleForOneLampSendsItsSlotTimeDaysColourAndLevel() {
        step(new OpenPage(SchedulesRoute.INSTANCE));
        step(AddScheduleAction.INSTANCE);
        step(new TimeEvent(new TargetTime(0), 450));
        step(new ScheduleDay(0, 6));
        step(new ScheduleLightEvent(0, LampColor.red));
        step(new Slider(new ScheduleLevel(0), 0.75, true));
        step(new ScheduleSlowly(0, false));
        step(new SelectScheduleTarget(0, new LampTarget(1)));
        Reduction saved = step(SaveScheduleAction.INSTANCE);
        // The household route's slot 0 is cleared (no days: the header alone); lamp 1 gets 7:30
        // on Monday to Saturday, red (3) at 75 %, at once (128).
        assertEquals(List.of(List.of(450 & 0xff, 450 >> 8, 0), List.of(450 & 0xff, 450 >> 8, 63), List.of(3, 75, 128)), args(saved, 14));
        assertEquals(List.of(0, 1, 1), groups(saved, 14));
    }

    @Test
    public void theBlinkCheckMovesThroughItsStages() {
        step(new OpenPage(SunriseRoute.INSTANCE));
        step(new SunriseOn(true));
        Reduction saved = step(SaveSunriseAction.INSTANCE);
        BlinkCard card = state.blinkCard;
        assertEquals(SendStage.sending, card.stage);
        assertTrue("the give-up timer", saved.effects.contains(new StartTimer(SendKind.blinkResend, 30.5, card.token)));

        // Reporting every awaited key on air moves the card from sending to ask.
        onAir(card);
        assertEquals("the frames are out: did it blink?", SendStage.ask, state.blinkCard.stage);
        assertFalse("Close is only for a send in progress", step(CloseSendCheck.INSTANCE).accepted);

        // No at ask sends the frames again and counts one try; No at askAgain moves to closer, and
        // from closer it resends once more.
        Reduction again = step(DismissAction.INSTANCE);
        assertEquals(SendStage.resending, state.blinkCard.stage);
        assertEquals(1, state.blinkCard.sendTries);
        assertFalse("No sends again", args(again, 7).isEmpty());
        assertFalse("the first send's timer is stale", step(new TimerFired(SendKind.blinkResend, card.token)).accepted);
        onAir(state.blinkCard);
        assertEquals(SendStage.askAgain, state.blinkCard.stage);

        step(DismissAction.INSTANCE);
        assertEquals("two sends and no blink: move closer", SendStage.closer, state.blinkCard.stage);
        step(DismissAction.INSTANCE);
        assertEquals("Try again", SendStage.resending, state.blinkCard.stage);
        // The give-up timer firing under the current token while still resending ends the card at
        // notSent, and Close then removes it.
        step(new TimerFired(SendKind.blinkResend, state.blinkCard.token));
        assertEquals("30 s without the frames out", SendStage.notSent, state.blinkCard.stage);
        step(CloseAction.INSTANCE);
        assertNull(state.blinkCard);
    }

    @Test
    public void yesThanksThenTheCardClosesAndTheClockGivesUpASlowSend() {
        step(new OpenPage(SunriseRoute.INSTANCE));
        step(new SunriseOn(true));
        step(SaveSunriseAction.INSTANCE);
        onAir(state.blinkCard);
        Reduction yes = step(ConfirmAction.INSTANCE);
        assertEquals(SendStage.thanks, state.blinkCard.stage);
        int token = state.blinkCard.token;
        assertTrue(yes.effects.contains(new StartTimer(SendKind.blinkThanks, 2.0, token)));
        assertFalse(step(new TimerFired(SendKind.blinkThanks, token - 1)).accepted);
        step(new TimerFired(SendKind.blinkThanks, token));
        assertNull(state.blinkCard);

        // A new change: its send is still going 31 s later, and the clock gives up.
        step(new SunriseDay(5));
        step(SaveSunriseAction.INSTANCE);
        assertEquals(SendStage.sending, state.blinkCard.stage);
        at(now + 31);
        assertEquals(SendStage.notSent, state.blinkCard.stage);
    }

    /** Every awaited key of the card reported on air, as the radio reports a check's last frame. */
    private void onAir(BlinkCard card) {
        // Each key must be accepted. The walk runs over a copy, so reports that move the card on
        // do not disturb the loop.
        for (Object key : new ArrayList<Object>(card.awaiting)) {
            assertTrue(step(new RadioReportEvent(new OnAir((String) key, false, true, true))).accepted);
        }
    }

    /**
     * Keeps the state's clock offset and passes zeros, null and false for the other reading
     * fields. The returned Reduction shows what the clock tick alone sent.
     */
    private Reduction at(double time) {
        return step(new Clock(new ClockReading(time, state.clock.offset, 0, 0, null, false, false)));
    }

    /**
     * Every action goes through here, so state always holds the latest reduction's result.
     */
    private Reduction step(Action2 action) {
        Reduction r = StateReducer.reduce(state, action);
        state = r.state;
        return r;
    }

    /** The argument bytes of each frame with this op in the reduction's radio commands. */
    private static List<List<Integer>> args(Reduction r, int op) {
        List<List<Integer>> out = new ArrayList<>();
        for (List<Integer> f : frames(r)) {
            if ((f.get(8) & 0x7f) == op) {
                out.add(f.subList(9, 12));
            }
        }
        return out;
    }

    /**
     * One entry per frame with this op: the low four bits of byte 1, which the tests compare as
     * lamp groups, 0 for the household route.
     */
    private static List<Integer> groups(Reduction r, int op) {
        List<Integer> out = new ArrayList<>();
        for (List<Integer> f : frames(r)) {
            if ((f.get(8) & 0x7f) == op) {
                out.add(f.get(1) & 0x0f);
            }
        }
        return out;
    }

    /**
     * Only Radio effects carrying an EnqueueCommand are read, in effect order and then frame
     * order. Each byte is masked to 0 to 255 so it compares with the hex literals.
     */
    private static List<List<Integer>> frames(Reduction r) {
        List<List<Integer>> out = new ArrayList<>();
        for (Object e : r.effects) {
            if (e instanceof Radio && ((Radio) e).command instanceof EnqueueCommand) {
                for (Object f : ((EnqueueCommand) ((Radio) e).command).frames) {
                    List<Integer> bytes = new ArrayList<>();
                    for (Object b : ((OutFrameData) f).bytes) {
                        bytes.add(((Number) b).intValue() & 0xff);
                    }
                    out.add(bytes);
                }
            }
        }
        return out;
    }
}
