// Stand-in for a composable lambda (modifier, holder, content, handles) of the text-selection container; it emits nothing under its obfuscated name.
package h0;

public final class d_2 implements b6.e_2 {
    public final d1.q_2 modifier;
    public final Object holder;
    public final x0.e_2 content;
    public final h0.c_2 handles;

    public d_2(d1.q_2 modifier, Object holder, x0.e_2 content, h0.c_2 handles) {
        this.modifier = modifier;
        this.holder = holder;
        this.content = content;
        this.handles = handles;
    }

    @Override
    public Object f(Object p1, Object p2) {
        return kotlin.Unit.INSTANCE;
    }

}
