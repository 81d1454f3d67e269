// Stand-in for a restart lambda of a selection handle: the host recomposes from the root, so it does nothing under its obfuscated name.
package l0;

public final class d_2 implements kotlin.jvm.functions.Function2 {
    public final Object state;
    public final Object isStart;
    public final Object direction;
    public final Object crossed;
    public final Object offset;
    public final Object lineHeight;
    public final d1.q_2 modifier;
    public final Object changed;

    public d_2(Object state, Object isStart, Object direction, Object crossed, Object offset, Object lineHeight, d1.q_2 modifier, Object changed) {
        this.state = state;
        this.isStart = isStart;
        this.direction = direction;
        this.crossed = crossed;
        this.offset = offset;
        this.lineHeight = lineHeight;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return kotlin.Unit.INSTANCE;
    }

}
