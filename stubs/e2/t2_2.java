// Stand-in for androidx.compose.ui.platform.ViewConfiguration under its obfuscated name: only passed on.
package e2;

public interface t2_2 {
}
