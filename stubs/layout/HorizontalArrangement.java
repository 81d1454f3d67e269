// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal under a readable alias (layout.HorizontalArrangement).
package layout;

/** An arrangement the row and column policies store; nothing is placed. */
public interface HorizontalArrangement {
}
