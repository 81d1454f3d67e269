// Stand-in for androidx.compose.ui.window.SecureFlagPolicy under its obfuscated name.
package d3;

public enum v_2 {
    Inherit,
    SecureOn,
    SecureOff
}
