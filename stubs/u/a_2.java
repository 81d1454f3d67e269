// Stand-in for androidx.compose.foundation.layout.WindowInsets under its obfuscated name.
package u;

/** Window insets as the padding modifiers take them. */
public interface a_2 {
}
