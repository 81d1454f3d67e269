/*
 * Stores the latest layout coordinates in a shared state holder each time the bar is positioned,
 * then returns Unit.
 */
package app.actions;

/**
 * The level bar's onGloballyPositioned callback (kind 6): keeps the bar's layout coordinates in
 * the state that the drag handler reads for the bar's height and position.
 */
public final class BarPositionCallback implements b6.c_2 {
    public final p0.t0_2 state;
    public final int kind;

    public BarPositionCallback(p0.t0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object h(Object coordinates) {
        // Every callback overwrites the value, so readers see the most recent layout and not the
        // first one.
        this.state.setValue(coordinates);
        return kotlin.Unit.INSTANCE;
    }
}
