// Stand-in for a Compose foundation placement block under a readable alias (app.foundation.HeightHelper3).
package app.foundation;

/** Kind 1: the placement block of a text layout, which has no children to place. */
public final class HeightHelper3 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public HeightHelper3(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        return kotlin.Unit.INSTANCE;
    }
}
