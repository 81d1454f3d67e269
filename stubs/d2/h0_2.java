// Stand-in for an R8 lambda of androidx.compose.ui (bring-into-view bounds: kind, bounds, coordinates) under its obfuscated name.
package d2;

/** Kind 6: the bounds that bounds() gives, else the whole of the coordinates when they are attached. */
public final class h0_2 implements b6.a_2 {
    private final int kind;
    private final Object bounds;
    private final b2.t_2 coordinates;

    public h0_2(int kind, Object bounds, b2.t_2 coordinates) {
        this.kind = kind;
        this.bounds = bounds;
        this.coordinates = coordinates;
    }

    @Override
    public Object a() {
        Object r = null;
        if (bounds instanceof b6.a_2) {
            r = ((b6.a_2) bounds).a();
        } else if (bounds != null) {
            r = ((kotlin.jvm.functions.Function0<?>) bounds).invoke();
        }
        if (r == null && coordinates != null && coordinates.N()) {
            long size = coordinates.S();
            r = new j1.c_2(0f, 0f, (float) (int) (size >> 32), (float) (int) size);
        }
        return r;
    }
}
