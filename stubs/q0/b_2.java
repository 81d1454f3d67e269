// Stand-in for androidx.compose.runtime.changelist.ComposerChangeListWriter under its obfuscated name.
package q0;

/** The fields the runtime swaps; the stand-in composer records no changes. */
public final class b_2 {
    /** changeList. */
    public a_2 b;
    /** implicitRootStart. */
    public boolean e;
}
