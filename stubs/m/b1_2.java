// Stand-in for androidx.compose.animation.core.Transition.SegmentImpl under its obfuscated name.
package m;

public final class b1_2 implements a1_2 {
    public final Object initialState;
    public final Object targetState;

    public b1_2(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }
}
