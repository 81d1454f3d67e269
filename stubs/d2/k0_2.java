// Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope (ContentDrawScope) under its obfuscated name.
package d2;

/** A draw scope over a canvas scope d; the stand-in draws nothing, so none is made by the host. */
public final class k0_2 implements m1.d_2 {
    /** The canvas draw scope. */
    public final m1.d_2 d;

    private k0_2(m1.d_2 canvas) {
        this.d = canvas;
    }

    /** drawContent: nothing is drawn. */
    public void a() {
    }

    @Override
    public long d() {
        return d.d();
    }

    @Override
    public float c() {
        return d.c();
    }

    @Override
    public float j() {
        return d.j();
    }
}
