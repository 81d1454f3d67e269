// Stand-in for androidx.compose.foundation.layout.BoxChildDataNode under its obfuscated name.
package u;

/** A Box child's alignment, read when children are placed. */
public final class n_2 {
    public d1.e_2 a;
}
