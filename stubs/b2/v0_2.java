// Stand-in for androidx.compose.ui.layout.ContentScale under its obfuscated name: a value images store.
package b2;

public interface v0_2 {
}
