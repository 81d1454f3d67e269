/*
 * Tests a single lamp's page using TestPhone. The phone is given a radio and started, a lamp is
 * added, and then the test taps labels and idles so that queued frames go out. Results are checked
 * against the router's state, against radio frames picked out by command with framesOf, and
 * against the store file on disk once DiskStore.awaitPending returns. One test calls
 * StateReducer.reduce directly, so it can inspect the effects of a choice without running them.
 * endProcess tears the phone down after every test.
 */
package com.elmerex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.ble.DiskStore;
import app.lamp2.AppState;
import app.lamp2.EnqueueCommand;
import app.lamp2.LampEntry;
import app.lamp2.Radio;
import app.lamp2.Reduction;
import app.lamp2.RemovedLamp;
import app.lamp2.StateReducer;
import core.AppGlobals;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import lamp.RemoveJustMeAction;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A lamp's page (rename, make it blink, remove) and Settings' Blink all lamps. */
@RunWith(RobolectricTestRunner.class)
public class LampPageTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets a new phone.
     */
    private final TestPhone phone = new TestPhone();

    @After
    public void endProcess() {
        phone.endProcess();
    }

    @Test
    public void aLampIsRenamedOnItsPage() throws Exception {
        phone.withRadio().start();
        phone.addLamp("Desk");
        phone.tap("Settings");
        phone.tap("Desk");
        phone.type("field.lampName", "Reading");
        phone.tap("Save");
        assertEquals("Reading", lamp(0).name);
        assertTrue("the page's title", phone.shows("Reading"));
        phone.tap("Close");
        assertTrue("the Settings row", phone.shows("Reading"));
        assertFalse(phone.shows("Desk"));
        // The store writes in the background; waiting lets the read below see the rename.
        DiskStore.awaitPending(AppGlobals.disk);
        // The stored core.v2 file is read as UTF-8 text and searched for the JSON name pair.
        String stored = new String(Files.readAllBytes(new File(phone.app.getFilesDir(), "store/core.v2").toPath()), StandardCharsets.UTF_8);
        assertTrue(stored, stored.contains("\"name\":\"Reading\""));
    }

    @Test
    public void oneLampOrAllLampsBlink() {
        phone.withRadio().start();
        phone.addLamp("Desk");
        phone.tap("Settings");
        // Three seconds lets the frames queued while adding the lamp go out; clearing then leaves
        // only the blink frames to count.
        phone.idle(3000);
        phone.frames.clear();
        phone.tap("Desk");
        phone.tap("Make it blink");
        phone.idle(2000);
        phone.tap("Close");
        // Blink all lamps shows with two lamps.
        phone.addLamp("Hall");
        phone.idle(3000);
        phone.tap("Blink all lamps");
        phone.idle(2000);
        // framesOf(6) keeps command 6 only: one frame from Make it blink and one from Blink all
        // lamps.
        List<List<Integer>> identify = phone.framesOf(6);
        assertEquals(2, identify.size());
        // The lamp's own group 1, then all lamps: the household's group 0; both blink for 6.
        assertEquals(0x51, (int) identify.get(0).get(1));
        // Bytes 9 to 11 hold the command's arguments.
        assertEquals(List.of(6, 0, 0), identify.get(0).subList(9, 12));
        assertEquals(0x50, (int) identify.get(1).get(1));
    }

    @Test
    public void removeAsksFirstCancelKeepsTheLampRemoveSendsUnpair() {
        phone.withRadio().start();
        phone.addLamp("Desk");
        phone.tap("Settings");
        phone.tap("Desk");
        phone.tap("Remove");
        assertTrue(phone.shows("Remove Desk?"));
        phone.tap("Cancel");
        assertFalse(phone.shows("Remove Desk?"));
        assertEquals(1, phone.router().state.real.lamps.size());

        phone.idle(3000);
        phone.frames.clear();
        phone.tap("Remove");
        phone.tap("Remove Desk");
        phone.idle(2000);
        // Exactly one command-10 frame, addressed to the lamp's own group.
        List<List<Integer>> unpair = phone.framesOf(10);
        assertEquals(1, unpair.size());
        assertEquals(0x51, (int) unpair.get(0).get(1));
        // The three arguments are the character codes of U, N and P.
        assertEquals(List.of((int) 'U', (int) 'N', (int) 'P'), unpair.get(0).subList(9, 12));
        assertTrue(phone.router().state.real.lamps.isEmpty());
        assertNull("its page closed", phone.router().state.lampPage);
        // The removed lamp is kept, with its name, in the removed list.
        RemovedLamp removed = (RemovedLamp) phone.router().state.real.removed.get(0);
        assertEquals("Desk", removed.name);
    }

    @Test
    public void removeJustFromThisPhoneSendsNothingAndParksItsPairRecord() {
        phone.withRadio().start();
        phone.addLamp("Desk");
        phone.tap("Settings");
        phone.tap("Desk");
        phone.tap("Remove");
        // The box offers it only while the household syncs; the reducer's answer to the choice.
        AppState before = phone.router().state;
        // Reducing by hand returns the new state and its effects without running them, so nothing
        // reaches the radio.
        Reduction r = StateReducer.reduce(before, RemoveJustMeAction.INSTANCE);
        assertTrue(r.state.real.lamps.isEmpty());
        assertEquals(List.of(lamp(0).pairId), r.state.phone.hiddenPairs);
        // Any effect passes unless it is a Radio enqueue whose key starts with unpair.
        for (Object effect : r.effects) {
            assertFalse(effect.toString(), effect instanceof Radio && ((Radio) effect).command instanceof EnqueueCommand
                    && ((EnqueueCommand) ((Radio) effect).command).key.startsWith("unpair."));
        }
    }

    @Test
    public void aBlankNameKeepsTheLampsName() {
        phone.withRadio().start();
        phone.addLamp("Desk");
        phone.tap("Settings");
        phone.tap("Desk");
        // A name made only of spaces.
        phone.type("field.lampName", "  ");
        phone.tap("Save");
        assertEquals("Desk", lamp(0).name);
        // The draft shows the old name again instead of the blank text.
        assertEquals("Desk", phone.router().state.lampPage.nameDraft);
    }

    private LampEntry lamp(int index) {
        // Indexes the real lamp list and casts; an index out of range throws.
        return (LampEntry) phone.router().state.real.lamps.get(index);
    }
}
