// Stand-in for androidx.activity.compose BackHandler's SideEffect lambda under its obfuscated name (not served).
package c;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** After each pass the callback takes the latest enabled flag. */
public final class a_2 implements Function0<Unit> {
    private final d_2 callback;
    private final boolean enabled;

    public a_2(d_2 callback, boolean enabled) {
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public Unit invoke() {
        callback.setEnabled(enabled);
        return Unit.INSTANCE;
    }
}
