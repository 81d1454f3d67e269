// Stand-in for androidx.compose.ui.Modifier under a readable alias (app.modifier.Modifier): a d1.Modifier (so a d1.q_2).
package app.modifier;

public interface Modifier extends d1.Modifier {
}
