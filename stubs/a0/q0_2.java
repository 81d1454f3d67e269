// Stand-in for the selection handle's pointer input handler lambda (kind, observer) under its obfuscated name.
package a0;

/** Text selection is not dragged in the host (its only gesture is a slide), so the handler runs no gesture. */
public final class q0_2 implements androidx.compose.ui.input.pointer.PointerInputEventHandler {
    public final int kind;
    public final u1_2 observer;

    public q0_2(int kind, u1_2 observer) {
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public Object invoke(x1.x_2 scope, s5.c_2 continuation) {
        // Returns at once, so the observer is never called.
        return kotlin.Unit.INSTANCE;
    }
}
