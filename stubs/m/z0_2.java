// Stand-in for androidx.compose.animation.core's transition animation state under its obfuscated name.
package m;

public final class z0_2 {
}
