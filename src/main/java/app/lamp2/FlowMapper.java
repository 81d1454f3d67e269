package app.lamp2;

import b6.c_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result depends on kind. A kind of 0 wraps an Integer into ScheduleDay; any other kind wraps a
 * Target into SelectScheduleTarget. Both use source.slot.
 */
public final class FlowMapper implements c_2 {
    /** Selects which mapping this function performs. */
    public final int kind;
    public final ScheduleEntry source;
    public FlowMapper(ScheduleEntry source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0:
                return new ScheduleDay(this.source.slot, (Integer) obj);
            default:
                Target target = (Target) obj;
                Intrinsics.checkNotNullParameter(target, "it");
                return new SelectScheduleTarget(this.source.slot, target);
        }
    }
}
