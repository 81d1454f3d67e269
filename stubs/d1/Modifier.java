// Stand-in for androidx.compose.ui.Modifier under a readable alias (d1.Modifier): a d1.q_2, so it passes where q_2 is asked for.
package d1;

public interface Modifier extends q_2 {
}
