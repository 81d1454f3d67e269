// Stand-in for androidx.compose.foundation.lazy.LazyItemScope(Impl) under its obfuscated name.
package w;

/** The scope a lazy item's content runs in. */
public final class c_2 {
    /**
     * Keeps no parent max size, unlike LazyItemScopeImpl.
     */
    public c_2() {
    }
}
