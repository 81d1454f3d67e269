/*
 * Holds up to two objects captured by an effect and undoes that effect when Compose disposes it,
 * choosing the undo step by kind.
 */
package app.actions;

/**
 * What the effects of DispatchLambda kinds 7, 9, 10 and the insets effect return: on dispose, kind 2
 * unregisters the listener and clears the flag, kind 3 drops the child transition, kind 4 the
 * animation; kind 5 (insets) has nothing to undo, the stand-in insets keep no count.
 */
public final class EffectCleanup implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public EffectCleanup(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        // Kinds that are not listed, including 5, fall through to default, so dispose does nothing
        // for them and does not throw.
        switch (this.kind) {
            case 2:
                ((m.d0_2) this.first).a.j(this.second);
                ((m.d0_2) this.first).b.setValue(Boolean.FALSE);
                break;
            case 3:
                ((m.g1_2) this.first).j.remove(this.second);
                break;
            case 4:
                ((m.g1_2) this.first).i.remove(this.second);
                break;
            default:
                break;
        }
    }
}
