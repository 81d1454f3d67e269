// Stand-in for a composable lambda (viewConfiguration, offset, left, semantics, state) of a selection handle; it emits nothing under its obfuscated name.
package l0;

public final class c_2 implements b6.e_2 {
    public final Object viewConfiguration;
    public final Object offset;
    public final Object left;
    public final Object semantics;
    public final Object state;

    public c_2(Object viewConfiguration, Object offset, Object left, Object semantics, Object state) {
        this.viewConfiguration = viewConfiguration;
        this.offset = offset;
        this.left = left;
        this.semantics = semantics;
        this.state = state;
    }

    @Override
    public Object f(Object p1, Object p2) {
        return kotlin.Unit.INSTANCE;
    }

}
