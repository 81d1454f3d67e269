// Stand-in for androidx.compose.animation.core.Transition.Segment under its obfuscated name.
package m;

public interface a1_2 {
}
