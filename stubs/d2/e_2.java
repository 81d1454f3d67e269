// Stand-in for androidx.compose.ui.node.ComposeUiNode's setter function type (node, value) under its obfuscated name.
package d2;

public interface e_2 extends uinode.NodeSetter {
}
