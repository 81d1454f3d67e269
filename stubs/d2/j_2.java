// Stand-in for androidx.compose.ui.node.DelegatableNode under its obfuscated name.
package d2;

/** Only named as a parameter type. */
public interface j_2 {
}
