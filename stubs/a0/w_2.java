// Stand-in for an R8 lambda group (onValueChange and drag callbacks; kind selects the body, which the calls do not show: Unit) under its obfuscated name.
package a0;

public final class w_2 implements b6.c_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public w_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object h(Object p1) {
        return kotlin.Unit.INSTANCE;
    }

}
