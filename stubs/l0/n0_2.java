// Stand-in for an R8 lambda group (kind, list); kind selects the body, which the calls do not show: Unit under its obfuscated name.
package l0;

public final class n0_2 implements b6.c_2 {
    public final int kind;
    public final java.util.ArrayList list;

    public n0_2(int kind, java.util.ArrayList list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object h(Object p1) {
        return kotlin.Unit.INSTANCE;
    }

}
