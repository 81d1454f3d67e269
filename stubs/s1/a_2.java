// Stand-in for androidx.compose.ui.hapticfeedback.HapticFeedback under its obfuscated name.
package s1;

/** The readable alias s1.AnimationTarget is its supertype, so a haptics object passes as either name. */
public interface a_2 extends AnimationTarget {
}
