// Stand-in for androidx.compose.foundation.layout.OffsetNode under its obfuscated name.
package u;

/** offset(x, y) in dp; t = rtlAware. */
public final class d1_2 {
    public float r;
    public float s;
    public boolean t;
}
