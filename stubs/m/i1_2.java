// Stand-in for androidx.compose.animation.core.FiniteAnimationSpec under its obfuscated name.
package m;

/** A spec the animations are given; no clock runs here, so every animation lands on its target at once. */
public interface i1_2 {
}
