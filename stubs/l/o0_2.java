// Stand-in for androidx.compose.animation.EnterTransition under its obfuscated name.
package l;

public final class o0_2 {
    o0_2() {
    }
}
