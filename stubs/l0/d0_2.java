// Stand-in for a suspend lambda (pointerId, dragOffset) of the text-selection gestures; it finishes at once under its obfuscated name.
package l0;

public final class d0_2 implements b6.e_2 {
    public final Object pointerId;
    public final Object dragOffset;
    public final Object continuation;

    public d0_2(Object pointerId, Object dragOffset, Object continuation) {
        this.pointerId = pointerId;
        this.dragOffset = dragOffset;
        this.continuation = continuation;
    }

    @Override
    public Object f(Object p1, Object p2) {
        return kotlin.Unit.INSTANCE;
    }

}
