// Stand-in for androidx.compose.foundation.interaction.FocusInteraction.Focus under its obfuscated name.
package s;

public final class b_2 {
    public b_2() {
    }
}
