/*
 * Drives the Bedtime, Sunrise and Schedules pages through a two-lamp household. It taps labels,
 * lets simulated time pass with run, and then checks two things: the frames captured for each
 * command kind and the real state held by the router. Each test builds its own TwoLamps before it
 * runs and stops it afterwards, so neither frames nor state carry over. Most saves end with the
 * blink check, which must be answered and given time to close before the page underneath can be
 * tapped again. answerYes and saveASunrise wrap that order, and last and containsArgs pick frames
 * out of the capture.
 */
package com.elmerex.app;

import static com.elmerex.app.TwoLamps.ALARM;
import static com.elmerex.app.TwoLamps.FADE;
import static com.elmerex.app.TwoLamps.MODE;
import static com.elmerex.app.TwoLamps.SCHEDULE;
import static com.elmerex.app.TwoLamps.args;
import static com.elmerex.app.TwoLamps.group;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import app.lamp2.ScheduleEntry;
import app.lamp2.SendStage;
import app.lamp2.TimeEvent;
import java.util.List;
import lamp.AddScheduleAction;
import lamp.TurnOffKind;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Bedtime, Sunrise, Schedules and the blink check after a save, on a household of two lamps. */
@RunWith(RobolectricTestRunner.class)
public class EditPagesTest {
    private TwoLamps app;

    @Before
    public void start() throws Exception {
        // A new household for every test, so the frame capture and page state begin empty.
        app = TwoLamps.start();
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void bedtimeInMinutesFadesBothLampsAndStops() {
        assertTrue(app.tap("Bedtime"));
        assertTrue(app.tap("30"));
        assertTrue(app.tap("Start Bedtime"));
        // The first save on this phone opens the help page beneath the check, which covers it.
        assertTrue(app.shows("The lamp blinks to confirm your change"));
        // Continue lies under the help page, so the tap finds nothing and returns false.
        assertFalse(app.tap("Continue"));
        // Two seconds lets the queued fade frame go out before it is read from the capture.
        app.run(2);
        // The last FADE frame is the one that Start produced; last fails the test if no frame went
        // out.
        List<Integer> fade = last(app.sent(FADE));
        assertEquals("all lamps: the household route", 0, group(fade));
        // The first argument is the length in minutes; the 0 in second place is the dimming
        // choice, where the set-time test expects 128.
        assertEquals("30 minutes, dimming", List.of(30, 0, 0), args(fade));
        assertTrue(app.showsPart("Dimming. Off at "));
        assertEquals(30, app.state().real.bedtimeMinutes);

        // Clearing the capture means the later MODE frame can only come from Stop Bedtime.
        app.frames.clear();
        // The save's blink check must be answered and closed before Continue can be reached.
        answerYes();
        assertTrue(app.tap("Continue"));
        assertTrue(app.tap("Stop Bedtime"));
        app.run(2);
        // Stopping sends a MODE frame on group 0, not another FADE.
        assertEquals("the light as it is now replaces the fade", 0, group(last(app.sent(MODE))));
        assertFalse(app.showsPart("Dimming"));
        assertTrue(app.shows("Start Bedtime"));
        // Stopping also drops the fade from the light state of all lamps.
        assertNull(app.state().real.all.fade);
    }

    @Test
    public void bedtimeAtATimeStaysOnThenTurnsOff() {
        assertTrue(app.tap("Bedtime"));
        assertTrue(app.tap("At a set time"));
        assertTrue(app.showsPart("<Turn off at>"));
        // What the time wheel sends when it settles: an hour and a half from now.
        int minute = app.state().clock.minuteOfDay(app.state().clock.unix + 5400);
        // Dispatched to the router directly, as the wheel does when it settles, with the turn-off
        // kind and that minute.
        app.router.dispatch(new TimeEvent(TurnOffKind.INSTANCE, minute));
        assertTrue(app.tap("Stay on, then off"));
        assertTrue(app.tap("Start Bedtime"));
        app.run(2);
        List<Integer> fade = args(last(app.sent(FADE)));
        // The clock can sit partway through a minute, so the whole minutes left until the target
        // minute come out as 89 or 90.
        assertTrue("about 90 minutes: " + fade, fade.get(0) == 89 || fade.get(0) == 90);
        // 128 is bit 7 alone.
        assertEquals("staying on (the sharp flag)", 128, (int) fade.get(1));
        assertTrue(app.showsPart("Turns off at "));
        answerYes();
        assertTrue(app.tap("Continue"));
        assertTrue(app.tap("Stop Bedtime"));
        assertTrue(app.shows("Start Bedtime"));
    }

    @Test
    public void aSunriseIsSavedThenAChangeIsCancelled() {
        assertTrue(app.tap("Sunrise"));
        // The toggle row is a switch, heard as on or off.
        assertTrue(app.shows("<useSunrise> [tap] [off]"));
        assertTrue(app.tap("Use Sunrise"));
        assertTrue(app.shows("<useSunrise> [tap] [on]"));
        // Unsaved changes: Cancel leads and Save shows.
        assertTrue(app.showsPart("<cancel>"));
        assertTrue(app.showsPart("<save>"));
        assertTrue(app.tap("Saturday"));
        assertTrue(app.tap("Save"));
        // Two seconds puts the ALARM frame on air.
        app.run(2);
        // 7:00 and a 30-minute ramp (0 in bits 11 and up), Monday to Friday and Saturday.
        List<Integer> alarm = last(app.sent(ALARM));
        assertEquals(0, group(alarm));
        // 420 is 7 x 60, sent low byte first as 164 then 1. 63 sets bits 0 to 5, one bit for each
        // of the six days picked.
        assertEquals(List.of(420 & 0xff, 420 >> 8, 63), args(alarm));
        answerYes();
        assertTrue(app.tap("Continue"));
        // Once saved, the draft matches the real plan, so Save goes away.
        assertFalse(app.showsPart("<save>"));
        assertTrue(app.state().real.sunrise.on);
        assertEquals(63, app.state().real.sunrise.days);

        // Changing a day makes the draft differ again, and Save returns.
        assertTrue(app.tap("Sunday"));
        assertTrue(app.showsPart("<save>"));
        // Cancel resets the draft from the real plan, so its days go back to 63 and the saved plan
        // is untouched.
        assertTrue(app.tap("Cancel"));
        assertFalse(app.showsPart("<save>"));
        assertTrue(app.showsPart("<back>"));
        assertEquals(63, app.state().sunrisePage.plan.days);
        assertEquals(63, app.state().real.sunrise.days);
    }

    @Test
    public void twoSchedulesAreSavedOneIsRemovedAndAFifthIsRefused() {
        assertTrue(app.tap("Schedules"));
        assertTrue(app.tap("Add a schedule"));
        assertTrue(app.tap("Save"));
        // Two frames a slot, 1.5 s each on air.
        app.run(4);
        answerYes();
        assertTrue(app.tap("Continue"));
        assertTrue(app.tap("Add a schedule"));
        assertTrue(app.tap("Save"));
        app.run(4);
        answerYes();
        // Every SCHEDULE frame from both saves, two for each slot.
        List<List<Integer>> sent = app.sent(SCHEDULE);
        // Slot 0 then slot 1 (bits 3 and 4 of the second byte): 21:00, every day; then night light at 40 %, over 20 minutes.
        assertTrue(sent.toString(), containsArgs(sent, List.of(1260 & 0xff, 1260 >> 8, 127)));
        // Shifts bind tighter than the bitwise or, so the second byte is (1260 >> 8) | 8, which is
        // 4 | 8 = 12. The first byte is 236 in both frames.
        assertTrue(sent.toString(), containsArgs(sent, List.of(1260 & 0xff, 1260 >> 8 | 1 << 3, 127)));
        // The 20 minutes fill the low bits, and 192 sets bits 6 and 7 on top.
        assertTrue(containsArgs(sent, List.of(2, 40, 20 | 192)));
        assertEquals(2, app.state().real.schedules.size());

        // Cleared, so that the zeroed slot below can only come from the removal.
        app.frames.clear();
        // The first schedule's row is labelled by its time, 21:00.
        assertTrue(app.tap("9:00 PM"));
        assertTrue(app.tap("Remove this schedule"));
        assertTrue(app.tap("Save"));
        app.run(4);
        // Removing writes zeros into slot 0 instead of moving the other schedule down.
        assertTrue("slot 0 cleared: " + app.sent(SCHEDULE), containsArgs(app.sent(SCHEDULE), List.of(0, 0, 0)));
        answerYes();
        assertEquals(1, app.state().real.schedules.size());
        // The schedule that remains keeps slot 1.
        assertEquals(1, ((ScheduleEntry) app.state().real.schedules.get(0)).slot);

        // One saved schedule plus three drafts reaches the cap of four.
        for (int i = 0; i < 3; i++) {
            assertTrue(app.tap("Add a schedule"));
        }
        assertEquals(4, app.state().schedulesPage.draft.size());
        assertTrue(app.shows("You can have up to 4 schedules."));
        // At the cap the button is gone, so the tap fails; the direct dispatch then shows that the
        // reducer refuses as well.
        assertFalse(app.tap("Add a schedule"));
        app.router.dispatch(AddScheduleAction.INSTANCE);
        assertEquals("a fifth is refused", 4, app.state().schedulesPage.draft.size());
    }

    @Test
    public void theBlinkCheckAnsweredYesThanksAndCloses() {
        saveASunrise();
        assertTrue(app.shows("Did you see the lamp blink?"));
        assertTrue(app.tap("Yes"));
        assertTrue(app.shows("The lamp has your change."));
        // After 2.5 seconds the thanks card has closed and the state holds no card.
        app.run(2.5);
        assertNull(app.state().blinkCard);
        assertFalse(app.showsPart("<blinkCard>"));
    }

    @Test
    public void theBlinkCheckAnsweredNoSendsAgain() {
        saveASunrise();
        // The count is taken first, so the resend shows up as growth in the number of ALARM
        // frames.
        int alarms = app.sent(ALARM).size();
        assertTrue(app.tap("No"));
        app.run(2);
        assertTrue("a resend went out", app.sent(ALARM).size() > alarms);
        // After the resend the card moves to askAgain.
        assertEquals(SendStage.askAgain, app.state().blinkCard.stage);
        assertTrue(app.shows("The app sent it again. Did the lamp blink this time?"));
        assertTrue(app.tap("No"));
        assertTrue(app.shows("Try again"));
        // The card's Close (the page's back row is also labelled Close).
        assertTrue(app.tap("close"));
        assertNull(app.state().blinkCard);
    }

    @Test
    public void theBlinkCheckLeftAloneGivesUpAfter30Seconds() {
        // The lamps are turned off just before: that frame is on air while the save is queued.
        assertTrue(app.tap("Lamp brightness"));
        assertTrue(app.tap("Sunrise"));
        assertTrue(app.tap("Use Sunrise"));
        assertTrue(app.host.tap("Save"));
        // Bluetooth goes off before the save's frames are on air.
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // The shadow adapter now reports off, and the state-change broadcast is what lets the app
        // notice.
        shadowOf(adapter).setEnabled(false);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
        app.run(1);
        assertTrue(app.shows("Sending to the lamp..."));
        // 29 more seconds, so 30 since the save, and the card is still sending; the next second
        // passes the limit and it becomes notSent.
        app.run(29);
        assertEquals(SendStage.sending, app.state().blinkCard.stage);
        app.run(1);
        assertEquals(SendStage.notSent, app.state().blinkCard.stage);
        assertTrue(app.shows("Couldn't send your change"));
        assertTrue(app.shows("Try again"));
    }

    /** Yes, and the thanks card has closed again. */
    private void answerYes() {
        assertTrue(app.tap("Yes"));
        app.run(2.5);
    }

    /** Sunrise on, saved and the frames on air: the check asks (over the help page). */
    private void saveASunrise() {
        assertTrue(app.tap("Sunrise"));
        assertTrue(app.tap("Use Sunrise"));
        assertTrue(app.tap("Save"));
        app.run(2);
    }

    /**
     * Compares only each frame's arguments, through args, so the group and header bytes are
     * ignored; an empty list gives false.
     */
    private static boolean containsArgs(List<List<Integer>> frames, List<Integer> args) {
        for (List<Integer> f : frames) {
            if (args(f).equals(args)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The newest captured frame. The assertion fails the test with a message instead of an index
     * error when nothing was sent.
     */
    private static List<Integer> last(List<List<Integer>> frames) {
        assertFalse("a frame was sent", frames.isEmpty());
        return frames.get(frames.size() - 1);
    }
}
