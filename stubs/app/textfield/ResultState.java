// Stand-in for a Compose foundation text-field state type under a readable alias (app.textfield.ResultState): holds its callback.
package app.textfield;

public final class ResultState {
    public final kotlin.jvm.functions.Function1<?, ?> callback;

    public ResultState(kotlin.jvm.functions.Function1<?, ?> callback) {
        this.callback = callback;
    }
}
