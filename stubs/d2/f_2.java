// Stand-in for androidx.compose.ui.node.ComposeUiNode.Constructor's function type under its obfuscated name.
package d2;

public interface f_2 extends uinode.ComposeNodeConstructor {
}
