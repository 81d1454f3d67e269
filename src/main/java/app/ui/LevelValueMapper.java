/*
 * Slider change handler with no equality check and no animation, unlike LevelStateUpdater. Every
 * Float it receives is snapped through snapSliderValue, written to state, and forwarded to next as
 * a Slider.
 */
package app.ui;

import b6.Callback;
import app.lamp2.Slider;
import app.lamp2.SliderModel;
import o5.UnitValue;
import p0.MutableState;

public final class LevelValueMapper implements Callback {
    public final Callback next;
    public final SliderModel fill;
    public final float x;
    public final float y;
    public final double value;
    public final MutableState state;

    public LevelValueMapper(Callback next, SliderModel fill, float x, float y, double value, MutableState state) {
        this.next = next;
        this.fill = fill;
        this.x = x;
        this.y = y;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        double result = ScheduleScreensKt.snapSliderValue(this.x, this.y, this.fill, this.value, ((Float) obj).floatValue());
        // The state is written before next runs, so next already sees the new value if it reads
        // the state.
        this.state.setValue(result);
        this.next.invoke(new Slider(this.fill.target, result, false));
        return UnitValue.INSTANCE;
    }
}
