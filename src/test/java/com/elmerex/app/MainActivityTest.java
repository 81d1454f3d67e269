/*
 * Builds MainActivity with Robolectric and checks how it is wired: the first screen on a new
 * install, how incoming intents reach the router's state, what happens across pause, stop, start,
 * resume and recreate, and how a failed store write appears on screen. Every test first clears the
 * process globals, so the activity rebuilds AppGlobals.router and its store. Screen text is read
 * from the ComposeHostView placed in the content frame, after idling the main looper so that
 * posted work has run.
 */
package com.elmerex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import app.lamp2.AppState;
import app.lamp2.LampInvite;
import app.lamp2.Screen;
import app.lamp2.SunrisePageState;
import app.lamp2.SunrisePlan;
import app.lamp3.EventRouter;
import core.AppGlobals;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import ui.ComposeHostView;

/** MainActivity with the app's own router, reducer and screens, seen through the host view and the router. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The process-wide objects outlive a test in this JVM; each test starts as a fresh process would. */
    @Before
    public void freshProcess() {
        AppProcess.clearGlobals();
    }

    @Test
    public void aNewInstallShowsTheWelcomeScreen() {
        // setup takes the activity through create, start and resume, which builds the globals
        // again.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Idling for zero time still runs what is already posted on the main looper.
        idle(Duration.ZERO);
        assertEquals(Screen.welcome, AppGlobals.router.state.screen());
        List<String> lines = host(controller).screenLines();
        // screenLines keeps each line's leading spaces, so exact matches must include them.
        assertTrue(lines.toString(), lines.contains("    Control your lamp from your phone."));
        assertTrue(lines.toString(), lines.contains("      Add a lamp"));
        assertTrue(lines.toString(), lines.contains("      Try without a lamp"));
    }

    @Test
    public void aViewIntentWithAnInviteLinkReachesTheReducerAsOpenURL() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        EventRouter router = AppGlobals.router;
        // A sunrise edit is open, so the reducer holds lamp links instead of opening them. The copy keeps every
        // field but sunrisePage (mask2 bit 0x80).
        SunrisePlan plan = new SunrisePlan();
        // The draft differs from the plan only in on, so the edit has unsaved changes.
        SunrisePageState editing = new SunrisePageState(plan, new SunrisePlan(!plan.on, plan.minute, plan.days,
                plan.target, plan.ramp, plan.level, plan.kelvin, plan.curve), false);
        // The state is assigned on the router directly, without the reducer, so the edit is open
        // without any taps.
        router.state = AppState.copy$default(router.state, null, null, null, null, null, null, false, null, null,
                false, false, 0.0, null, 0, null, null, false, false, 0.0, 0, 0.0, null, false, null, null, 0.0, null,
                null, null, null, null, false, 0, 0, null, null, null, editing, null, null, null, null, null, null,
                null, null, false, false, false, null, 0.0, false, 0, null, null, 0.0, null, null, -1,
                0x0FFFFFFF & ~0x80);
        // Both intents below carry this link, built from the sixteen key values, 5, 2 and the
        // name.
        String invite = new LampInvite(key(), 5, 2, "Desk").toUrl();

        // Only VIEW intents are read.
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setData(Uri.parse(invite));
        // newIntent hands the intent to the running activity.
        controller.newIntent(send);
        // A SEND intent carrying the same link leaves heldLink null.
        assertNull(router.state.heldLink);

        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(invite)));
        // The VIEW intent's exact string is held, because the sunrise edit is open.
        assertEquals(invite, router.state.heldLink);
    }

    @Test
    public void leavingTheAppAndComingBackIsNotAFailedSave() throws Exception {
        TwoLamps app = TwoLamps.start();
        assertTrue("started: in use", app.state().foreground);
        // Pause and then stop, the order the system uses when the app leaves the screen.
        app.controller.pause().stop();
        assertFalse("stopped: not in use", app.state().foreground);
        assertNotNull("the time it left", app.state().backgroundAt);
        assertTrue("stopped: the relay client is paused", app.router.getRequestClient().busy);

        app.controller.start().resume();
        assertTrue("started again: in use", app.state().foreground);
        assertFalse("started again: the relay client runs", app.router.getRequestClient().busy);
        // recreate rebuilds the activity over the same process globals; the lines below check that
        // this cycle is not reported as a failed save.
        app.controller.recreate();
        // One second of idling lets the rebuilt host view draw.
        idle(Duration.ofSeconds(1));
        List<String> lines = host(app.controller).screenLines();
        assertTrue(lines.toString(), lines.stream().noneMatch(l -> l.contains("didn't save")));
        assertTrue(app.state().foreground);
        app.stop();
    }

    @Test
    public void aWriteTheStoreRefusesShowsThatTheChangeDidNotSave() throws Exception {
        TwoLamps app = TwoLamps.start();
        // The counters cannot be written: a folder takes the name of their temporary file.
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "store/core.counters.tmp/in-the-way").mkdirs());
        // The tap changes the state, and the write that follows fails against that folder.
        assertTrue(app.tap("Lamp brightness"));
        assertTrue(app.state().saveFailed);
        assertTrue(app.shows("Your last change didn't save. It'll try again next time."));
        app.stop();
    }

    private static List<Integer> key() {
        // Sixteen values, 3 up to 18, enough for LampInvite to build a link.
        List<Integer> key = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            key.add(3 + i);
        }
        return key;
    }

    private static void idle(Duration time) {
        // Runs main-looper tasks that fall due within the given time, moving the Robolectric clock
        // forward.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    private static ComposeHostView host(ActivityController<MainActivity> controller) {
        // The host is the first child of the window's content frame; the cast fails if the
        // activity put something else there.
        ViewGroup content = controller.get().getWindow().getDecorView().findViewById(android.R.id.content);
        View child = content.getChildAt(0);
        return (ComposeHostView) child;
    }
}
