// Stand-in for androidx.compose.ui.node.DelegatingNode under its obfuscated name.
package d2;

/** A modifier node that holds delegates (field s of d1.p_2); only tested with instanceof. */
public abstract class k_2 extends d1.p_2 {
}
