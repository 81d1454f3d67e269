// Stand-in for a Compose foundation lambda (rememberScrollableState's onDelta) under a readable name (app.actions.FunctionBox).
package app.actions;

/** Kind 7: hands the delta to the Function1 that the state holds now (rememberUpdatedState), answers what it consumed. */
public final class FunctionBox implements kotlin.jvm.functions.Function1<Object, Object> {
    public final app.runtime.State<?> state;
    public final int kind;

    public FunctionBox(app.runtime.State<?> state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object delta) {
        return ((kotlin.jvm.functions.Function1<Object, Object>) state.getValue()).invoke(delta);
    }
}
