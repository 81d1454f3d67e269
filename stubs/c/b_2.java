// Stand-in for androidx.activity.compose BackHandler's DisposableEffect lambda under its obfuscated name (not served).
package c;

import kotlin.jvm.functions.Function1;

/** Adds the callback to the dispatcher; the Runnable it answers takes it off again when the effect leaves. */
public final class b_2 implements Function1<Object, Object> {
    private final b.d0_2 dispatcher;
    private final androidx.lifecycle.t_2 lifecycleOwner;
    private final d_2 callback;
    private final int kind;

    public b_2(b.d0_2 dispatcher, androidx.lifecycle.t_2 lifecycleOwner, d_2 callback, int kind) {
        this.dispatcher = dispatcher;
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        // Added without lifecycleOwner, whereas the library passes it so the callback follows that
        // lifecycle.
        dispatcher.addCallback(callback);
        return (Runnable) () -> dispatcher.removeCallback(callback);
    }
}
