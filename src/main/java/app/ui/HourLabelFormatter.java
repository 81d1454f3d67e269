/*
 * Turns an integer into an hour label. The value is reduced modulo divisor to a non-negative hour,
 * then shown zero-padded in 24-hour mode, or with hour 0 shown as 12 otherwise.
 */
package app.ui;

import b.Formatter;
import b6.Callback;

public final class HourLabelFormatter implements b6.c_2 {
    public final int divisor;
    public final boolean use24Hour;

    public HourLabelFormatter(int divisor, boolean use24Hour) {
        this.divisor = divisor;
        this.use24Hour = use24Hour;
    }

    @Override
    public final Object h(Object obj) {
        int intValue = (Integer) obj;
        int divisor = this.divisor;
        int shown = 0;
        // A divisor of 0 or less gives hour 0 and avoids a division by zero. With divisor 12, -1
        // has remainder -1 and becomes hour 11.
        int remainder = divisor <= 0 ? 0 : intValue % divisor;
        int hour = remainder < 0 ? remainder + divisor : remainder;
        if (this.use24Hour) {
            if (hour < 10) {
                return Formatter.concat("0", hour);
            }
            return String.valueOf(hour);
        }
        if (hour != 0) {
            shown = hour;
        }
        if (shown == 0) {
            return "12";
        }
        return String.valueOf(hour);
    }
}
