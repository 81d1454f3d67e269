// Stand-in for androidx.compose.ui.Alignment under its obfuscated name: a value the layouts store.
package d1;

public interface e_2 {
}
