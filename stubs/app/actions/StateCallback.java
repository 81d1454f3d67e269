// Stand-in for a Compose foundation lambda (ScrollState's consumeScrollDelta) under a readable name (app.actions.StateCallback).
package app.actions;

/** Kind 1: moves the ScrollState by delta within 0..max and answers the part consumed. */
public final class StateCallback implements app.functions.Callback<Object, Object> {
    public final int kind;
    public final ScrollState state;

    public StateCallback(int kind, ScrollState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object delta) {
        float current = state.current.getFloatValue();
        // The position stays fractional here, unlike Compose's ScrollState, whose value is a
        // whole-pixel Int.
        float target = Math.max(0f, Math.min(state.max.getFloatValue(), current + ((Number) delta).floatValue()));
        state.current.set(target);
        return target - current;
    }
}
