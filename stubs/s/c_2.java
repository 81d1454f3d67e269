// Stand-in for androidx.compose.foundation.interaction.FocusInteraction.Unfocus under its obfuscated name.
package s;

public final class c_2 {
    /**
     * Takes no Focus, unlike the library's Unfocus, which carries the Focus it ends.
     */
    public c_2() {
    }
}
