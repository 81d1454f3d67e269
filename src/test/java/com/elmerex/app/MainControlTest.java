/*
 * Checks the main screen's light control on a two-lamp household. It covers tapping and dragging
 * the brightness bar, a screen reader's Dimmer action, the colour chips, and picking one lamp's
 * tab before going back to all lamps. Each step acts through TwoLamps and runs simulated time so
 * frames go out, then reads the group and arguments of the last OFF or MODE frame along with the
 * real state. A new household is built before each test and stopped after it.
 */
package com.elmerex.app;

import static com.elmerex.app.TwoLamps.MODE;
import static com.elmerex.app.TwoLamps.OFF;
import static com.elmerex.app.TwoLamps.args;
import static com.elmerex.app.TwoLamps.group;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.lamp2.Hue;
import app.lamp2.LampEntry;
import app.lamp2.Slider;
import app.lamp2.TriggerKind;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen on a household of two lamps: on and off, a drag, the colours, one lamp then all. */
@RunWith(RobolectricTestRunner.class)
public class MainControlTest {
    private TwoLamps app;

    @Before
    public void start() throws Exception {
        app = TwoLamps.start();
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void theBarTurnsBothLampsOffAndOnAgain() {
        // 80 is the starting brightness shown on the bar.
        assertTrue(app.shows("80"));
        assertTrue(app.tap("Lamp brightness"));
        app.run(1);
        // The newest OFF frame, from this tap.
        List<Integer> off = last(app.sent(OFF));
        assertEquals("the household route", 0, group(off));
        assertTrue(app.showsPart("[state \"Off\"]"));
        assertFalse(app.state().real.all.isOn);

        // Cleared so the MODE frame read next can only come from turning the lamps on again.
        app.frames.clear();
        assertTrue(app.tap("Lamp brightness"));
        app.run(1);
        List<Integer> on = last(app.sent(MODE));
        // White (knob 0) at 800 thousandths, low byte first.
        assertEquals(List.of(0, 0x20, 0x03), args(on));
        assertTrue(app.shows("80"));
    }

    @Test
    public void aDragSendsAsItGoesAndItsLastValueWhenItEnds() {
        // From the top of the bar down to 30 %, one touch event each 0.1 s.
        assertTrue(app.slide("Lamp brightness", 0.3f));
        app.run(3);
        List<List<Integer>> modes = app.sent(MODE);
        // 0x0339 is 825 thousandths, from the drag's first sample.
        assertEquals("the first move goes out at once", List.of(0, 0x39, 0x03), args(modes.get(0)));
        // 0x012c is 300 thousandths, the 30 % where the drag stops.
        assertEquals("the last value goes out when the drag ends", List.of(0, 0x2c, 0x01), args(modes.get(modes.size() - 1)));
        // dragUnsent is cleared once the final value has gone out.
        assertFalse(app.state().dragUnsent);
        assertTrue(app.shows("30"));
        assertTrue(app.showsPart("[state \"30 percent"));
    }

    @Test
    public void aScreenReadersDimmerSendsATenthLessAtOnce() {
        assertTrue(app.showsPart("[actions: Brighter, Dimmer]"));
        assertTrue(app.host.action("Lamp brightness", "Dimmer"));
        app.run(1);
        // 0x02bc is 700, which is 800 less a tenth of the full range.
        assertEquals("700 thousandths", List.of(0, 0xbc, 0x02), args(last(app.sent(MODE))));
        assertTrue(app.shows("70"));
    }

    @Test
    public void eachColourSendsTheLightModeOfItsHue() {
        assertTrue(app.tap("Amber"));
        app.run(1);
        // The mode is argument 0: 2 for amber, 4 for red and 0 for white.
        assertEquals("amber (no blue)", 2, (int) args(last(app.sent(MODE))).get(0));
        assertTrue(app.showsPart("Amber, no blue"));
        assertTrue(app.tap("Red"));
        app.run(1);
        assertEquals("red", 4, (int) args(last(app.sent(MODE))).get(0));
        assertEquals(Hue.red, app.state().real.all.hue);
        assertTrue(app.tap("White"));
        app.run(1);
        assertEquals("white (the knob's white)", 0, (int) args(last(app.sent(MODE))).get(0));
        assertEquals(Hue.white, app.state().real.all.hue);
        // The chip of the light's hue is the selected one.
        assertTrue(app.screen().contains("    <hue.white> [tap] [selected]"));
    }

    @Test
    public void oneLampIsTurnedOffThenAllOfThem() {
        assertTrue(app.tap("Desk"));
        // Selecting Desk's tab makes the bar act on group 1 alone.
        assertTrue(app.screen().contains("    <lamp.1> [tap] [selected]"));
        assertTrue(app.tap("Lamp brightness"));
        app.run(1);
        List<Integer> off = last(app.sent(OFF));
        assertEquals("only the desk lamp", 1, group(off));
        assertFalse(lamp(1).light.isOn);
        // The other lamp keeps its light on.
        assertTrue(lamp(2).light.isOn);

        assertTrue(app.tap("All lamps"));
        // The All lamps tab is lamp.0.
        assertTrue(app.screen().contains("    <lamp.0> [tap] [selected]"));
        // The lamps now differ, so the bar gives a summary and offers to turn them all off.
        assertTrue(app.showsPart("Your lamps are set differently"));
        assertTrue(app.showsPart("Tap to turn all lamps off"));
        // Cleared so the last OFF frame below comes from the all-lamps tap.
        app.frames.clear();
        assertTrue(app.tap("Lamp brightness"));
        app.run(1);
        assertEquals("all lamps: the household route", 0, group(last(app.sent(OFF))));
        assertFalse(lamp(2).light.isOn);
    }

    private LampEntry lamp(int id) {
        // findLamp looks lamps up by id, not by position in the list.
        return app.state().real.findLamp(id);
    }

    private static List<Integer> last(List<List<Integer>> frames) {
        assertFalse("a frame was sent", frames.isEmpty());
        return frames.get(frames.size() - 1);
    }
}
