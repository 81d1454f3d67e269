// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Release under its obfuscated name.
package s;

/**
 * Holds no Press, unlike the library's Release, which carries the Press it ends.
 */
public final class f_2 {
}
