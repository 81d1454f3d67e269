// Stand-in for androidx.compose.ui.hapticfeedback.HapticFeedback under a readable alias (s1.AnimationTarget); s1.a_2 is this type.
package s1;

public interface AnimationTarget {
    /** performHapticFeedback(type). */
    void a(int type);

    /** performHapticFeedback(type), under the alias's name. */
    default void animateTo(int type) {
        a(type);
    }
}
