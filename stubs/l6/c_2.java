// Stand-in for kotlin.time.DurationUnit under its obfuscated name (the served enum is final): the units the code names, each with the served TimeUnit.
package l6;

import java.util.concurrent.TimeUnit;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

/**
 * Only two of DurationUnit's seven units.
 */
public enum c_2 {
    NANOSECONDS(DurationUnit.NANOSECONDS),
    MILLISECONDS(DurationUnit.MILLISECONDS);

    /** timeUnit */
    public final TimeUnit d;

    c_2(DurationUnit unit) {
        this.d = DurationUnitKt.toTimeUnit(unit);
    }
}
