// Stand-in for androidx.compose.animation.core.FloatAnimationSpec under its obfuscated name.
package m;

public interface x_2 {
}
