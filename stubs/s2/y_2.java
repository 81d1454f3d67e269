// Stand-in for the lock object of androidx.compose.ui.text.font under the obfuscated name s2.y_2.
package s2;

public final class y_2 {
}
