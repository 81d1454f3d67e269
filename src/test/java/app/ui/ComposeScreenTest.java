/*
 * Launches the reducer with no stored lamps and no owner key, turns the resulting state into a
 * PhoneStep with LampHelper.buildScreenState, and composes that step with ScanStateContent inside
 * a ComposeHostView. Events from taps go into a list, so the test can check both the lines on
 * screen and which tap sends what.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.lamp2.AddLamp;
import app.lamp2.AppState;
import app.lamp2.ClockReading;
import app.lamp2.DeviceStatus;
import app.lamp2.Launch;
import app.lamp2.LaunchInput;
import app.lamp2.PhoneStep;
import app.lamp2.StateReducer;
import app.sync.LampHelper;
import composables.ComposableBlock;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.ComposeHostView;

/**
 * A first-commit screen in the host view: the welcome model that the app's reducer and LampHelper build for
 * a new install, composed by ScanScreensKt.ScanStateContent, shows its texts; a tap on "Add a lamp" sends the
 * app's AddLamp event, a tap on a plain text sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ComposeScreenTest {

    @Test
    public void welcomeShowsItsTextsAndAddALampSendsAddLamp() {
        // No stored blob and no owner key, with readable keys, the device ready and a fixed clock.
        LaunchInput input = new LaunchInput(null, null, null, Collections.emptyList(), Collections.emptyList(),
                new ClockReading(1.75e9, 0, 0, 0, null, false, 126), DeviceStatus.ready, true, null, 1.7e9, null,
                "device-1", false);
        AppState state = StateReducer.reduce(new AppState(), new Launch(input)).state;
        PhoneStep root = LampHelper.buildScreenState(state).root;

        List<Object> sent = new ArrayList<>();
        b6.c_2 send = event -> {
            sent.add(event);
            return o5.m_2.a;
        };
        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());
        host.setContent(new ComposableBlock(1, true, (b6.e_2) (composer, changed) -> {
            ScanScreensKt.ScanStateContent(root, send, (p0.p_2) composer, 0);
            return o5.m_2.a;
        }));

        // The leading spaces are part of the expected lines: the button labels sit one level
        // deeper than the body text.
        List<String> lines = host.screenLines();
        assertTrue(lines.toString(), lines.contains("  Control your lamp from your phone."));
        assertTrue(lines.toString(), lines.contains("    Add a lamp"));
        assertTrue(lines.toString(), lines.contains("    Try without a lamp"));

        // tap returns false on text that takes no taps, and nothing is sent.
        assertFalse(host.tap("Control your lamp from your phone."));
        assertTrue(sent.isEmpty());
        assertTrue(host.tap("Add a lamp"));
        assertEquals(Collections.singletonList(AddLamp.INSTANCE), sent);
    }
}
