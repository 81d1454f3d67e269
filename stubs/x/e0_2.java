// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider under its obfuscated name.
package x;

/**
 * No members, unlike LazyLayoutItemProvider with its item count, keys and content.
 */
public interface e0_2 {
}
