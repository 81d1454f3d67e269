// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt under its obfuscated name: semantics(modifier, merge, block).
package l2;

import java.util.concurrent.atomic.AtomicInteger;

public final class p_2 {
    /** The semantics id counter. */
    public static final AtomicInteger a = new AtomicInteger(0);

    private p_2() {
    }

    public static d1.q_2 a(d1.q_2 modifier, boolean mergeDescendants, b6.c_2 properties) {
        return modifier.e(new c_2(mergeDescendants, properties));
    }

    public static d1.q_2 a(d1.q_2 modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return modifier.e(new c_2(mergeDescendants, properties));
    }
}
