/*
 * Builds a fresh ClockReading on every get() from the system clock, the default zone's rules and
 * the context's 24-hour preference, and caches nothing between calls.
 */
package actions;

import android.content.Context;
import android.text.format.DateFormat;

import java.time.Instant;
import java.time.ZoneId;
import java.time.zone.ZoneOffsetTransition;
import java.time.zone.ZoneRules;

import app.lamp2.ClockReading;

/**
 * The router's clock (kind 12): each get() reads the phone's time, its zone offset, the next
 * daylight-saving change (hours ahead and size in quarter hours) and the 24-hour setting of the
 * given context. ClockReading.normalized() checks the ranges.
 */
public final class ContextAction {
    public final int kind;
    public final Context context;

    public ContextAction(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    public final Object get() {
        // A single millisecond reading feeds both the fractional seconds and the Instant, so the
        // offset and transition lookups match the time that is reported.
        long millis = System.currentTimeMillis();
        double unix = millis / 1000.0;
        ZoneRules rules = ZoneId.systemDefault().getRules();
        Instant now = Instant.ofEpochMilli(millis);
        int offset = rules.getOffset(now).getTotalSeconds();
        int hours = 0;
        int quarters = 0;
        Double changeAt = null;
        // Zones without daylight saving have no next transition, so hours and quarters stay 0 and
        // changeAt stays null.
        ZoneOffsetTransition next = rules.nextTransition(now);
        if (next != null) {
            long at = next.getInstant().getEpochSecond();
            changeAt = (double) at;
            // Rounded up, so a change 30 minutes ahead counts as 1 hour.
            hours = (int) Math.min(Integer.MAX_VALUE, (long) Math.ceil((at - unix) / 3600.0));
            // The change in offset is counted in 900-second steps: a spring-forward of one hour
            // gives 3600 / 900 = 4 and a fall-back gives -4.
            quarters = (next.getOffsetAfter().getTotalSeconds() - next.getOffsetBefore().getTotalSeconds()) / 900;
        }
        boolean use24h;
        try {
            use24h = DateFormat.is24HourFormat(this.context);
        } catch (Exception e) {
            // If the setting cannot be read, the reading uses 12-hour display instead of failing
            // as a whole.
            use24h = false;
        }
        return new ClockReading(unix, offset, hours, quarters, changeAt, use24h, false);
    }
}
