// Stand-in for androidx.compose.animation.AnimatedContentScope under its obfuscated name.
package l;

public final class l_2 {
    l_2() {
    }
}
