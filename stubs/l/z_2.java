// Stand-in for androidx.compose.animation.AnimatedVisibilityScope under its obfuscated name.
package l;

public final class z_2 {
    z_2() {
    }
}
