// Stand-in for androidx.compose.foundation.layout.OffsetPxNode under its obfuscated name.
package u;

/** offset { } in px; v = rtlAware. */
public final class f1_2 {
    public float r;
    public float s;
    public boolean v;
}
