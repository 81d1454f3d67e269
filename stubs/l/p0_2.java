// Stand-in for androidx.compose.animation.ExitTransition under its obfuscated name.
package l;

public final class p0_2 {
    p0_2() {
    }
}
