// Stand-in for androidx.compose.foundation.text.selection's drag outcome under its obfuscated name.
package l0;

public enum k_2 {
    Cancel,
    Drag,
    Timeout,
    Up
}
