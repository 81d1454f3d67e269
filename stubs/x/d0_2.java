// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState under its obfuscated name.
package x;

/**
 * Empty, so nothing is prefetched, unlike LazyLayoutPrefetchState.
 */
public final class d0_2 {
}
