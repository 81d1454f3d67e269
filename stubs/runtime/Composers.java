// Stand-in for androidx.compose.runtime.Composer.Companion under a readable alias (twin: p0.l_2).
package runtime;

public final class Composers {
    /** The one empty sentinel that rememberedValue returns for a fresh slot. */
    public static final EmptyValue EMPTY = p0.l_2.a;

    private Composers() {
    }
}
