// Stand-in for a Modifier.composed factory lambda (kind, iconVisible, isStart): it adds nothing to the modifier under its obfuscated name.
package a0;

public final class k2_2 implements b6.f_2 {
    public final int kind;
    public final Object iconVisible;
    public final Object isStart;

    public k2_2(int kind, Object iconVisible, Object isStart) {
        this.kind = kind;
        this.iconVisible = iconVisible;
        this.isStart = isStart;
    }

    @Override
    public Object c(Object p1, Object p2, Object p3) {
        // Returns the receiver modifier unchanged and never reads the captured values.
        return p1;
    }

}
