// Stand-in for androidx.compose.ui.window.PopupProperties under its obfuscated name.
package d3;

/**
 * Holds three settings; PopupProperties has more.
 */
public final class u_2 {
    public final boolean focusable;
    public final v_2 securePolicy;
    public final boolean clippingEnabled;

    public u_2(boolean focusable, v_2 securePolicy, boolean clippingEnabled) {
        this.focusable = focusable;
        this.securePolicy = securePolicy;
        this.clippingEnabled = clippingEnabled;
    }
}
