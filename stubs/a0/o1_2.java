// Stand-in for a drag lambda (handler, kind) of the text-selection gestures under its obfuscated name.
package a0;

public final class o1_2 implements b6.c_2 {
    public final Object handler;
    public final int kind;

    public o1_2(Object handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object h(Object p1) {
        return kotlin.Unit.INSTANCE;
    }

}
