// Stand-in for an R8 lambda group with no captures under its obfuscated name (kinds 10/11): LampHolder's sunrise day chips and "Which lamp" rows.
package m;

public final class k1_2 implements b6.c_2 {
    public final int kind;

    public k1_2(int kind) {
        this.kind = kind;
    }

    /** Kind 10 maps a day index to SunriseDay, kind 11 a target to SelectSunriseTarget (as FlowMapper does for schedules). */
    @Override
    public Object h(Object p1) {
        if (kind == 10) {
            return new app.lamp2.SunriseDay((Integer) p1);
        }
        if (kind == 11) {
            return new app.lamp2.SelectSunriseTarget((app.lamp2.Target) p1);
        }
        return kotlin.Unit.INSTANCE;
    }

}
