// Stand-in for androidx.compose.foundation.gestures' scrolling node under its obfuscated name.
package q;

public final class d_2 {
}
