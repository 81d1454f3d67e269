// Stand-in for a pointer-input modifier node of androidx.compose.ui under the obfuscated name g1.f_2: node and size.
package g1;

public abstract class f_2 extends d1.p_2 {
    /** The node's size (IntSize: width high, height low). */
    public long t;
}
