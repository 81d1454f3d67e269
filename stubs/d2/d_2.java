// Stand-in for androidx.compose.ui.node.ComposeUiNode's init-block function type under its obfuscated name.
package d2;

public interface d_2 extends uinode.NodeHashSetter {
}
