// Stand-in for androidx.compose.ui.unit.Density under a readable alias (app.unit.DensityScale).
package app.unit;

public final class DensityScale {
    public final float density;

    /**
     * No fontScale is kept here, unlike the library's Density.
     */
    public DensityScale(float density) {
        this.density = density;
    }

    /** Int.toDp(): px / density. */
    public float toDp(int px) {
        return px / density;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DensityScale && ((DensityScale) o).density == density;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density);
    }
}
