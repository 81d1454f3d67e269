// Stand-in for androidx.compose.runtime.Composer.Companion under a readable alias (app.runtime.ComposerEmpty): the empty sentinel.
package app.runtime;

public final class ComposerEmpty {
    /** Composer.Empty: what rememberedValue() answers for a slot that holds nothing yet (p0.l_2.a). */
    public static final EmptyMarker EMPTY = p0.l_2.a;

    private ComposerEmpty() {
    }
}
