/*
 * Drives MainActivity end to end through TestPhone under Robolectric: taps by visible text or by
 * tap id, answers the permission prompt, switches Bluetooth, advances time with idle, and reads
 * the router state and the recorded frames. Each test calls start, some after withRadio, and the
 * @After ends the process. An endProcess followed by start inside a test checks what a new process
 * reads back from the files. The tests cover the full add flow, a refused permission, a lamp reset
 * or shared from another phone, the lamp limit, a failing key store, an empty name, closing
 * mid-flow, and bringing a removed lamp back.
 */
package com.elmerex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import app.lamp2.AddLamp;
import app.lamp2.LampEntry;
import app.lamp2.LampPrompt;
import app.lamp2.Screen;
import core.AppGlobals;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import lamp.ActiveNoAction;
import lamp.NextAction;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Adding a lamp, as a new user does it on the screens MainActivity shows. */
@RunWith(RobolectricTestRunner.class)
public class AddLampTest {
    /**
     * JUnit makes a new test instance for every test method, so each test gets its own TestPhone.
     */
    private final TestPhone phone = new TestPhone();

    @After
    public void endProcess() {
        // Runs after every test, failed ones too, so no process carries over into the next test.
        phone.endProcess();
    }

    @Test
    public void aNewInstallAddsANamedLampThroughEveryStep() throws Exception {
        phone.start();
        phone.tap("Add a lamp");
        assertTrue(phone.shows("Let the app reach your lamp"));
        phone.tap("Continue");
        phone.answerPermission(true);
        // Robolectric's Bluetooth starts off; the page says so until it is on.
        assertTrue(phone.shows("Turn on Bluetooth"));
        phone.bluetooth(true);
        assertTrue(phone.shows("Is this lamp active on another phone?"));
        phone.tap("No");
        assertTrue(phone.shows("Unplug only the lamp you want to add. Then plug it back in."));
        phone.tap("Done, it's plugged in");
        assertTrue(phone.shows("Adding the lamp"));
        // Six seconds of idle lets the pairing frames go out before they are read and the blink
        // question shows.
        phone.idle(6000);

        // Eight GROUP frames to the first free group, signed with the new owner key, which they carry.
        List<Integer> owner = (List<Integer>) phone.router().state.keys.owner;
        List<List<Integer>> pair = phone.framesOf(9);
        assertEquals(8, pair.size());
        for (int i = 0; i < 8; i++) {
            List<Integer> f = pair.get(i);
            assertEquals(77, (int) f.get(0));
            assertEquals(0x51, (int) f.get(1));
            // Entries 9 to 11 of frame i are i and owner bytes 2i and 2i + 1: frame 0 carries
            // bytes 0 and 1, frame 7 bytes 14 and 15, so the eight frames carry all 16 bytes.
            // Entry 1 is 0x51 here, against 0x52 when the second try in another test uses group 2.
            assertEquals(List.of(i, owner.get(2 * i), owner.get(2 * i + 1)), f.subList(9, 12));
        }
        assertEquals("the group is marked used in the key store", List.of(1), phone.router().state.keys.usedGroups);

        assertTrue(phone.shows("Did you see the lamp blink?"));
        phone.tap("Yes");
        assertTrue(phone.shows("Name this lamp"));
        phone.type("field.addName", "Desk");
        phone.tap("Save");
        assertTrue(phone.shows("When you save a setting, the lamp blinks to show it got it."));
        phone.tap("Continue");
        assertTrue(phone.shows("Lamp added."));
        phone.tap("Done");

        assertEquals(Screen.main, phone.router().state.screen());
        assertTrue(phone.shows("Settings"));
        // After the activity is recreated and idle(0) lets it settle, the lamp is still listed.
        phone.controller.recreate();
        phone.idle(0);
        phone.tap("Settings");
        assertTrue(phone.shows("Desk"));

        // A new process reads the lamp and the key back.
        phone.endProcess();
        phone.start();
        assertEquals("Desk", ((LampEntry) phone.router().state.real.lamps.get(0)).name);
        assertEquals(owner, phone.router().state.keys.owner);
        assertEquals(List.of(1), phone.router().state.keys.usedGroups);
    }

    @Test
    public void aRefusedPermissionEndsInTheAppsSettingsPage() {
        phone.start();
        phone.tap("Add a lamp");
        phone.tap("Continue");
        phone.answerPermission(false);
        assertTrue(phone.shows("Allow Bluetooth for Nightjar"));
        phone.tap("Open Settings");
        // The intent the Open Settings tap started, read from the activity's shadow: the app
        // details screen for this package.
        Intent started = shadowOf(phone.controller.get()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        assertEquals("package:" + phone.app.getPackageName(), started.getDataString());
    }

    @Test
    public void aLampActiveOnAnotherPhoneIsResetToThisOneOrSharedInstead() {
        phone.withRadio().start();
        // withRadio must come before start; addLamp runs the whole add flow for one lamp named
        // Desk.
        phone.addLamp("Desk");
        phone.tap("Settings");
        phone.tap("Add a lamp");
        phone.tap("Continue");
        phone.tap("Yes, but reset it");
        assertTrue(phone.shows("Which lamp are you resetting?"));
        // same.1 is the tap id of the lamp being reset.
        phone.tap("same.1");
        phone.tap("Continue");
        phone.tap("Done, it's plugged in");
        phone.idle(6000);
        phone.tap("Yes");
        // It keeps its name and settings, so there is nothing to name; it moved to the new group.
        assertTrue(phone.shows("Sending your settings to the lamp. Stay close for 10 seconds, then tap Done."));
        phone.tap("Done");
        List<?> lamps = phone.router().state.real.lamps;
        assertEquals(1, lamps.size());
        assertEquals("Desk", ((LampEntry) lamps.get(0)).name);
        // Still one lamp with the old name, now with id 2 after the reset.
        assertEquals(2, ((LampEntry) lamps.get(0)).id);

        phone.tap("Add a lamp");
        phone.tap("Continue");
        phone.tap("Yes, share it with this phone");
        assertTrue(phone.shows("Open the lamp's code on the other phone"));
        // Choosing to share instead leads to the step that scans the code shown on the other
        // phone.
        assertEquals(LampPrompt.scanCode, phone.router().state.addFlow.step);
    }

    @Test
    public void bluetoothOffIsWhatTheFirstStepSays() {
        // The permission is granted before start, so Continue goes straight to the Bluetooth page
        // with no prompt to answer.
        shadowOf(phone.app).grantPermissions("android.permission.BLUETOOTH_ADVERTISE");
        phone.start();
        phone.tap("Add a lamp");
        phone.tap("Continue");
        assertTrue(phone.shows("Turn on Bluetooth"));
        assertTrue(phone.shows("Turn on Bluetooth to reach your lamp."));
        phone.bluetooth(true);
        assertTrue(phone.shows("Is this lamp active on another phone?"));
    }

    @Test
    public void moreThanOneLampBlinkedStartsAgainOnAnotherGroup() {
        phone.withRadio().start();
        phone.tap("Add a lamp");
        phone.tap("Continue");
        phone.tap("No");
        phone.tap("Done, it's plugged in");
        phone.idle(6000);
        phone.tap("More than one lamp blinked");
        assertTrue(phone.shows("Other lamps were just plugged in too. Wait 2 minutes, then unplug and replug only the one you want to add."));
        phone.tap("Start again");
        assertTrue(phone.shows("Unplug only the lamp you want to add. Then plug it back in."));
        // Frames from the first try are cleared, so framesOf reads only what the second try sent.
        phone.frames.clear();
        phone.tap("Done, it's plugged in");
        phone.idle(6000);
        // The lamps that took group 1 keep it; the second try goes to group 2.
        assertEquals(0x52, (int) phone.framesOf(9).get(0).get(1));
        // Group 1 stays marked used after the failed try, so the new try takes the next free
        // group.
        assertEquals(List.of(1, 2), phone.router().state.keys.usedGroups);
    }

    @Test
    public void aKeyStoreThatMakesNoKeyShowsTheKeyErrorAndTryAgainGoesOn() {
        phone.withRadio().start();
        // The key store cannot keep the owner key: its slot is a directory.
        File slot = new File(phone.app.getFilesDir(), "keys/owner-key-v1");
        // A directory where the key file should be makes saving the owner key fail.
        assertTrue(slot.mkdirs());
        phone.tap("Add a lamp");
        phone.tap("Continue");
        phone.tap("No");
        phone.tap("Done, it's plugged in");
        assertTrue(phone.shows("Couldn't start adding a lamp"));
        assertTrue(phone.shows("Couldn't save. Try again."));
        // When the key cannot be saved, no pairing frame is sent.
        assertTrue(phone.framesOf(9).isEmpty());

        assertTrue(slot.delete());
        // Once the directory is gone, Try again resumes the same flow and the eight frames go out.
        phone.tap("Try again");
        assertTrue(phone.shows("Adding the lamp"));
        phone.idle(6000);
        assertEquals(8, phone.framesOf(9).size());
        assertTrue(phone.shows("Did you see the lamp blink?"));
    }

    @Test
    public void fifteenOwnLampsAreTheLimit() throws Exception {
        StringBuilder lamps = new StringBuilder();
        for (int id = 1; id <= 15; id++) {
            // Builds lamps 1 to 15 named "Lamp 1" to "Lamp 15", with commas between entries.
            lamps.append(id > 1 ? "," : "").append("{\"id\":").append(id).append(",\"name\":\"Lamp ").append(id)
                    .append("\",\"light\":{\"on\":false,\"hue\":\"white\",\"lv\":500}}");
        }
        String json = "{\"v\":2,\"lamps\":[" + lamps + "],\"all\":{\"on\":false,\"hue\":\"white\",\"lv\":500}}";
        File stored = new File(phone.app.getFilesDir(), "store/core.v2");
        stored.getParentFile().mkdirs();
        // Written before start, so the launch reads the 15 lamps from this file.
        Files.write(stored.toPath(), json.getBytes(StandardCharsets.UTF_8));
        phone.withRadio().start();
        assertEquals(15, phone.router().state.real.lamps.size());

        phone.tap("Settings");
        assertTrue(phone.shows("You can have up to 15 lamps. Remove one to add another."));
        assertFalse(phone.shows("Add a lamp"));
        // Started anyway, the flow finds no free group: it says so and cannot send.
        phone.router().dispatch(AddLamp.INSTANCE);
        phone.router().dispatch(NextAction.INSTANCE);
        phone.router().dispatch(ActiveNoAction.INSTANCE);
        phone.idle(0);
        assertTrue(phone.shows("You can have up to 15 lamps. Remove one in Settings to add this one."));
        assertFalse(phone.shows("Done, it's plugged in"));
        phone.router().dispatch(lamp.PluggedInAction.INSTANCE);
        // Plugging in does not move past replug, since no free group is left to send to.
        assertEquals(LampPrompt.replug, phone.router().state.addFlow.step);
    }

    @Test
    public void anEmptyNameGivesTheLampItsNumber() {
        phone.withRadio().start();
        phone.tap("Add a lamp");
        phone.tap("Continue");
        phone.tap("No");
        phone.tap("Done, it's plugged in");
        phone.idle(6000);
        phone.tap("Yes");
        phone.type("field.addName", "   ");
        phone.tap("Save");
        // A name of only spaces counts as empty, and the lamp gets the name "Lamp" with its
        // number, here 1.
        assertEquals("Lamp 1", ((LampEntry) phone.router().state.real.lamps.get(0)).name);
    }

    @Test
    public void closingAsksFirstThenKeepsOrStopsAdding() {
        phone.withRadio().start();
        phone.tap("Add a lamp");
        phone.tap("Continue");
        phone.tap("No");
        phone.tap("Done, it's plugged in");
        phone.tap("Close");
        assertTrue(phone.shows("Stop adding this lamp?"));
        phone.tap("Keep adding");
        // Keep adding only closes the question; the flow is still open for the next Close.
        assertFalse(phone.shows("Stop adding this lamp?"));
        phone.tap("Close");
        phone.tap("Stop adding");
        assertNull(phone.router().state.addFlow);
        assertEquals(Screen.welcome, phone.router().state.screen());
        // Stop adding clears the flow and goes back to welcome without adding a lamp.
        assertTrue(phone.router().state.real.lamps.isEmpty());
    }

    @Test
    public void aRemovedLampComesBackWithItsNameAndSettings() {
        phone.withRadio().start();
        phone.addLamp("Desk");
        phone.tap("Settings");
        phone.tap("Desk");
        phone.tap("Remove");
        phone.tap("Remove Desk");
        assertTrue(phone.router().state.real.lamps.isEmpty());
        // The phone keeps it in a new process.
        phone.endProcess();
        phone.start();

        phone.tap("Add a lamp");
        phone.tap("Continue");
        phone.tap("No");
        phone.tap("Done, it's plugged in");
        phone.idle(6000);
        phone.tap("Yes");
        assertTrue(phone.shows("Did you use this lamp with this phone before?"));
        // restore.1 is the tap id of the removed lamp offered for restore.
        phone.tap("restore.1");
        assertTrue(phone.shows("The app will send the lamp its old name and its old settings."));
        phone.tap("Save");
        // The blink help page was seen during the first add, so it is skipped this time.
        assertFalse("the blink help page, seen before, does not show again", phone.shows("The lamp blinks to confirm your change"));
        LampEntry lamp = (LampEntry) phone.router().state.real.lamps.get(0);
        assertEquals("Desk", lamp.name);
        assertTrue("the restore choice is used up", phone.router().state.real.removed.isEmpty());
        // The flow records that the lamp was restored, read here through AppGlobals.router.
        assertTrue(AppGlobals.router.state.addFlow.restored);
    }
}
