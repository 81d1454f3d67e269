/*
 * Maps accessibility actions on the brightness bar onto one callback; stepped levels go through
 * the same clamped path as requested ones.
 */
package app.ui;

import app.lamp2.BarModel;
import app.lamp2.Slider;
import app.lamp2.TriggerKind;

/**
 * The brightness bar's accessibility actions (DispatchLambda kind 5), all through one callback:
 * mode 0 is the bar's click (TapBar) or sets the level it is given (0..1); 1 is Brighter and 2 is
 * Dimmer, a tenth up or down; each level goes out as a final Slider event of the bar (TriggerKind).
 */
public final class BrightnessAction implements b6.c_2, b6.a_2 {
    public final b6.c_2 callback;
    public final BarModel bar;
    public final int mode;

    public BrightnessAction(b6.c_2 callback, BarModel bar, int mode) {
        this.callback = callback;
        this.bar = bar;
        this.mode = mode;
    }

    /** Set progress: the wanted level. */
    @Override
    public Object h(Object value) {
        double level = ((Number) value).doubleValue();
        // Clamps to [bar.minLevel, 1.0]: a request of 1.3 becomes 1.0, and with minLevel 0.05 a
        // request of -0.2 becomes 0.05.
        this.callback.h(new Slider(TriggerKind.INSTANCE, Math.max(this.bar.minLevel, Math.min(1.0, level)), true));
        return Boolean.TRUE;
    }

    /**
     * Mode 0 stands under the bar's click (OnClick, labelled "Double tap to turn the lamp off"):
     * the bar's own event, on or off. Modes 1 and 2 are Brighter and Dimmer.
     */
    @Override
    public Object a() {
        if (this.mode == 0) {
            this.callback.h(app.lamp2.TapBar.INSTANCE);
            return Boolean.TRUE;
        }
        // Every mode other than 0 and 1 steps down: mode 2 at level 0.5 asks for 0.4.
        double step = this.mode == 1 ? 0.1 : -0.1;
        // Reuses h, so a stepped level is clamped too: Brighter at 0.95 sends 1.0 rather than
        // 1.05.
        return h(this.bar.level + step);
    }
}
