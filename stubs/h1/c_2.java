// Stand-in for androidx.compose.ui.draw.CacheDrawScope under its obfuscated name: density and the cache params.
package h1;

public final class c_2 implements a3.c_2 {
    /** cacheParams: the layout direction and size of the node being drawn. */
    public b2.o_2 d;
    private final a3.c_2 density;

    public c_2(a3.c_2 density, b2.o_2 params) {
        this.density = density;
        this.d = params;
    }

    @Override
    public float c() {
        return density.c();
    }

    @Override
    public float j() {
        return density.j();
    }
}
