// Stand-in for androidx.compose.animation.core.DecayAnimationSpec under its obfuscated name.
package m;

public interface s_2 {
}
