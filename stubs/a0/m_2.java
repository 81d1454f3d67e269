// Stand-in for an R8 lambda group with no captures (semantics blocks, bodies not visible: Unit; the time wheel labels) under its obfuscated name.
package a0;

public final class m_2 implements b6.c_2 {
    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 28 and 29 are the time wheel's item labels (ScheduleScreensKt.TimeWheel, read as
     * Strings by LabelItemContent): minutes as two digits of index mod 60, and the period, index 0
     * before noon, as selectedMinutes reads the wheels.
     */
    @Override
    public Object h(Object p1) {
        if (kind == 28) {
            return String.format(java.util.Locale.ROOT, "%02d", Math.floorMod((Integer) p1, 60));
        }
        if (kind == 29) {
            return (Integer) p1 < 1 ? "AM" : "PM";
        }
        return kotlin.Unit.INSTANCE;
    }

}
