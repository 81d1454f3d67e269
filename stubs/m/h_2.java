// Stand-in for androidx.compose.animation.core's transition update value under its obfuscated name.
package m;

public final class h_2 {
}
