/*
 * Handles slider drags. The incoming Float is snapped through ScheduleScreensKt.snapSliderValue
 * with the captured x, y, fill and value. Only a new result is stored, starts animateTo(9) on
 * mode, and is sent to the listener.
 */
package app.ui;

import b6.Callback;
import app.lamp2.Slider;
import app.lamp2.SliderModel;
import o5.UnitValue;
import p0.MutableState;
import s1.AnimationTarget;

public final class LevelStateUpdater implements Callback {
    public final AnimationTarget mode;
    public final Callback listener;
    public final SliderModel fill;
    public final float x;
    public final float y;
    public final double value;
    public final MutableState state;

    public LevelStateUpdater(AnimationTarget mode, Callback listener, SliderModel fill, float x, float y, double value, MutableState state) {
        this.mode = mode;
        this.listener = listener;
        this.fill = fill;
        this.x = x;
        this.y = y;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        double result = ScheduleScreensKt.snapSliderValue(this.x, this.y, this.fill, this.value, ((Float) obj).floatValue());
        Double previous = (Double) this.state.getValue();
        // A null previous value counts as a change. A drag that snaps to the stored value does
        // nothing, so there is no animation or listener call.
        if (previous == null || result != previous.doubleValue()) {
            this.state.setValue(result);
            this.mode.animateTo(9);
            // The event carries fill.target, the snapped value and false as its third argument.
            this.listener.invoke(new Slider(this.fill.target, result, false));
        }
        return UnitValue.INSTANCE;
    }
}
