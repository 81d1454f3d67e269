// Stand-in for androidx.activity.compose BackHandler's restart lambda under its obfuscated name (not served).
package c;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Runs BackHandler again with the same arguments. */
public final class c_2 implements Function2<Object, Object, Unit> {
    private final boolean enabled;
    private final Function0<?> onBack;
    private final int changed;

    public c_2(boolean enabled, Function0<?> onBack, int changed) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object force) {
        b6.a_2 block = onBack instanceof b6.a_2 ? (b6.a_2) onBack : () -> onBack.invoke();
        e6.a_2.a(enabled, block, (p0.p_2) composer, p0.q_2.B(changed | 1));
        return Unit.INSTANCE;
    }
}
