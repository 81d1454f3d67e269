/*
 * Runs the sample mode through TestPhone. It starts samples from the welcome screen, adds and
 * removes sample lamps in Settings, and then leaves for the real add flow. The sample household
 * lives in state.sample and in its own store file, core.v2.sample, which is checked on disk after
 * DiskStore.awaitPending; removing the samples deletes that file and returns to the welcome
 * screen. The frame capture confirms that nothing went to the radio, and the second test checks
 * the 15-lamp cap at both the button and the reducer.
 */
package com.elmerex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.ble.DiskStore;
import app.lamp2.LampPrompt;
import app.lamp2.Screen;
import core.AppGlobals;
import java.io.File;
import lamp.AddSampleAction;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Trying the app with sample lamps, from the welcome screen to adding a real lamp. */
@RunWith(RobolectricTestRunner.class)
public class SampleLampsTest {
    private final TestPhone phone = new TestPhone();

    @After
    public void endProcess() {
        phone.endProcess();
    }

    @Test
    public void sampleLampsFromTheWelcomeScreenBackToAddingARealLamp() {
        phone.withRadio().start();
        phone.tap("Try without a lamp");
        assertEquals(Screen.main, phone.router().state.screen());
        assertTrue(phone.shows("Sample lamp"));
        // The store writes in the background, so the test waits before checking the file.
        DiskStore.awaitPending(AppGlobals.disk);
        assertTrue("stored as core.v2.sample", new File(phone.app.getFilesDir(), "store/core.v2.sample").exists());

        phone.tap("Settings");
        phone.tap("Add a sample lamp");
        // The first sample plus the one just added.
        assertEquals(2, phone.router().state.sample.lamps.size());
        phone.tap("Close");
        assertTrue("two lamps give tabs with their names", phone.shows("Bedside") && phone.shows("Desk"));
        phone.tap("Desk");
        phone.tap("Settings");
        phone.tap("Remove sample lamps");
        assertTrue(phone.shows("Remove the sample lamps?"));
        phone.tap("Cancel");
        assertFalse(phone.shows("Remove the sample lamps?"));
        phone.tap("Remove sample lamps");
        phone.tap("removeSamplesConfirm");
        assertEquals(Screen.welcome, phone.router().state.screen());
        assertNull(phone.router().state.sample);
        DiskStore.awaitPending(AppGlobals.disk);
        // The test waits again, since deleting the file is also done in the background.
        assertFalse(new File(phone.app.getFilesDir(), "store/core.v2.sample").exists());

        phone.tap("Try without a lamp");
        phone.tap("Add a real lamp");
        assertNull(phone.router().state.sample);
        assertNotNull(phone.router().state.addFlow);
        // Adding a real lamp drops the samples and opens the add flow at its wireless step.
        assertEquals(LampPrompt.wireless, phone.router().state.addFlow.step);
        assertTrue(phone.shows("Let the app reach your lamp"));
        // Three seconds gives any queued frame time to go out before the capture is checked for
        // emptiness.
        phone.idle(3000);
        assertTrue("nothing went to the radio for the samples", phone.frames.isEmpty());
    }

    @Test
    public void fifteenSampleLampsAreTheLimit() {
        phone.withRadio().start();
        phone.tap("Try without a lamp");
        phone.tap("Settings");
        // Fourteen taps, i from 2 to 15, on top of the first sample make 15.
        for (int i = 2; i <= 15; i++) {
            phone.tap("Add a sample lamp");
        }
        assertEquals(15, phone.router().state.sample.lamps.size());
        assertTrue(phone.shows("You can have up to 15 lamps. Remove one to add another."));
        assertFalse(phone.shows("Add a sample lamp"));
        // Past the cap, with the button gone, the action is dispatched directly to show that the
        // reducer refuses it too.
        phone.router().dispatch(AddSampleAction.INSTANCE);
        assertEquals(15, phone.router().state.sample.lamps.size());
    }
}
