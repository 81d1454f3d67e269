/*
 * Replays a ScheduleScreensKt.Icon call with the icon type, modifier, color, width and height
 * captured at construction, using the composer passed as the first argument. changed goes through
 * p0.q_2.B with its lowest bit set, while changedOther is passed unchanged; the second argument is
 * only unboxed.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeatherIconComposable implements Function2 {
    public final WeatherIconType iconType;
    public final d1.q_2 modifier;
    public final long color;
    public final float width;
    public final float height;
    public final int changed;
    public final int changedOther;

    public WeatherIconComposable(WeatherIconType iconType, d1.q_2 modifier, long color, float width, float height, int changed, int changedOther) {
        this.iconType = iconType;
        this.modifier = modifier;
        this.color = color;
        this.width = width;
        this.height = height;
        this.changed = changed;
        this.changedOther = changedOther;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        ScheduleScreensKt.Icon(this.iconType, this.modifier, this.color, this.width, this.height, (p0.p_2) obj, p0.q_2.B(this.changed | 1), this.changedOther);
        return Unit.INSTANCE;
    }
}
