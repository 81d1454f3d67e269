// Stand-in under an obfuscated name that R8 gave two foundation/ui roles: a typeface cache holder (e, f, g) and a
// DrawContext (l, o, B).
package a1;

public final class h_2 {
    /** Permanent cache (font cache role). */
    public Object e;
    /** Result cache (font cache role). */
    public Object f;
    /** Lock (cache role), or the resolved typeface (holder role). */
    public Object g;
    /** The next holder in the chain. */
    public final Object next;

    private long size;

    /** A typeface holder linked to the previous one: g is the resolved value. */
    public h_2(Object resolved, Object next) {
        this.g = resolved instanceof p0.State ? ((p0.State) resolved).getValue() : resolved;
        this.next = next;
    }

    /** transform: nothing is drawn, so its moves are dropped. */
    public k1.p_2 l() {
        // This transform applies no moves, whereas Compose's DrawContext transform changes later
        // drawing.
        return new k1.p_2() {
        };
    }

    /** size (packed Size). */
    public long o() {
        return size;
    }

    /** size = value. */
    public void B(long value) {
        size = value;
    }
}
