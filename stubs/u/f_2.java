// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned under its obfuscated name.
package u;

/** spacedBy(space): usable for rows and columns; stored with the policy. */
public final class f_2 extends o_2 implements c_2 {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public f_2(float space, boolean rtlMirror, Object alignment) {
        super("spacedBy(" + space + ")");
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
