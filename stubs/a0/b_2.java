// Stand-in for a restart lambda (modifier, color, changed): the host recomposes from the root, so it does nothing under its obfuscated name.
package a0;

public final class b_2 implements kotlin.jvm.functions.Function2 {
    public final d1.q_2 modifier;
    public final long color;
    public final int changed;

    public b_2(d1.q_2 modifier, long color, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Returns Unit without rerunning anything, whereas a Compose restart lambda calls its
        // composable again with the captured arguments.
        return kotlin.Unit.INSTANCE;
    }

}
