// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press under its obfuscated name.
package s;

/**
 * Holds no press position, unlike the library's Press, which carries one.
 */
public final class h_2 {
}
